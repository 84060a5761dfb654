package com.minetix.platform.http;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.ServerResponse;

/**
 * What the message service tells its client, in the Java form of its AIDL (single-process mode:
 * a Stub is handed over as it is).
 */
public interface IMMServicePushFilter extends IInterface {

    byte[] getIdentifyData() throws RemoteException;

    /** 0 connecting, 1 connected, 2 failed */
    void onConnected(int ret) throws RemoteException;

    void onPush(MMSMessage message) throws RemoteException;

    void onDelivered(int id, ServerResponse result) throws RemoteException;

    /** 1 = account error (kicked) */
    void onConnectionLost(int code) throws RemoteException;

    abstract class Stub extends Binder implements IMMServicePushFilter {

        private static final String DESCRIPTOR = "com.minetix.platform.http.IMMServicePushFilter";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMMServicePushFilter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMMServicePushFilter ? (IMMServicePushFilter) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
