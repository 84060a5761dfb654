/*
 * Holds the chat database for the signed-in account and hands out its three DAOs. On account
 * initialization, unless chat is turned off, it gets the shared ChatDatabase instance. On release
 * it drops its reference and asks ChatDatabase to remove its instance. Each DAO getter returns
 * null while no database is held.
 */
package com.minetix.platform.chat.data.service;

import android.content.Context;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.chat.data.db.ChatDatabase;
import com.minetix.platform.chat.data.db.dao.ChannelInfoDao;
import com.minetix.platform.chat.data.db.dao.ContactDao;
import com.minetix.platform.chat.data.db.dao.MessageDao;
import com.minetix.platform.foudation.config.SDKUseManager;

public class ChatDatabaseService extends BaseService {

    private ChatDatabase mDataBase;

    @Override
    protected void onAccountInitialized() {
        if(SDKUseManager.INSTANCE.getChatUnUse()){
            return;
        }
        openDatabase(Utils.getApp());
    }

    @Override
    protected void onAccountRelease() {
        // The reference is cleared before the removal, so the getters return null even if the
        // removal throws.
        mDataBase = null;
        // Any exception from removal is printed and swallowed, so account release continues.
        try {
            ChatDatabase.Companion.removeDatabase();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void openDatabase(Context context){
        mDataBase = ChatDatabase.Companion.getInstance(context);
    }

    public ContactDao getContactDao(){
        if (mDataBase != null){
           return mDataBase.contactDao();
        }
        return null;
    }

    public MessageDao getMessageDao() {
        if (mDataBase != null) {
            return mDataBase.messageDao();
        }
        return null;
    }

    public ChannelInfoDao getChannelInfoDao(){
        if (mDataBase != null){
            return mDataBase.channelInfoDao();
        }
        return null;
    }

}
