/*
 * Shows Facebook game request dialogs: either a plain invite with title and message, or a request
 * carrying data, recipients and an audience filter. Each call builds a callback that maps dialog
 * success to status 0 with request id and recipients, cancel to 51002 and error to 51005. It
 * registers that callback with the callback manager shared through FBBase. Results reach the
 * callback only after activity results are forwarded to FBBase.onActivityResult.
 */
package com.dalrolio.sdk.facebook.inner;

import android.app.Activity;
import android.util.Log;

import com.dalrolio.sdk.facebook.GameRequestListener;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;

import java.util.List;

public class FBGameRequest extends FBBase {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FBGameRequest _instance;

    private FBGameRequest() {

    }

    public static FBGameRequest getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (_instance == null) {
            synchronized (FBGameRequest.class) {
                if (_instance == null) {
                    _instance = new FBGameRequest();
                }
            }
        }
        return _instance;
    }

    @Override
    protected void handleLoginFinish(Activity activity, int errorCode, String message,
                                     AccessToken accessToken) {

    }

    public void invite(Activity activity, String title, String messages, final GameRequestListener
            mListener) {
        Log.i(TAG, "Call invite. title=" + title + ", messages=" + messages);
        FacebookCallback<GameRequestDialog.Result> callback =
                new FacebookCallback<GameRequestDialog.Result>() {
                    @Override
                    public void onSuccess(GameRequestDialog.Result result) {
                        // Exceptions thrown by the listener are caught and printed, so they do not
                        // propagate into the SDK callback.
                        try {
                            if (mListener != null) {
                                mListener.requestCallback(0, "Invite successful !",
                                        result.getRequestId(), result.getRequestRecipients());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (mListener != null) {
                            mListener.requestCallback(51002, "Invite cancel !", null, null);
                        }
                    }

                    @Override
                    public void onError(FacebookException e) {
                        if (mListener != null) {
                            // On error, the exception message becomes the message, and request id
                            // and recipients are null.
                            mListener.requestCallback(51005, e.getMessage(), null, null);
                        }
                    }
                };
        GameRequestDialog requestDialog = new GameRequestDialog(activity);
        requestDialog.registerCallback(mCallbackManager, callback);
        // initialized is static, so if any FBBase subclass has initialized, this one skips setup;
        // otherwise it initializes with this instance's friends flag, which is false unless
        // initialize was called on this instance before.
        if (initialized) {
            GameRequestContent content =
                    new GameRequestContent.Builder().setTitle(title).setMessage(messages).build();
            // When canShow is false, nothing is shown and the listener is never called.
            if (GameRequestDialog.canShow()) {
                requestDialog.show(content);
            }
        } else {
            super.initialize(activity, isNeedFriendsPermissions);
            GameRequestContent content =
                    new GameRequestContent.Builder().setTitle(title).setMessage(messages).build();
            if (GameRequestDialog.canShow()) {
                requestDialog.show(content);
            }
        }
    }

    public void request(Activity activity, String title, String messages, String data,
                        List<String> recipients, int filterType,
                        final GameRequestListener mListener) {
        Log.i(TAG, "Call invite. title=" + title + ", messages=" + messages +
                ", data=" + data + ", recipients=" + recipients + ", filterType=" + filterType);
        FacebookCallback<GameRequestDialog.Result> callback = new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onSuccess(GameRequestDialog.Result result) {
                try {
                    if (mListener != null) {
                        mListener.requestCallback(0, "request successful !",
                                result.getRequestId(), result.getRequestRecipients());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
                if (mListener != null) {
                    mListener.requestCallback(51002, "request cancel !", null, null);
                }
            }

            @Override
            public void onError(FacebookException e) {
                if (mListener != null) {
                    mListener.requestCallback(51005, e.getMessage(), null, null);
                }
            }
        };
        GameRequestDialog requestDialog = new GameRequestDialog(activity);
        requestDialog.registerCallback(mCallbackManager, callback);
        if (initialized) {
            execute(title, messages, data, recipients, filterType, requestDialog);
        } else {
            super.initialize(activity, isNeedFriendsPermissions);
            execute(title, messages, data, recipients, filterType, requestDialog);
        }
    }

    private void execute(String title, String messages, String data, List<String> recipients,
                         int filterType, GameRequestDialog requestDialog) {
        // Data and recipients go into the content unchanged; a filterType other than 1 or 2, for
        // example 0, leaves the picker unfiltered.
        GameRequestContent.Builder build =
                new GameRequestContent.Builder().setTitle(title).setMessage(messages)
                        .setData(data).setRecipients(recipients);
        // 1: only app users, 2: only non-app users
        if (filterType == 1) {
            build.setFilters(GameRequestContent.Filters.APP_USERS);
        } else if (filterType == 2) {
            build.setFilters(GameRequestContent.Filters.APP_NON_USERS);
        }
        if (GameRequestDialog.canShow()) {
            requestDialog.show(build.build());
        }
    }
}
