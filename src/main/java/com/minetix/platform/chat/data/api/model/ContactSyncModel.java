/*
 * Wraps the list of contacts returned by a contact sync.
 */
package com.minetix.platform.chat.data.api.model;

import com.minetix.platform.chat.data.model.Contact;

import java.util.List;

public class ContactSyncModel {
    public List<Contact> contacts;
}
