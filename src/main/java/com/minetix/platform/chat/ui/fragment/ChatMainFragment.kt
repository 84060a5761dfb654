/*
 * Rebuilds the tab strip each time the view model's special channels change: tab 0 is the
 * conversation list and tab i shows mChannels[i-1]. Selecting a tab calls showPage. showPage
 * creates each page once, caches it under a key, and shows it in fl_content while hiding every
 * other child fragment. The view model's channel type and id choose which tab selectTab picks; a
 * ContactEvent on the bus sets them. A PanelEvent hides or shows the tab strip.
 */
package com.minetix.platform.chat.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.library.baseAdapters.BR
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.lauguage.LanguageKey
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.callback.ChatMainCallback
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentChatMainBinding
import com.minetix.platform.chat.ui.dialog.MenuPopWindow
import com.minetix.platform.chat.ui.rxbus.ContactEvent
import com.minetix.platform.chat.ui.rxbus.PanelEvent
import com.minetix.platform.chat.ui.viewmodel.ChatMainViewModel

/**
 * The portrait main screen: a tab for the conversation list and one per special channel, each shown
 * in fl_content. A channel handed in (or posted by the contacts screen) selects its tab.
 */
class ChatMainFragment : BaseChatMainFragment<ZmChatFragmentChatMainBinding, ChatMainViewModel>(),
    ChatMainCallback {

    /**
     * Index i in this list belongs to tab i + 1, because tab 0 is the conversation list.
     */
    private var mChannels: List<ChannelInfoWrapper> = emptyList()
    /**
     * Pages are keyed by "type_id", or "conversation" for the list. They outlive tab rebuilds, so
     * a page and its state are reused.
     */
    private val mPages = HashMap<String, Fragment>()

    override fun initFragment() {
        super.initFragment()
        mDataBinding.actionBar.tvTitle.text = LanguageManager.getLangKey(LanguageKey.KEY_FRIEND)
        // The listener is added before the channels are observed, so the first selection made by
        // initTabs already reaches showPage.
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting does nothing, since the page is already shown.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewModel.specialChannelLiveData.observe(this) {
            // A null list leaves only the conversation tab.
            mChannels = it ?: emptyList()
            initTabs()
        }
        RxBus.getInstance().subscribe(this, "post_tag_go_main_ta_land", object : RxBus.Callback<ContactEvent>() {
            override fun onEvent(contactEvent: ContactEvent?) {
                contactEvent ?: return
                // Type and id are both set before selectTab, which compares both.
                viewModel.setChannelType(contactEvent.channelType)
                viewModel.setChannelId(contactEvent.channelId)
                selectTab()
            }
        })
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<PanelEvent>() {
            override fun onEvent(panelEvent: PanelEvent?) {
                // The tabs give their room to an open keyboard or panel.
                if (panelEvent?.showPanel == true) mDataBinding.tabLayout.gone() else mDataBinding.tabLayout.visible()
            }
        })
    }

    private fun initTabs() {
        val tabLayout = mDataBinding.tabLayout
        // a refresh of the channels keeps the tab the user is on
        val selected = tabLayout.selectedTabPosition
        // The tabs are re-added unselected, so onTabSelected fires once, for the selection made at
        // the end.
        tabLayout.removeAllTabs()
        tabLayout.addTab(tabLayout.newTab().setText(LanguageManager.getLangKey(LanguageKey.KEY_FRIEND)), false)
        mChannels.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.showName), false) }
        // On the first build no tab is selected yet (position -1), so the tab is chosen from the
        // view model's channel. Otherwise the same position is selected again.
        if (selected < 0) selectTab() else tabLayout.getTabAt(selected)?.select()
    }

    private fun selectTab() {
        // This gives -1 when no channel has the view model's type and id.
        val index = mChannels.indexOfFirst {
            it.channelType == viewModel.getChannelType() && it.channelId == viewModel.getChannelId()
        }
        // Adding 1 skips the conversation tab. Example: a match at index 0 selects tab 1, and no
        // match gives -1 + 1 = 0, the conversation tab.
        mDataBinding.tabLayout.getTabAt(index + 1)?.select()
    }

    private fun showPage(position: Int) {
        // Position 0 gives getOrNull(-1), which is null, so the conversation page is chosen.
        val channel = mChannels.getOrNull(position - 1)
        // Example: channel type 3 with id "abc" gives key "3_abc".
        val key = channel?.let { "${it.channelType}_${it.channelId}" } ?: "conversation"
        // The page is created only on the first visit to its key.
        val page = mPages.getOrPut(key) {
            if (channel == null) ConversationFragment()
            else SpecialChatListFragment.newInstance(channel.channelType, channel.channelId, channel.subNoChannel)
        }
        val transaction = childFragmentManager.beginTransaction()
        // Every child fragment other than the chosen page is hidden, including ones not created by
        // this method.
        childFragmentManager.fragments.forEach { if (it !== page) transaction.hide(it) }
        // The key also serves as the fragment tag.
        if (page.isAdded) transaction.show(page) else transaction.add(R.id.fl_content, page, key)
        // at once: a refresh of the tabs right after would find the page not yet added and add it twice
        transaction.commitNowAllowingStateLoss()
    }

    override fun clickMore(view: View?) {
        // The menu is anchored on the view that was clicked.
        MenuPopWindow(activity, false, newInflater).showPopupWindow(view, context)
    }

    override fun getBottomActionBar(): View = mDataBinding.actionBarBottom.root

    override fun getActionBarBackView(): View = mDataBinding.actionBar.ivBack

    override fun getContentLayoutId(): Int = R.layout.zm_chat_fragment_chat_main

    override fun getCallbackVariable(): Int = BR.callback

    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * The fragment itself is returned, since it implements ChatMainCallback.
     */
    override fun getCallback(): Any = this

    companion object {
        @JvmStatic
        fun newInstance(channelType: Int, channelId: String?) = ChatMainFragment().apply {
            // The channel is stored under keys channel_type and channel_id, and a null id is
            // stored as null.
            arguments = Bundle().apply {
                putInt("channel_type", channelType)
                putString("channel_id", channelId)
            }
        }
    }
}
