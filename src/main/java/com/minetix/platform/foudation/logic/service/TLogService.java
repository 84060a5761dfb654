/*
 * Creates the log repository when an account is initialized, unless network use is disabled. It
 * destroys and drops the repository on release.
 */
package com.minetix.platform.foudation.logic.service;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.logic.repository.TLogRepository;

/**
 * @desc: 引入 TLog功能
 */
public class TLogService extends BaseService{

    private TLogRepository mTLogRepository;

    @Override
    protected void onAccountInitialized() {
        if(SDKUseManager.INSTANCE.getNetUnUse()){
            return;
        }
        mTLogRepository = new TLogRepository();
    }

    @Override
    protected void onAccountRelease() {

        // The null check covers a release after an init that returned early, or a second release.
        if(mTLogRepository!=null){
            mTLogRepository.destroy();
            mTLogRepository = null;
        }
    }
}
