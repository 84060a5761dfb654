/*
 * Abstract base for components that start and stop a link to an IMMService, holding a Context and
 * a listener that receives connect and disconnect events.
 */
package com.minetix.platform.http.mms.client;

import android.content.Context;

import com.minetix.platform.http.IMMService;

public abstract class ConnectionService {
    protected Context mContext;

    /**
     * onServiceConnected defaults to a no-op, so implementers must handle only disconnection; the
     * flag reports whether the server side ended it.
     */
    interface IServiceConnection {

         void onServiceDisconnected(IMMService service,boolean disconnectByServer);

        default void onServiceConnected(IMMService service) {
        }
    }

    protected IServiceConnection mConnection;

    public abstract boolean startService() ;

    public abstract void stopService() ;

    public ConnectionService(Context context, IServiceConnection listener) {
        mContext = context;
        mConnection = listener;
    }

    /**
     * No-op by default; subclasses may override it.
     */
    public void removeConnection() {

    }

}
