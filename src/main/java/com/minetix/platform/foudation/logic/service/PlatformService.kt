/*
 * Ties a PlatformRepository's lifetime to the account: one is created when the account
 * initializes, but only if SDKUseManager.netUnUse is false. On release it is destroyed and
 * cleared.
 */
package com.minetix.platform.foudation.logic.service

import com.minetix.platform.base.kernel.core.BaseService
import com.minetix.platform.foudation.config.SDKUseManager
import com.minetix.platform.foudation.logic.repository.PlatformRepository

/**
 * @description 所有服务，可以初始化，监听事件等
 */
class PlatformService : BaseService() {
    private var mPlatformRepository: PlatformRepository? = null

    override fun onAccountInitialized() {
        if (!SDKUseManager.netUnUse) {
            mPlatformRepository = PlatformRepository()
        }
    }

    override fun onAccountRelease() {
        mPlatformRepository?.destroy()
        mPlatformRepository = null
    }
}
