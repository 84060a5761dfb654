/*
 * Base for service managers. It creates each service lazily by reflection and collects every
 * service's account state into one AccountStateList. The account code drives that list as a single
 * AccountLifecycle. The constructor builds the file, log and platform services eagerly, so they
 * are all registered before a subclass adds its own.
 */
package com.minetix.platform.foudation.logic.service;

import com.minetix.platform.base.kernel.account.AccountLifecycle;
import com.minetix.platform.base.kernel.core.AccountStateList;
import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;

/**
 * Service 管理类
 *
 */
public abstract class ServiceManager {

    private static final String TAG = "ServiceManager";
    /**
     * Holds the account state of every service made through createService, in creation order.
     */
    private final AccountStateList mAccountState;
    private volatile FileService mFileService;
    private volatile TLogService mTLogService;
    private volatile PlatformService mPlatformService;


    protected ServiceManager() {

        // Must be assigned before the getters below, because createService adds to this list.
        mAccountState = new AccountStateList();

        getFileService();
        getTLogService();
        getPlatformService();

    }


    public FileService getFileService() {

        if (mFileService == null) {
            // Locks on the class, while the two getters below lock on the instance.
            synchronized (ServiceManager.class) {
                if (mFileService == null) {
                    mFileService = createService(FileService.class);
                }
            }
        }
        return mFileService;
    }

    public TLogService getTLogService() {
        if (mTLogService == null) {
            synchronized (this) {
                if (mTLogService == null) {
                    mTLogService = createService(TLogService.class);
                }
            }
        }
        return mTLogService;
    }

    public PlatformService getPlatformService() {
        if (mPlatformService == null) {
            synchronized (this) {
                if (mPlatformService == null) {
                    mPlatformService = createService(PlatformService.class);
                }
            }
        }
        return mPlatformService;
    }


    /**
     * Uses the class's no-argument constructor. Each call makes a new service and adds its account
     * state to mAccountState, so callers keep the result in a field to avoid duplicates.
     */
    protected <T extends BaseService> T createService(Class<T> cls) {
        T service = null;
        try {
            service = cls.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        BLog.d(TAG, "createService: " + service);
        mAccountState.addAccountLifecycle(service.getAccountState());
        return service;
    }

    /**
     * The combined list is returned as one lifecycle, so callers can register all services at
     * once.
     */
    public AccountLifecycle getAccountLifecycle() {
        return mAccountState;
    }

}
