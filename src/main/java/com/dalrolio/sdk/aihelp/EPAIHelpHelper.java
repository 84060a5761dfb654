/*
 * A single shared instance routes the SDK's customer-service calls to AIHelpSupport's static
 * methods, one call each. init must run before the other calls: it passes the config keys and the
 * application context to AIHelp, and it reports the outcome through the callback. The
 * unread-message listener sits in a field, and the polling callback reads that field each time a
 * count arrives.
 */
package com.dalrolio.sdk.aihelp;

import android.app.Activity;
import android.content.Context;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.service.AttachParams;
import com.dalrolio.sdk.service.FaqParams;
import com.dalrolio.sdk.service.ICustomerServiceChannel;
import com.dalrolio.sdk.service.UnreadMessageListener;
import com.dalrolio.sdk.utils.Logger;

import net.aihelp.init.AIHelpSupport;

import java.util.Map;

/**
 * The customer-service channel over AIHelp: FAQ and support pages, the player it is about, and the
 * count of support messages the player has not read.
 */
public class EPAIHelpHelper implements ICustomerServiceChannel<EPAIHelpConfig> {
    private static final String TAG = "EPAIHelpHelper";
    /**
     * Created with the class, so getInstance never returns null and every caller shares the one
     * listener field.
     */
    private static final EPAIHelpHelper INSTANCE = new EPAIHelpHelper();
    private UnreadMessageListener mUnreadMessageListener;

    private EPAIHelpHelper() {
    }

    public static EPAIHelpHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The callback gets code 0, or 50001 when AIHelp could not start.
     */
    @Override
    public void init(Activity context, EPAIHelpConfig config, EPCallback<Object> callback) {
        // AIHelp gets the application context rather than the activity, so it keeps no reference
        // to the activity.
        AIHelpSupport.init(context.getApplicationContext(), config.getAppKey(), config.getDomain(), config.getAppId(),
                (success, message) -> {
                    Logger.d(TAG, "AIHelp init: " + success + ", " + message);
                    if (callback != null) {
                        callback.onComplete(new EPResult<>(success ? 0 : 50001, message));
                    }
                });
    }

    @Override
    public void showFAQ(AttachParams params) {
        // A null params opens the support page with no entrance id and no welcome message.
        // Otherwise both values come from params.
        AIHelpSupport.show(params == null ? null : params.getEntranceId(), params == null ? null : params.getWelcomeMessage());
    }

    @Override
    public void showSingleFAQ(FaqParams faqParams) {
        // faqParams must not be null, or this throws NullPointerException.
        AIHelpSupport.showSingleFAQ(faqParams.getFaqId());
    }

    @Override
    public void setUnreadMessageCountListener(UnreadMessageListener listener) {
        mUnreadMessageListener = listener;
        // The lambda reads the field on each count instead of capturing listener, so a later null
        // listener stops counts from being delivered.
        AIHelpSupport.startUnreadMessageCountPolling(count -> {
            if (mUnreadMessageListener != null) {
                mUnreadMessageListener.onMessageCountArrived(count);
            }
        });
    }

    @Override
    public UnreadMessageListener getUnreadMessageListener() {
        return mUnreadMessageListener;
    }

    @Override
    public void updateUserInfo(EPPlayer epPlayer, String gameID, Map<String, Object> userInfo) {
        // The player id, name and server id come from epPlayer, which must not be null. userInfo
        // is passed on as given.
        AIHelpSupport.updateUserInfo(epPlayer.getPlayerId(), epPlayer.getPlayerName(), epPlayer.getServerId(), userInfo);
    }

    @Override
    public void setPushTokenAndPlatform(int aiHelpPlatform, String aiHelpDeviceToken) {
        // AIHelp takes the token first and the platform second, the reverse of this method's
        // parameter order.
        AIHelpSupport.setPushTokenAndPlatform(aiHelpDeviceToken, aiHelpPlatform);
    }

    @Override
    public void logout(Context context) {
        // Clears the user info AIHelp holds, so the next player does not start with the previous
        // player's details.
        AIHelpSupport.resetUserInfo();
    }

    @Override
    public void updateLanguage(String language) {
        AIHelpSupport.updateSDKLanguage(language);
    }

    @Override
    public String getVersion() {
        return "1.6.10.fix1";
    }
}
