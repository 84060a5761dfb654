/*
 * Adds panel lifecycle handling to BaseChatListFragment for special-chat view models: hiding
 * recycles the panel switch layout and drops mPanelHelper, while showing again rebuilds it via
 * initPanel.
 */
package com.minetix.platform.chat.ui.fragment

import androidx.databinding.ViewDataBinding

import com.minetix.platform.chat.ui.viewmodel.SpecialChatBaseListViewModel

abstract class SpecialBaseChatListFragment<D : ViewDataBinding, M : SpecialChatBaseListViewModel> :
    BaseChatListFragment<D, M>() {

    override fun onResume() {
        super.onResume()
        // The inherited mReleasePanel flag is cleared on every resume.
        mReleasePanel = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            getContentBinding().panelSwitchLayout.recycle()
            mPanelHelper = null
        } else {
            initPanel()
        }
    }


}
