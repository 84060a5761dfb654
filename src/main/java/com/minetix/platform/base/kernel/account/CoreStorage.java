/*
 * A base account listener. On initialization it creates the per-user directory
 * appId/serverType/userId under the app's files directory and points SpManager's user preferences
 * at the user id; on release it clears both. The directory is kept in a static field that
 * getUserRoot returns, and it is null before the first init and after a release.
 */
package com.minetix.platform.base.kernel.account;

import android.text.TextUtils;

import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.base.sp.SpManager;

import java.io.File;

public class CoreStorage implements AccountLifecycle {
    private static File gUserPath;

    @Override
    public void onAccountInitialized() {
        // Reads the account through AccountHelper rather than from a parameter, and skips all
        // setup when the user id is empty.
        Account cAccount = AccountHelper.getInstance().getAccount();
        if (!TextUtils.isEmpty(cAccount.getUserId())) {
            initAccount(cAccount.getAppId(), cAccount.getServerTypeName(), cAccount.getUserId());
        }
    }

    @Override
    public void onAccountRelease() {
        gUserPath = null;

        SpManager.get().setUserPrefix(null);
    }

    private void initAccount(String appId, String serverType, String userId) {
        gUserPath = ensureUserPath(appId, serverType, userId);

        // 初始化user sharedpreference
        SpManager.get().setUserPrefix(userId);
        SpManager.get().user();
    }

    public static File ensureUserPath(String appId, String serverType, String userId) {
        File path = new File(Utils.getApp().getFilesDir(), appId + "/" + serverType + "/" + userId);
        if (!path.exists()) {
            // The result of mkdirs is not checked, so the returned File may not exist if creation
            // fails.
            path.mkdirs();
        }
        return path;
    }

    public static File getUserRoot() {
        return gUserPath;
    }
}
