/*
 * Stand-in for Play in-app review (a store service that can't run here): only the members the app
 * calls. The review flow completes.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        System.out.println("PlayReview.launchReviewFlow " + activity.getPackageName());
        return Task.forResult(null);
    }
}
