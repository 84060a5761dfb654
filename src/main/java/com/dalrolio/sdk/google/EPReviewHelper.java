package com.dalrolio.sdk.google;

import android.app.Activity;

import com.dalrolio.sdk.utils.Logger;
import com.dalrolio.sdk.utils.Utils;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * The store's review inside the app (Play in-app review), and the app's page in the store.
 */
public class EPReviewHelper {
    private static final String TAG = "EPReviewHelper";

    /**
     * Runs the in-app review flow; where the store can't start one, its review page opens instead.
     */
    public static void storeReview(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                manager.launchReviewFlow(activity, request.getResult())
                        .addOnCompleteListener(flow -> Logger.d(TAG, "In-app review flow finished."));
            } else {
                Logger.w(TAG, "In-app review unavailable, open the store's review page.");
                Utils.storeReview(activity);
            }
        });
    }

    public static void storeDetails(Activity activity) {
        Utils.storeDetails(activity);
    }
}
