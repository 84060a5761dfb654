package com.minetix.platform.http;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;

/**
 * The message service's interface, in the Java form of its AIDL. The service runs in the app's
 * own process (single-process mode), so a Stub is handed over as it is.
 */
public interface IMMService extends IInterface {

    void registerPushFilter(IMMServicePushFilter filter) throws RemoteException;

    void setAccountInfo(String clientId, String userName, String password) throws RemoteException;

    void send(MMSMessage message) throws RemoteException;

    void cancel(int id) throws RemoteException;

    void disconnect() throws RemoteException;

    void exit() throws RemoteException;

    void setForeground(int foreground) throws RemoteException;

    void flush() throws RemoteException;

    ConnectionInfo dumpConnection() throws RemoteException;

    abstract class Stub extends Binder implements IMMService {

        private static final String DESCRIPTOR = "com.minetix.platform.http.IMMService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMMService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMMService ? (IMMService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
