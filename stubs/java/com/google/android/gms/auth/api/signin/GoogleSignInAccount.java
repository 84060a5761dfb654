/*
 * Stand-in for Google sign-in (a sign-in service that can't run here): only the members the app
 * calls. It signs in the one account of this device, whose id, name and token are derived from
 * the app asking (its package and the web client id it asks a token for).
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;

    GoogleSignInAccount(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getDisplayName() {
        return "Player " + id.substring(id.length() - 4);
    }

    public String getEmail() {
        return "player" + id + "@gmail.example";
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public boolean isExpired() {
        return false;
    }
}
