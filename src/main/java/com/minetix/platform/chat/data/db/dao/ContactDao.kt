package com.minetix.platform.chat.data.db.dao

import com.minetix.platform.chat.data.model.Contact

/**
 * The contacts (table_user); the queries are in ContactDao_Impl.
 */
interface ContactDao {

    fun insert(contact: Contact)

    fun insert(contact: List<Contact>)

    /** each user's destroyed state, in one transaction (ContactDao_Impl) */
    fun queryAndUpdateContactStatus(users: Map<String, Int>) {
        for ((userId, destroyed) in users) {
            updateContactStatus(destroyed, userId)
        }
    }

    fun update(userId: String?, userName: String?, headPicUrl: String?, lastUpdateTime: Long)

    fun updateContactStatus(destroyed: Int, userId: String?)

    fun getAllContacts(): List<Contact>

    fun findContactById(userId: String?): Contact?

    fun findContactsByIds(userIds: List<String>): List<Contact>
}
