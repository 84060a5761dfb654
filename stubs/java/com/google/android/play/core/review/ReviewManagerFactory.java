/*
 * Stand-in for Play in-app review (a store service that can't run here): only the members the app
 * calls. The review flow completes.
 */
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
