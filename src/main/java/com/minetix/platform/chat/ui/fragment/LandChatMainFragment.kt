/*
 * Shows a landscape chat screen with a vertical list of channel tabs on one side and, in the
 * content area, a child list fragment for the selected channel. The view model holds the current
 * channel id and type. Tab taps, the "post_tag_go_main_ta_land" bus event and every emission of
 * the channel list LiveData set those values and call switchFragment, which does nothing when the
 * shown child already matches. Types 1 and 2 get a new child on each switch and are removed when
 * left; other types are kept in a five-entry LRU cache and only hidden. Each completed switch is
 * reported to the game side through UnityManager.
 */
package com.minetix.platform.chat.ui.fragment

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.collection.LruCache
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetix.platform.base.log.BLog
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.base.util.L
import com.minetix.platform.chat.data.facade.ChannelConstants
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.model.ChannelInfoWrapper
import com.minetix.platform.chat.data.unity.comm.UnityManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.adapter.LandChainMainTabAdapter
import com.minetix.platform.chat.ui.callback.LandChatMainCallback
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentLandChatMainBinding
import com.minetix.platform.chat.ui.dialog.ButtonBgRes
import com.minetix.platform.chat.ui.dialog.CommonCenterBuilder
import com.minetix.platform.chat.ui.dialog.CommonCenterDialog
import com.minetix.platform.chat.ui.dialog.MenuPopWindow
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.rxbus.ContactEvent
import com.minetix.platform.chat.ui.view.swipe.ViewBinderHelper
import com.minetix.platform.chat.ui.viewmodel.LandChatMainViewModel
import com.minetix.platform.foudation.config.SwitchManager

class LandChatMainFragment : BaseChatMainFragment<ZmChatFragmentLandChatMainBinding, LandChatMainViewModel>(),
    LandChatMainCallback {
    /**
     * A new popup is built on every clickMore call, and this field keeps the latest one.
     */
    private var mMenuPopWindow: MenuPopWindow? = null
    /**
     * Shared with the tab adapter for swipe-to-delete rows; it is closed on any scroll state
     * change and on expand.
     */
    private val mBinderHelper = ViewBinderHelper()

    /**
     * Only the enter transition is customised; on exit this returns null, and the close animation
     * is played by clickClose instead.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val animation: Animation? = if (enter) {
            AnimationUtils.loadAnimation(
                context,
                com.minetix.platform.chat.skin.R.anim.main_enter_anim_land
            )
        } else {
            null
        }
        return animation
    }

    private var mTabAdapter: LandChainMainTabAdapter? = null
    /**
     * The child currently shown in fl_content; switchFragment compares against it to skip
     * transactions that would change nothing.
     */
    private var mCurrFragment: BaseChatListFragment<*, *>? = null

    /**
     * Special-channel children keyed by ChannelConstants.getObserverKey(id, type), capacity five.
     * Opening a sixth distinct key evicts the least recently used one and removes it from the
     * child manager if it is still added; the evicted check leaves replaced or explicitly removed
     * entries alone.
     */
    private var fragmentList = object : LruCache<String, BaseChatListFragment<*, *>>(5) {
        override fun entryRemoved(evicted: Boolean, key: String, oldValue: BaseChatListFragment<*, *>, newValue: BaseChatListFragment<*, *>?) {
            if (evicted && oldValue.isAdded) {
                childFragmentManager.beginTransaction().remove(oldValue).commitAllowingStateLoss()
            }
        }
    }

    override fun initFragment() {
        super.initFragment()
        initTab()
        val ivMore = mDataBinding.ivMore
        // The remote switch defaults to false, so the more button is shown unless
        // "hideHomeRightTopButton" is enabled.
        if (SwitchManager.isEnable("hideHomeRightTopButton", false)) {
            ivMore.gone()
        } else {
            ivMore.visible()
        }

        // Nothing happens when the adapter has no items yet or the event is null. A matching tab
        // goes through tabOnClick, which ignores an already selected tab. A channel not in the
        // list still opens, with no tab highlighted.
        RxBus.getInstance().subscribe(this, "post_tag_go_main_ta_land", object : RxBus.Callback<ContactEvent>() {
            override fun onEvent(contactEvent: ContactEvent?) {
                val channelInfoWrapperList = mTabAdapter?.items ?: return
                contactEvent?.let {
                    if (channelInfoWrapperList.isNotEmpty()) {
                        val size = channelInfoWrapperList.size
                        var isRemove = false
                        for (i in 0 until size) {
                            val channelInfo = channelInfoWrapperList[i]
                            if (TextUtils.equals(channelInfo.channelId, it.channelId) && channelInfo.channelType == it.channelType) {
                                isRemove = true
                                tabOnClick(channelInfo, i)
                                break
                            }
                        }
                        if (!isRemove) {
                            mTabAdapter?.resetItemIndexForSelect()
                            viewModel.setChannelType(it.channelType)
                            viewModel.setChannelId(it.channelId)
                            switchFragment()
                        }
                    }
                }

            }
        })
    }

    private fun initTab() {
        mBinderHelper.setOpenOnlyOne(true)
        val rvTab = mDataBinding.rvTab
        rvTab.layoutManager = LinearLayoutManager(context)
        mTabAdapter = LandChainMainTabAdapter(viewModel, mBinderHelper)
        // The adapter receives the fragment's inflater before it is attached to the RecyclerView.
        mTabAdapter!!.newInflater = newInflater
        mDataBinding.rvTab.adapter = mTabAdapter

        // Tapping the row body selects the channel, while the delete button opens the confirmation
        // dialog.
        mTabAdapter?.addOnItemChildClickListener(R.id.cl_content) { _, _, position ->
            val item: ChannelInfoWrapper? = mTabAdapter?.getItem(position)
            tabOnClick(item, position)
        }

        mTabAdapter?.addOnItemChildClickListener(R.id.fl_conversation_delete) { _, _, position ->
            val item: ChannelInfoWrapper? = mTabAdapter?.getItem(position)
            onConversationDelete(item, position)
        }

        // The list load starts here, but observation only begins 500 ms later in initChannelInfo.
        viewModel.initTabList()
        mDataBinding.rvTab.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any scroll state change, including the start of a drag, closes rows that are
                // swiped open.
                mBinderHelper.closeAll()
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // The first submitList and switchFragment run only after this 500 ms delay, when the
        // observer is registered.
        mDataBinding.rvTab.postDelayed({
            initChannelInfo()
        }, 500)

        // Widths scale from a 1080-pixel-high design. For example, with a 720-pixel screen height,
        // rate is 0.667 and dimen is 600. At density 2, the spacer becomes 600 - 19 = 581 and
        // fl_content becomes 600.
        val rate = QMUIDisplayHelper.getScreenHeight(context) / 1080.toDouble()
        val dimen = (900 * rate).toInt()
        val layoutParams = mDataBinding.space.layoutParams
        layoutParams.width = dimen.minus((9.5f * QMUIDisplayHelper.DENSITY).toInt())

        val contentLayoutParams = mDataBinding.flContent.layoutParams
        contentLayoutParams.width = dimen

    }


    private fun initChannelInfo() {
        val channelInfo: LiveData<List<ChannelInfoWrapper>> = viewModel.channelInfoLiveData
        // The observer uses this fragment as its lifecycle owner. Each emission resubmits the tabs
        // and calls switchFragment, which returns early when the channel is unchanged.
        channelInfo.observe(this) { channelInfoWrappers ->
            run {
                mTabAdapter?.submitList(channelInfoWrappers)
                switchFragment()
            }
        }
    }

    /**
     * A null item is ignored. The right (red) button dismisses the dialog and then deletes the
     * conversation, and the left (blue) button takes no action here. Failures such as
     * requireContext on a detached fragment are logged rather than thrown.
     */
    private fun onConversationDelete(item: ChannelInfoWrapper?, position: Int) {
        if (item != null) {
            try {
                val inflater = newInflater
                val requireContext = requireContext()
                val content = CommonCenterBuilder()
                content.content = LanguageManager.getLangKey("zmxt_chat_14")
                content.leftBtnText = LanguageManager.getLangKey("zmxt_chat_18")
                content.rightBtnText = LanguageManager.getLangKey("zmxt_chat_17")
                content.leftBtnBg = ButtonBgRes.BLUE
                content.rightBtnBg = ButtonBgRes.RED
                content.rightBtnClick = { dialog: Dialog? ->
                    dialog?.dismiss()
                    viewModel.deleteConversation(item)
                }
                CommonCenterDialog(inflater, requireContext, content).show()
            } catch (e: Exception) {
                e.printStackTrace()
                BLog.printErrStackTrace(TAG, e, "onConversationDelete error : ")
            }
        }
    }

    /**
     * An already selected tab is ignored. Otherwise the steps run in order: clear the old
     * selection, store the new type and id in the view model, mark and redraw only this row, then
     * swap the child.
     */
    private fun tabOnClick(item: ChannelInfoWrapper?, position: Int) {
        if (item == null) {
            return
        }
        if (item.selected) {
            return
        }
        mTabAdapter?.resetItemIndexForSelect()
        viewModel.setChannelType(item.channelType)
        viewModel.setChannelId(item.channelId)
        item.selected = true
        mTabAdapter?.notifyItemChanged(position)
        switchFragment()
    }

    /**
     * Builds one transaction that takes away the current child and adds or shows the one for the
     * view model's channel. Any exception is logged and the switch is dropped.
     */
    private fun switchFragment() {
        try {
            if (mCurrFragment != null) {
                if (mCurrFragment!!.isSame(viewModel.getChannelId(), viewModel.getChannelType())) {
                    return
                }
            }
            val transaction = childFragmentManager.beginTransaction()
            if (mCurrFragment != null) {
                // Special children are only hidden so the cached instance keeps its state; single
                // and group children are removed and recreated on the next visit.
                if (mCurrFragment is LandSpecialChatListFragment) {
                    transaction.hide(mCurrFragment!!)
                } else {
                    transaction.remove(mCurrFragment!!)
                }
            }
            var channelListFragment: BaseChatListFragment<*, *>? = null
            val channelType = viewModel.getChannelType()
            // Type 1 is single chat and type 2 is group chat, and both are always new instances.
            // Every other type is looked up in the LRU cache first.
            when (channelType) {
                1 -> {
                    channelListFragment = LandSingleChatListFragment.newInstance(viewModel.getChannelType(), viewModel.getChannelId())
                }
                2 -> {
                    channelListFragment = LandGroupChatListFragment.newInstance(viewModel.getChannelType(), viewModel.getChannelId())
                }
                else -> {
                    // Other channel fragments are cached and only hidden when switching away
                    val key = ChannelConstants.getObserverKey(viewModel.getChannelId(), viewModel.getChannelType())
                    channelListFragment = fragmentList.get(key)
                    if (channelListFragment == null) {
                        channelListFragment =
                            LandSpecialChatListFragment.newInstance(viewModel.getChannelType(), viewModel.getChannelId())
                        fragmentList.put(key, channelListFragment)
                    }

                }
            }

            // A cached child that was hidden earlier is still added, so it is only shown again
            // rather than added twice.
            if (!channelListFragment.isAdded) {
                transaction.add(R.id.fl_content, channelListFragment!!)
            }
            transaction.show(channelListFragment)
            mCurrFragment = channelListFragment
            // Allowing state loss avoids an exception when a switch happens after state is saved,
            // at the cost of the change not surviving a restore.
            transaction.commitAllowingStateLoss()
            // A null channel id is reported to the game as an empty string.
            notifyGameChangeChannelTab(if (viewModel.getChannelId() == null) "" else viewModel.getChannelId()!!, viewModel.getChannelType())
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "switchFragment error : ")
        }
    }

    /**
     * The new state is the negation of the current one. The expand icon is pushed fully right
     * (bias 1.0) when expanding and centred (0.5) when collapsing, and the state is stored
     * afterwards.
     */
    override fun clickExpand() {
        mBinderHelper.closeAll()
        val expand = !viewModel.expandObservable.get()
        val constraintSet = ConstraintSet()
        constraintSet.clone(dataBinding.clTab)
        if (expand) {
            constraintSet.setHorizontalBias(R.id.iv_expand, 1.0f)
        } else {
            constraintSet.setHorizontalBias(R.id.iv_expand, 0.5f)
        }
        constraintSet.applyTo(mDataBinding.clTab)
        viewModel.setExpandObservable(expand)
    }

    /**
     * The keyboard is hidden first. ChatFragmentManager.onClosed is called only when the exit
     * animation on the root view ends.
     */
    override fun clickClose() {
        QMUIKeyboardHelper.hideKeyboard(dataBinding.flClose)
        val exitAnimation = AnimationUtils.loadAnimation(context, com.minetix.platform.chat.skin.R.anim.main_exit_anim_land)
        exitAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                ChatFragmentManager.onClosed(this@LandChatMainFragment)
            }
        })
        dataBinding.root.startAnimation(exitAnimation)
    }

    /**
     * Every tap builds a fresh popup anchored to the tapped view.
     */
    override fun clickMore(view: View?) {
        mMenuPopWindow = MenuPopWindow(activity, true, newInflater)
        mMenuPopWindow!!.showPopupWindow(view, context)
    }

    override fun getContentLayoutId(): Int = R.layout.zm_chat_fragment_land_chat_main

    override fun getCallbackVariable(): Int = BR.callback

    override fun getBindingVariable(): Int = BR.viewModel

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        L.e(TAG, "onConfigurationChanged...")
    }

    override fun getCallback(): Any = this

    /**
     * Forwards to the visible child and does nothing before the first switch.
     */
    fun autoMultiTranslate() {
        mCurrFragment?.autoMultiTranslate()
    }

    private fun notifyGameChangeChannelTab(
        channelId: String, channelType: Int
    ) {
        // If the Unity API is unavailable, the tab change is not reported.
        UnityManager.getAPI()?.notifyChangeChannelTab(channelId, channelType)
    }

    companion object {
        private const val TAG = "LandChatMainFragment"
        @JvmStatic
        fun newInstance(channelType: Int, channelId: String?): LandChatMainFragment {
            val fragment = LandChatMainFragment()
            val bundle = Bundle()
            bundle.putInt("channel_type", channelType)
            bundle.putString("channel_id", channelId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
