/*
 * Carries a request id, a byte payload, a retry budget and an optional send callback across
 * processes. Payloads larger than 20 KiB are marked for shared-memory transfer: writeToParcel
 * copies them into a MemoryFile and sends its descriptor, and the Parcel constructor reads them
 * back through that descriptor. Smaller payloads, or any case where shared memory fails, go inline
 * as a byte array. The state byte written first tells the reader which layout follows. A failure
 * in either direction turns shared memory off for the rest of the process.
 */
package com.minetix.platform.http.mms;

import android.os.MemoryFile;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.minetix.platform.http.mms.client.ISendCallback;
import com.minetix.platform.http.mms.utils.MemoryFileUtil;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class MMSMessage implements Parcelable {
    private short id;
    private byte[] data;
    /**
     * Doubles as the transfer mode, DATA_TYPE_MEM or DATA_TYPE_ASHMEM, and is written before the
     * payload so the reader can choose its path.
     */
    public byte state = 0;
    private byte mTryCount = SEND_MAX_TRY_CONNECT;
    public static final byte DATA_TYPE_MEM = 0;
    public static final byte DATA_TYPE_ASHMEM = DATA_TYPE_MEM + 1;
    /**
     * Threshold in bytes (20480); only payloads strictly longer than this use shared memory.
     */
    private static final int DATA_TYPE_ASHMEM_SIZE = 20 * 1024;
    /**
     * Process-wide switch; once any shared-memory write or read fails it stays false, and later
     * messages stay inline.
     */
    private static boolean sCanUseASM = true;
    private static final byte SEND_MAX_TRY_CONNECT = 3;

    private Object mExtra = null;
    private WeakReference<MemoryFile> mMemoryFile = null;

    public MMSMessage() {

    }

    /**
     * Mirrors writeToParcel: int id, state byte, then either an inline array or a length plus
     * descriptor, then the try count.
     */
    public MMSMessage(Parcel in) {
        id = (short) in.readInt();
        state = in.readByte();

        if (state == DATA_TYPE_MEM) {
            data = in.createByteArray();
        } else {
            readFromAshm(in);
        }

        mTryCount = in.readByte();
    }

    public MMSMessage(short requestId) {
        this(requestId, null, null);
    }

    public MMSMessage(short requestId, byte[] identifyData) {
        this(requestId, identifyData, null);
    }

    /**
     * The callback is kept as an untyped extra and is not written to the parcel, so it only exists
     * on the sending side.
     */
    public MMSMessage(short requestId, byte[] identifyData, ISendCallback callback) {
        id = requestId;
        mExtra = callback;
        setData(identifyData);
    }

    private void setState(byte s) {
        state = s;
    }

    /**
     * Assigning data re-applies the size rule, so a large payload switches the message to
     * shared-memory mode here.
     */
    public void setData(byte[] identifyData) {
        data = identifyData;
        changeState();
    }

    public byte[] getData() {
        return data;
    }

    public void setId(short requestId) {
        id = requestId;
    }

    public int getId() {
        return id;
    }

    public ISendCallback getSendCallback() {
        if (mExtra instanceof ISendCallback) {
            return (ISendCallback) mExtra;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The id is a short widened to int; the Parcel constructor narrows it back, so the value
        // survives the round trip.
        parcel.writeInt(id);
        if (state == DATA_TYPE_MEM) {
            parcel.writeByte(state);
            parcel.writeByteArray(data);
        } else {
            writeToAshm(parcel);
        }
        //多进程需带try次数过去
        parcel.writeByte(mTryCount);
    }

    /**
     * Only ever moves the state to ASHMEM. For example, 30000 bytes qualifies, while exactly 20480
     * does not. Going back to MEM happens only through storeState or writeToMemory.
     */
    private void changeState() {
        if (data != null && data.length > DATA_TYPE_ASHMEM_SIZE && MemoryFileUtil.isEffective() && sCanUseASM) {
            setState(DATA_TYPE_ASHMEM);
        }
    }

    /**
     * Layout on success: state byte, data length, file descriptor. The MemoryFile is named after
     * the id and filled with the whole payload before the descriptor is taken.
     */
    private void writeToAshm(Parcel parcel) {
        MemoryFile memoryFile = null;
        FileDescriptor fd = null;
        boolean iswriteData = false;
        try {
            memoryFile = new MemoryFile(String.valueOf(id), data.length);
            memoryFile.writeBytes(data, 0, 0, data.length);

            fd = MemoryFileUtil.getFileDescriptor(memoryFile);
            // With an invalid descriptor the payload goes inline instead, and the unused
            // MemoryFile is closed straight away.
            if (fd.valid()) {
                iswriteData = true;
                parcel.writeByte(state);
                parcel.writeInt(data.length);
                parcel.writeFileDescriptor(fd);
                // Tracked so relaseMessage can close it.
                mMemoryFile = new WeakReference<>(memoryFile);
            } else {
                writeToMemory(parcel);
                try {
                    memoryFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            StringBuilder exception = new StringBuilder("writeToAshm error:");
            exception.append("valid = [");

            if (fd != null) {
                exception.append(fd.valid());
            } else {
                exception.append("null");
            }

            exception.append("], iswriteData = [");
            exception.append(iswriteData);

            exception.append("], datalen = [");
            if (data != null) {
                exception.append(data.length).append("]");
            } else {
                exception.append("null]");
            }

            //whatever what error we got, DO NOT use memory-file transfer the data
            sCanUseASM = false;
            if (memoryFile != null) {
                try {
                    memoryFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Once the header and descriptor have been written, adding an inline payload as well
            // would give the reader two payloads, so the fallback is used only when nothing has
            // been written yet.
            if (!iswriteData) {
                writeToMemory(parcel);
            }
        }
    }

    /**
     * The length is read before the descriptor, matching writeToAshm. On any failure data keeps
     * its prior value and shared memory is disabled in this process.
     */
    private void readFromAshm(Parcel parcel) {
        int dataLen ;
        InputStream inputStream = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            dataLen = parcel.readInt();
            parcelFileDescriptor = parcel.readFileDescriptor();
            inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
            byte[] bitmapData = new byte[dataLen];
            inputStream.read(bitmapData);

            data = bitmapData;

        } catch (Throwable t) {
            //whatever what error we got, DO NOT use memory-file transfer the data
            sCanUseASM = false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 释放加载到内存中的数据，这里要使用weakReferenece
     */
    private void releaseMemoryFile() {
        // mMemoryFile holds a WeakReference to the MemoryFile written for this message.
        if (mMemoryFile != null) {
            // The MemoryFile may already have been collected; then get returns null and nothing is
            // closed.
            MemoryFile reference = mMemoryFile.get();
            if (reference != null) {
                try {
                    reference.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Resetting state to MEM first makes the written state byte steer the reader to the inline
     * path.
     */
    private void writeToMemory(Parcel parcel) {
        setState(DATA_TYPE_MEM);
        parcel.writeByte(state);
        parcel.writeByteArray(data);
    }

    public static final Creator<MMSMessage> CREATOR = new Creator<MMSMessage>() {
        @Override
        public MMSMessage createFromParcel(Parcel in) {
            return new MMSMessage(in);
        }

        @Override
        public MMSMessage[] newArray(int size) {
            return new MMSMessage[size];
        }
    };

    public int getTryCount() {
        return mTryCount;
    }

    public void setTryCount(byte tryCount) {
        mTryCount = tryCount;
    }

    /**
     * Closes the MemoryFile from the last shared-memory write if it is still reachable; a null
     * message is ignored.
     */
    public static void relaseMessage(MMSMessage msg) {
        if (msg != null) {
            msg.releaseMemoryFile();
        }
    }

    /**
     * Forces inline transfer for the next write regardless of size; restoreState re-applies the
     * size rule afterwards.
     */
    public static void storeState(MMSMessage msg) {
        if (null != msg) {
            msg.setState(DATA_TYPE_MEM);
        }
    }

    /**
     * Re-checks size and availability, so a message forced inline by storeState can return to
     * shared memory.
     */
    public static void restoreState(MMSMessage msg) {
        if (msg != null) {
            msg.changeState();
        }
    }
}
