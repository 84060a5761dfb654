/*
 * Gives the rest of the chat layer access to contacts by passing every query and write to a
 * ContactCache built over the database service's ContactDao. It subscribes to two message types
 * through BaseRepository. A contact sync hands a set of user ids to ContactSyncHandler and starts
 * it. A completed status sync sends the status map through the contact service. The same sync
 * handler is the only one returned from getBaseHandle.
 */
package com.minetix.platform.chat.data.repository;

import com.minetix.platform.chat.data.db.dao.ContactDao;
import com.minetix.platform.chat.data.model.Contact;
import com.minetix.platform.chat.data.service.ChatServiceManager;
import com.minetix.platform.foudation.logic.repository.BaseHandler;
import com.minetix.platform.foudation.logic.repository.BaseRepository;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ContactRepository extends BaseRepository {

    private static final String TAG = "ContactRepository";

    private ContactCache mCache;

    private ContactSyncHandler mContactSyncHandler;

    public ContactRepository() {
        // The two names here match the two cases in onUpdate's switch; a new case needs its name
        // added to this list.
        super(Arrays.asList("contact_sync", "contact_status_sync_complete"));

        // getContactDao returns null until ChatDatabaseService has opened its database, and
        // ContactCache calls the DAO without a null check, so build this repository only after
        // that.
        ContactDao contactDao = ChatServiceManager.getInstance().getChatDatabaseService().getContactDao();
        mCache = new ContactCache(contactDao);

        mContactSyncHandler = new ContactSyncHandler();
    }

    @Override
    protected void onUpdate(String msgType, Object arg) {
        super.onUpdate(msgType, arg);
        switch (msgType) {
            case "contact_sync":
                if(mContactSyncHandler != null){
                    // For contact_sync, arg must be a Set of user id strings; the ids are set on
                    // the handler before startUpdate.
                    mContactSyncHandler.setUpdateUserIds((Set<String>) arg);
                    mContactSyncHandler.startUpdate();
                }
                break;

            case "contact_status_sync_complete":
                // For this type, arg must be a map from user id to status value.
                ChatServiceManager.getInstance().getContactService().updateContactStatus((Map<String, Integer>) arg);
                break;
            default:
                break;

        }
    }

    public ConcurrentHashMap<String, Contact> getContactCache() {
        return mCache.getContactCache();
    }

    public Contact findContactById(String uid) {
        return mCache.findContactById(uid);
    }

    public void insertContact(Contact contact){
        mCache.insertContact(contact);
    }

    public void insertContacts(Map<String, Contact> contacts){
        mCache.insertContacts(contacts);
    }

    public Contact findContactByIdForDB(String uid){
        return mCache.findContactByIdForDB(uid);
    }

    public List<Contact> findContactsForDB(List<String> userIds){
        // The list overload of findContactByIdForDB; each found contact is also cached.
        return mCache.findContactByIdForDB(userIds);
    }

    public void updateContact(String userId, String newName, String newHeadPicUrl, long updateTime){
        mCache.updateContact(userId,newName,newHeadPicUrl,updateTime);
    }

    public void updateContactStatus(Map<String,Integer> users){
        mCache.updateContactStatus(users);
    }

    @Override
    public List<BaseHandler> getBaseHandle() {
        return Arrays.asList(mContactSyncHandler);
    }
}
