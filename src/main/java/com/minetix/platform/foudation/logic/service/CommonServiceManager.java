/*
 * Process-wide singleton service manager. Beyond the services its base class creates, it also
 * builds the ConnectionService. Its construction therefore adds the file, log, platform and
 * connection services to the shared account-state list.
 */
package com.minetix.platform.foudation.logic.service;

/**
 * 存放sdk初始化时，需要处理的service，例如：connection等
 */
public class CommonServiceManager extends ServiceManager {

    private static final String TAG = "CommonServiceManager";
    private volatile ConnectionService mConnectionService;
    /**
     * Lazily created by getInstance with double-checked locking; volatile makes the finished
     * instance visible to other threads.
     */
    protected static volatile CommonServiceManager gServiceManager;


    protected CommonServiceManager() {
        // The superclass constructor has already created the other three services, so the
        // connection service is registered last.
        getConnectionService();
    }

    public ConnectionService getConnectionService() {
        if (mConnectionService == null) {
            synchronized (ServiceManager.class) {
                if (mConnectionService == null) {
                    mConnectionService = createService(ConnectionService.class);
                }
            }
        }
        return mConnectionService;
    }

    public static CommonServiceManager getInstance() {
        if (gServiceManager == null) {
            synchronized (CommonServiceManager.class) {
                if (gServiceManager == null) {
                    gServiceManager = new CommonServiceManager();
                }
            }
        }
        return gServiceManager;
    }
}
