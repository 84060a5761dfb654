/*
 * Keeps an in-memory map of contacts keyed by user id in front of a ContactDao, and writes each
 * change to both. Construction schedules init on the local executor, which stores the signed-in
 * account as a contact; getContactCache runs init again whenever the map is empty. Lookups check
 * the map first and fall back to the DAO, putting any hit into the map. On the main thread that
 * fallback runs in the background and the caller gets null. insertContacts also syncs the
 * account's language when the batch contains the current user.
 */
package com.minetix.platform.chat.data.repository;

import android.os.Looper;
import android.text.TextUtils;

import com.minetix.platform.base.kernel.account.Account;
import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.util.LList;
import com.minetix.platform.chat.data.db.dao.ContactDao;
import com.minetix.platform.chat.data.manager.ChatSDKUIContext;
import com.minetix.platform.chat.data.model.Contact;
import com.minetix.platform.chat.data.util.ChatExecutorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContactCache {

    private static final String TAG = "ContactCache";

    private ContactDao mContactDao;

    /**
     * Initial capacity 1; the map grows as contacts arrive. The Contact instances stored here are
     * changed in place by updateContact and updateContactStatus, and getContactCache returns this
     * map itself rather than a copy.
     */
    private ConcurrentHashMap<String, Contact> mCache;

    public ContactCache(ContactDao contactDao){
        mCache = new ConcurrentHashMap<>(1);
        mContactDao = contactDao;
        // init runs off the constructing thread, so the map can still be empty right after
        // construction; getContactCache covers that window by calling init itself.
        ChatExecutorFactory.execLocalTask(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });

    }

    /**
     * Synchronized on this instance, the same monitor as the block in getContactCache, so the
     * background init and a lazy init run one after the other and never interleave.
     */
    synchronized void init() {
        Account account = AccountHelper.getInstance().getAccount();
        insertUserInfo(account);
    }

    /**
     * Copies every account field into a new Contact so that the current user can be looked up like
     * any other contact.
     */
    private void insertUserInfo(Account account){
        Contact contact = new Contact();
        contact.setAppId(account.getAppId());
        contact.setUserId(account.getUserId());
        contact.setUserName(account.getUserName());
        contact.setHeadPicUrl(account.getHeadPicUrl());
        contact.setUserLanguage(account.getUserLanguage());
        contact.setServerId(account.getServerId());
        contact.setCrossServerId(account.getCrossServerId());
        contact.setLordLevel(account.getLordLevel());
        contact.setCityLevel(account.getCityLevel());
        contact.setAllianceId(account.getAllianceId());
        contact.setAllianceRank(account.getAllianceRank());
        contact.setAllianceShortName(account.getAllianceShortName());
        contact.setDestroyed(account.getDestroyed());
        contact.setLastUpdateTime(account.getLastUpdateTime());
        contact.setDataVersion(account.getDataVersion());
        contact.setHeadBoxImageUrl(account.getHeadBoxImageUrl());
        contact.setHeadBoxType(account.getHeadBoxType());
        contact.setMessageBubbleId(account.getMessageBubbleId());
        contact.setModGMFlag(account.getModGMFlag());
        contact.setKingdomOfficialId(account.getKingdomOfficialId());
        contact.setAllianceOfficialId(account.getAllianceOfficialId());
        contact.setOriginalServerId(account.getOriginalServerId());
        contact.setCurrentServerId(account.getCurrentServerId());
        contact.setRegisterServerId(account.getRegisterServerId());
        contact.setInstanceServerId(account.getInstanceServerId());
        contact.setVipLevel(account.getVipLevel());
        contact.setSVipLevel(account.getsVipLevel());
        contact.setPaidLevel(account.getPaidLevel());
        contact.setExtra(account.getExtra());
        // The row is written to the DAO before the map entry is added, so the cache never holds
        // this contact without a matching insert having been issued.
        mContactDao.insert(contact);
        mCache.put(contact.getUserId(), contact);
    }

    public ConcurrentHashMap<String, Contact> getContactCache() {
        // Checked once without the lock so that a filled map returns at once, then checked again
        // under the lock so two threads finding it empty run init only once. For example, after
        // the constructor's task has stored the account the map holds one entry and no init runs.
        if (mCache == null || mCache.isEmpty()) {
            synchronized (this) {
                if (mCache == null || mCache.isEmpty()) {
                    init();
                }
            }
        }
        return mCache;
    }

    public void updateContact(String userId, String newName, String newHeadPicUrl, long updateTime){
        Contact contact = mCache.get(userId);
        // Only a contact that is already cached is changed in memory; the DAO update below runs
        // either way, so a contact that is not cached is still updated in storage.
        if(contact != null){
            contact.setHeadPicUrl(newHeadPicUrl);
            contact.setUserName(newName);
            contact.setLastUpdateTime(updateTime);
        }
        mContactDao.update(userId,newName,newHeadPicUrl,updateTime);
    }

    public void updateContactStatus(Map<String,Integer> users){
        for (Map.Entry<String,Integer> userinfo : users.entrySet()) {
            Contact contact = mCache.get(userinfo.getKey());
            // A null status is skipped for the cached contact, but the whole map, null values
            // included, still goes to the DAO.
            if (contact != null && userinfo.getValue() != null) {
                contact.setDestroyed(userinfo.getValue());
            }
        }
        mContactDao.queryAndUpdateContactStatus(users);
    }

    public void insertContact(Contact contact) {
        mCache.put(contact.getUserId(), contact);
        mContactDao.insert(contact);
    }

    public void insertContacts(Map<String, Contact> contacts) {
        // Entries are keyed by the map's own keys, not by each contact's userId.
        mCache.putAll(contacts);

        List<Contact> contactList = new ArrayList<>();
        for(Map.Entry<String,Contact> contactEntry :contacts.entrySet()){
            // The current user is matched by the entry key. For that entry only, its language is
            // compared with the account before the whole batch is inserted in one DAO call.
            if(TextUtils.equals(contactEntry.getKey(), AccountHelper.getInstance().getUserId())){
                updateAccount(contactEntry.getValue());
            }
            contactList.add(contactEntry.getValue());
        }

        mContactDao.insert(contactList);
    }

    public Contact findContactById(String uid) {

        // A null or empty uid returns null without touching the map or the DAO.
        if (TextUtils.isEmpty(uid)) {
            return null;
        }

        Contact contact = mCache.get(uid);
        if (contact == null) {
            BLog.e(TAG, "uid: " + uid + " cache contact is null");
            // A database read is not done on the main thread. The lookup is queued instead and
            // null is returned, and a later call finds the contact in the map once the task has
            // cached it. Any other thread reads the DAO synchronously and gets the result now.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                ChatExecutorFactory.execLocalTask(new Runnable() {
                    @Override
                    public void run() {
                        findContactByIdForDB(uid);
                    }
                });
            } else {
                contact = findContactByIdForDB(uid);
            }

        }
        return contact;
    }

    public Contact findContactByIdForDB(String uid){
        Contact contact = mContactDao.findContactById(uid);
        if (contact == null) {
            BLog.e(TAG, "uid: " + uid + " db contact is null");
        } else {
            // A hit is cached under the uid passed in. A miss is logged and returned as null, and
            // the map is left unchanged.
            mCache.put(uid, contact);
        }

        return contact;
    }

    public List<Contact> findContactByIdForDB(List<String> userIds){
        List<Contact> contacts = mContactDao.findContactsByIds(userIds);
        // Each returned contact is cached under its own userId; the DAO's list is returned as it
        // came.
        if(!LList.isEmpty(contacts)){
            for(Contact contact :contacts){
                mCache.put(contact.getUserId(), contact);
            }
        }
        return contacts;
    }

    private void updateAccount(Contact contact){
        Account account = AccountHelper.getInstance().getAccount();
        // The account and UI are touched only when the language differs. The chat UI is then told
        // to update its language and close the chat view, and only if a UI API is registered.
        if (!TextUtils.equals(account.getUserLanguage(), contact.getUserLanguage())) {
            account.setUserLanguage(contact.getUserLanguage());
            if (ChatSDKUIContext.INSTANCE.getChatUIAPI() != null) {
                ChatSDKUIContext.INSTANCE.getChatUIAPI().updateLanguage();
                ChatSDKUIContext.INSTANCE.getChatUIAPI().closeChatView();
            }
        }
    }

}
