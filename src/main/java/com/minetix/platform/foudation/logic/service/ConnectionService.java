/*
 * Ties the websocket connection to the account lifecycle. It connects when an account is
 * initialized, unless network use is disabled in SDKUseManager. It disconnects on release.
 */
package com.minetix.platform.foudation.logic.service;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.logic.mms.ConnectController;

/**
 * @desc: 连接管理的Manager
 */
public class ConnectionService extends BaseService {

    @Override
    protected void onAccountInitialized() {
        if (SDKUseManager.INSTANCE.getNetUnUse()) {
            return;
        }

        BLog.i("ConnectionService", "链接websocket...");
        //链接websocket
        ConnectController.getInstance().connect();

    }

    @Override
    protected void onAccountRelease() {
        BLog.i("ConnectionService", "断开websocket...");
        // Disconnect runs even when network use is disabled, because release has no early return.
        ConnectController.getInstance().disconnect();
    }
}
