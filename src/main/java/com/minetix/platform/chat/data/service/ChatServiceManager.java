/*
 * Builds one shared set of chat services and ties their per-account state together. getInstance
 * lazily creates the single manager, whose constructor creates the database service and then the
 * contact, channel info, message and profile services. Each getter uses double-checked locking on
 * a volatile field, so each service is built once per manager. createService adds every new
 * service's account state to one AccountStateList, which callers receive as an AccountLifecycle.
 */
package com.minetix.platform.chat.data.service;

import com.minetix.platform.base.kernel.account.AccountLifecycle;
import com.minetix.platform.base.kernel.core.AccountStateList;
import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.foudation.logic.service.ServiceManager;

public class ChatServiceManager {

    private static final String TAG = "ChatServiceManager";

    /**
     * Written once under the lock and read without it; volatile makes the fully constructed
     * manager visible to threads that skip the lock.
     */
    protected static volatile ChatServiceManager gServiceManager = null;

    private volatile ContactService mContactService;
    private volatile ChannelInfoService mChannelInfoService;
    private volatile MessageService mMessageService;
    private volatile ChatProfileService mProfileService;
    private volatile ChatDatabaseService mDatabaseService;

    private final AccountStateList mAccountState;

    /**
     * Services are created eagerly here, database first, so their account states are already
     * registered, in that order, when the constructor returns.
     */
    public ChatServiceManager(){
        mAccountState = new AccountStateList();
        getDatabaseService();
        getChatService();
    }

    public static ChatServiceManager getInstance() {
        if (gServiceManager == null) {
            // The getters lock the same class object from inside this block; Java monitors are
            // reentrant, so the nested locks taken during construction do not block.
            synchronized (ServiceManager.class) {
                if (gServiceManager == null) {
                    gServiceManager = new ChatServiceManager();
                }
            }
        }
        return gServiceManager;
    }

    /**
     * Called from the constructor, so an override runs before any subclass fields are initialized.
     */
    protected void getDatabaseService(){
        getChatDatabaseService();
    }

    protected void getChatService(){
        getContactService();
        getChannelInfoService();
        getMessageService();
        getProfileService();
    }

    public ContactService getContactService() {
        if (mContactService == null) {
            synchronized (ServiceManager.class) {
                if (mContactService == null) {
                    mContactService = createService(ContactService.class);
                }
            }
        }
        return mContactService;
    }

    public ChannelInfoService getChannelInfoService() {
        if (mChannelInfoService == null) {
            synchronized (ServiceManager.class) {
                if (mChannelInfoService == null) {
                    mChannelInfoService = createService(ChannelInfoService.class);
                }
            }
        }
        return mChannelInfoService;
    }

    public MessageService getMessageService() {
        if (mMessageService == null) {
            synchronized (ServiceManager.class) {
                if (mMessageService == null) {
                    mMessageService = createService(MessageService.class);
                }
            }
        }
        return mMessageService;
    }

    public ChatProfileService getProfileService() {
        if (mProfileService == null) {
            synchronized (ServiceManager.class) {
                if (mProfileService == null) {
                    mProfileService = createService(ChatProfileService.class);
                }
            }
        }
        return mProfileService;
    }

    public ChatDatabaseService getChatDatabaseService() {
        if (mDatabaseService == null) {
            synchronized (ServiceManager.class) {
                if (mDatabaseService == null) {
                    mDatabaseService = createService(ChatDatabaseService.class);
                }
            }
        }
        return mDatabaseService;
    }

    /**
     * The service is created by reflection, so clazz needs an accessible no-argument constructor;
     * its account state is added to mAccountState so that it is part of the lifecycle returned by
     * getAccountLifecycle.
     */
    protected <T extends BaseService> T createService(Class<T> clazz) {
        T t = null;
        try {
            t = clazz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        BLog.d(TAG, "createService: "+t);
        this.mAccountState.addAccountLifecycle(t.getAccountState());
        return t;
    }

    /**
     * Returns the combined list that every created service was added to, typed as the
     * AccountLifecycle interface.
     */
    public AccountLifecycle getAccountLifecycle() {
        return this.mAccountState;
    }
}
