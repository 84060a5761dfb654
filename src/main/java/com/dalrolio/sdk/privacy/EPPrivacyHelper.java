package com.dalrolio.sdk.privacy;

import android.app.Activity;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.event.ConsentData;
import com.dalrolio.sdk.privacy.ui.GDPRPrivacyDialog;
import com.dalrolio.sdk.privacy.ui.GeneralPrivacyDialog;
import com.dalrolio.sdk.privacy.utils.EPPrivacyTrackUtils;
import com.dalrolio.sdk.privacy.utils.SPPrivacyUtils;
import com.dalrolio.sdk.utils.Logger;
import com.google.gson.Gson;

public class EPPrivacyHelper {

    private static final String TAG = EPPrivacyHelper.class.getSimpleName();
    /**
     * volatile makes the unlocked read in getInstance see a fully constructed instance. Without
     * it, double-checked locking could expose a partly built object.
     */
    private static volatile EPPrivacyHelper _instance;

    public static EPPrivacyHelper getInstance() {
        if (_instance == null) {
            synchronized (EPPrivacyHelper.class) {
                if (_instance == null) {
                    _instance = new EPPrivacyHelper();
                }
            }
        }
        return _instance;
    }

    /**
     * Sdk init
     * #1 Determine if the user has agreed to the privacy policy.
     * #2 If you have agreed, callback the result directly.
     * #3 If you have not agreed, it is divided into two cases --- European users and others.
     * #4 European users need to display GDPR-related information
     *
     * @param activity The context of activity.
     * @param callback Gdpr data will be asynchronous callck
     */
    public void init(final Activity activity, EPCallback<ConsentData> callback) {
        boolean hasAgreePrivacyPolicy = SPPrivacyUtils.isPrivacyAgree(activity);

        // With a null callback, even a user who already agreed takes the else branch and registers
        // for the region result.
        if (hasAgreePrivacyPolicy && null != callback) {
            String consentData = SPPrivacyUtils.getConsentDataStr(activity);
            // Stored consent JSON may be absent. In that case the result is reported without data.
            if (consentData != null) {
                Gson gson = new Gson();
                ConsentData data = gson.fromJson(consentData, ConsentData.class);

                callback.onComplete(new EPResult<>(0, "User consent privacy policy !", data));
            } else {
                callback.onComplete(new EPResult<>(0, "User consent privacy policy !"));
            }
        } else {
            Logger.d(TAG, "listener privacy result start");

            // Fires immediately if the region check has already finished, otherwise when
            // EPPrivacyProvider reports it. The Boolean data is whether GDPR is enforced.
            EPPrivacyCallbackManager.getInstance().setEPCallback(result -> judgeShowPrivacy(activity, result.getData(), callback));
        }
    }

    /**
     * Judge whether to show GDPR privacy policy.
     *
     * @param activity    The context of activity.
     * @param inTheEU     If it is true, GDRP dialog will be displayed.
     * @param eCallback GDPR result will be asynchronous callback
     */
    private void judgeShowPrivacy(final Activity activity, boolean inTheEU, EPCallback<ConsentData> eCallback) {
        if (inTheEU) {
            Logger.d(TAG, "Show gdpr privacy dialog !");

            EPPrivacyTrackUtils.trackOpenPrivacy(true, true, null);

            // Posted to the UI thread because this runs on whatever thread delivers the privacy
            // result, and dialogs must be built and shown on the UI thread.
            activity.runOnUiThread(() -> new GDPRPrivacyDialog(activity, true, eCallback).show());
        } else {
            Logger.d(TAG, "Not in the EU, not enforce gdpr dialog !");

            // Outside enforced regions, agreement is recorded without asking, so the next init
            // takes the direct path and never waits on the region result.
            SPPrivacyUtils.putPrivacyAgree(activity, true);
            if (eCallback != null) {
                activity.runOnUiThread(() -> eCallback.onComplete(new EPResult<>(0, "Not in the EU, not enforce gdpr dialog !")));
            }
        }
    }

    /**
     * Show PrivacyLauncher tips.
     *
     * @param activity    The context of activity.
     * @param eCallback GDPR result will be asynchronous callback
     */
    public void showLauncherPrivacy(final Activity activity, EPCallback<ConsentData> eCallback) {
        Logger.d(TAG, "Show launcher privacy dialog !");

        EPPrivacyTrackUtils.trackOpenPrivacy(true, false, null);

        // Shown on the calling thread, unlike judgeShowPrivacy, so this must be called from the UI
        // thread.
        GeneralPrivacyDialog generalPrivacyDialog = new GeneralPrivacyDialog(activity, true, eCallback);
        generalPrivacyDialog.show();
    }

    /**
     * Show user privacy dialog.
     *
     * @param activity The context of activity.
     */
    public void showPrivacy(final Activity activity, EPCallback<ConsentData> eCallback) {
        Logger.d(TAG, "Show privacy dialog !");

        boolean isEu = SPPrivacyUtils.isEuropeanUnion(activity);

        // Stored consent data is only tracked for EU users. Others send null.
        EPPrivacyTrackUtils.trackOpenPrivacy(false, isEu, isEu ? SPPrivacyUtils.getConsentDataStr(activity) : null);

        // Also shown on the calling thread, so callers must be on the UI thread.
        if (isEu) {
            GDPRPrivacyDialog gdprPrivacyDialog = new GDPRPrivacyDialog(activity, false, eCallback);
            gdprPrivacyDialog.show();
        } else {
            GeneralPrivacyDialog generalPrivacyDialog = new GeneralPrivacyDialog(activity, false, eCallback);
            generalPrivacyDialog.show();
        }
    }

    public void notifySDKInitFinish() {
        EPPrivacyTrackUtils.notifySDKInitFinish();
    }
}
