/*
 * Exposes contact lookups and updates backed by a ContactRepository that exists only while an
 * account is active. onAccountInitialized replaces any earlier repository with a new one and
 * onAccountRelease destroys it. Every public method forwards to the repository when present;
 * otherwise it returns null or an empty map, or does nothing.
 */
package com.minetix.platform.chat.data.service;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.chat.data.model.Contact;
import com.minetix.platform.chat.data.repository.ContactRepository;
import com.minetix.platform.foudation.config.SDKUseManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContactService extends BaseService {

    private static final String TAG = "ContactService";

    /**
     * Package-private, and null before initialization, after release, or when chat is turned off;
     * every method checks it first.
     */
    ContactRepository mContactRepository;

    public ContactService() {
    }

    @Override
    protected void onAccountInitialized() {
        // When chat is unused no repository is built, so all calls below fall back to their empty
        // results.
        if (SDKUseManager.INSTANCE.getChatUnUse()) return;
        // Destroys a repository left from a previous account before replacing it, so two never
        // coexist.
        if (mContactRepository != null){
            mContactRepository.destroy();
            mContactRepository = null;
        }
        mContactRepository = new ContactRepository();
    }

    @Override
    protected void onAccountRelease() {
        if (mContactRepository != null){
            mContactRepository.destroy();
        }
        mContactRepository = null;
    }

    public Contact getContactById(String id) {
        return mContactRepository != null ? mContactRepository.findContactById(id) : null;
    }

    public Contact findContactByIdForDB(String id){
        return mContactRepository != null ? mContactRepository.findContactByIdForDB(id) : null;
    }

    public List<Contact> findContactsForDB(List<String> ids){
        return mContactRepository != null ? mContactRepository.findContactsForDB(ids) : null;
    }

    /**
     * Without a repository this returns a new empty map that is created on each call and not
     * stored, so writes to it are lost.
     */
    public ConcurrentHashMap<String, Contact> getContactCache(){
        ConcurrentHashMap<String, Contact> map = new ConcurrentHashMap<>();
        return mContactRepository != null ? mContactRepository.getContactCache() : map;
    }

    public void insertContact(Contact contact) {
        if (mContactRepository!=null){
            mContactRepository.insertContact(contact);
        }
    }

    public void insertContacts(Map<String, Contact> contacts) {
        if (mContactRepository!=null){
            mContactRepository.insertContacts(contacts);
        }
    }

    public void updateContact(String userId, String nickname, String photo, long updated) {
        if (mContactRepository!=null){
            mContactRepository.updateContact( userId,  nickname, photo,  updated);
        }
    }

    public void updateContactStatus(Map<String, Integer> status) {
        if (mContactRepository!=null){
            mContactRepository.updateContactStatus( status );
        }
    }
}
