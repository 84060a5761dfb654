/*
 * Sets up the SDK for an app: initialize() registers a lifecycle callback whose onCreate starts
 * SDKInit with an internal listener. That listener forwards each callback to the proxy listener
 * the app sets through setSDKProxyListener. The init result is kept for a proxy that is set only
 * after init finishes. All state is static, and the ep_init_start event is held back until init
 * has finished, so it is traced before ep_init_finish.
 */
package com.dalrolio.sdk.assistant;

import android.app.Activity;

import com.dalrolio.sdk.EPPlatform;
import com.dalrolio.sdk.EPResult;
import com.dalrolio.sdk.EPSDKListener;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.base.ActivityLifecycleAdapter;
import com.dalrolio.sdk.base.BaseAppLifecycle;
import com.dalrolio.sdk.event.EPEvent;
import com.dalrolio.sdk.payment.EPOrder;
import com.dalrolio.sdk.payment.EPProduct;
import com.dalrolio.sdk.utils.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * SDK facade. SDK初始化外观类
 */

public class EPPlatformWrapper extends ActivityLifecycleAdapter {

  /**
   * Internal listener passed to SDKInit; it is null until initialize() has run the constructor.
   */
  private static EPSDKListener mSDKListener;
  /**
   * App listener; callbacks arriving while it is null are dropped, except the init result, which
   * is kept.
   */
  private static EPSDKListener mSDKProxyListener;
  /**
   * Set to true on the first init finish; no shown code resets it.
   */
  private static boolean isInitFinish = false;
  /**
   * Records a start event that was requested before init finished, so notifySDKInitFinish can
   * trace it later.
   */
  private static boolean cacheSDKInitStartEvent = false;
  /**
   * Pending init result; setSDKProxyListener clears it once it has been delivered.
   */
  private static EPResult<Object> initResult = null;

  /**
   * Registers the wrapper so the SDK is initialized when an activity is created.
   */
  public static void initialize() {
    // The instance is not stored; its constructor registers it for lifecycle callbacks and builds
    // the static listener.
    new EPPlatformWrapper();
  }

  public static void setSDKProxyListener(EPSDKListener listener) {
    // Rejecting the internal listener stops it being set as its own proxy, where each callback
    // would call itself without end.
    if (listener != mSDKListener) {
      // Before init has finished this only sets the cache flag, and the start event is traced
      // later.
      trackSDKInitStart();
      mSDKProxyListener = listener;
      // Deliver an init result that arrived before a proxy listener was set
      if (initResult != null && mSDKProxyListener != null) {
        mSDKProxyListener.onSDKInitFinish(initResult.getCode(), initResult.getMessage());
        trackSDKInitFinish(initResult.getCode(), initResult.getMessage());
        // Cleared so that a later call with a different listener does not deliver the same result
        // again.
        initResult = null;
      }
    }
  }

  private EPPlatformWrapper() {
    // Registration is what makes onCreate below run when activities are created.
    BaseAppLifecycle.addActivityLifecycle(this);
    mSDKListener = new EPSDKListener() {
      @Override
      public void onSDKInitFinish(int code, String message) {
        Logger.d("Auto init finish code:" + code + "，message:" + message);
        initResult = new EPResult<Object>(code, message);
        // The flag must be true before notifySDKInitFinish runs; otherwise trackSDKInitStart would
        // cache the event again and never trace it.
        isInitFinish = true;
        notifySDKInitFinish();
        // ep_init_finish is traced here only when a proxy receives the result; otherwise
        // setSDKProxyListener traces it on late delivery.
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onSDKInitFinish(code, message);
          trackSDKInitFinish(code, message);
        } else {
          initResult = new EPResult<Object>(code, message);
        }
      }

      @Override
      public void onExitFinish(EPResult<Object> result) {
        // Unlike the init result, this and the callbacks below are not kept when no proxy is set.
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onExitFinish(result);
        }
      }

      @Override
      public void onResetFinish(EPResult<EPUser> result) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onResetFinish(result);
        }
      }

      @Override
      public void onBindFinish(EPResult<EPUser> result) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onBindFinish(result);
        }
      }

      @Override
      public void onUnbindFinish(EPResult<EPUser> result) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onUnbindFinish(result);
        }
      }

      @Override
      public void onDeleteAccount(EPResult<EPUser> result) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onDeleteAccount(result);
        }
      }

      @Override
      public void onRecoverAccount(EPResult<EPUser> result) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onRecoverAccount(result);
        }
      }

      @Override
      public void onLoginFinish(EPResult<EPUser> result) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onLoginFinish(result);
        }
      }

      @Override
      public void onLogoutFinish(EPResult<EPUser> result) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onLogoutFinish(result);
        }
      }

      @Override
      public void onSwitchAccountFinish(EPResult<EPUser> result) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onSwitchAccountFinish(result);
        }
      }

      @Override
      public void onDeepLinkData(String data) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onDeepLinkData(data);
        }
      }

      @Override
      public void onReceivedNotification(String message) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onReceivedNotification(message);
        }
      }

      @Override
      public void onLocalizedProducts(EPResult<List<EPProduct>> result) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onLocalizedProducts(result);
        }
      }

      @Override
      public void onRepairedFinish(EPResult<EPOrder> result) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onRepairedFinish(result);
        }
      }

      @Override
      public void onPayFinish(EPResult<EPOrder> result) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onPayFinish(result);
        }
      }

      @Override
      public void onPushToken(int platform, String token) {
        if (mSDKProxyListener != null) {
          mSDKProxyListener.onPushToken(platform, token);
        }
      }
    };
  }

  @Override
  public void onCreate(Activity activity) {
    super.onCreate(activity);
    // Each created activity calls SDKInit with the same static listener.
    EPPlatform.getInstance().SDKInit(activity, mSDKListener);
  }

  public static void notifySDKInitFinish() {
    // For example, a proxy set before init sets this flag; when init finishes, ep_init_start is
    // traced here and ep_init_finish right after.
    if (cacheSDKInitStartEvent) {
      cacheSDKInitStartEvent = false;
      trackSDKInitStart();
    }
  }

  public static void trackSDKInitStart() {
    // Defer the start event until the SDK has finished initializing
    if (isInitFinish) {
      EPEvent.traceEvent("ep_init_start", new HashMap<String, Object>(0));
    } else {
      cacheSDKInitStartEvent = true;
    }
  }

  public static void trackSDKInitFinish(int code, String message) {
    // Capacity 2 matches the two entries, code and message.
    HashMap<String, Object> values = new HashMap<String, Object>(2);
    values.put("code", code);
    values.put("message", message);
    EPEvent.traceEvent("ep_init_finish", values);
  }
}
