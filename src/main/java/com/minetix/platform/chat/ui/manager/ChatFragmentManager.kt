/*
 * Hosts the chat UI as a full-size overlay laid over an activity's decor view and drives which
 * chat fragment is shown inside it. The add methods either build a fresh BaseChatFrameLayout when
 * the back stack is empty or reuse and re-show the existing one, then route to a single or group
 * chat, the main chat screen or a contacts picker. Every fragment change goes through
 * switchFragment, which commits into the overlay's container id and records the shown fragment in
 * nowFragment. The back and close methods pop the back stack and, on the last screen, clear
 * nowFragment and chatMainFragment and detach the overlay. Because it is a singleton, this state
 * and the lazily built skinned inflater are shared by all callers.
 */
package com.minetix.platform.chat.ui.manager

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.LayoutInflaterCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.platform.Utils
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.sp.SpManager
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.data.model.ShareMessageExtraBean
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.data.widget.UILibUtils
import com.minetix.platform.chat.skin.R
import com.minetix.platform.chat.skin.support.SkinCompatManager
import com.minetix.platform.chat.skin.support.app.SkinCompatDelegate
import com.minetix.platform.chat.ui.base.BaseChatFragment
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentGroupChatListBinding
import com.minetix.platform.chat.ui.databinding.ZmChatFragmentSingleChatListBinding
import com.minetix.platform.chat.ui.dialog.ButtonBgRes
import com.minetix.platform.chat.ui.dialog.CommonCenterBuilder
import com.minetix.platform.chat.ui.dialog.CommonCenterDialog
import com.minetix.platform.chat.ui.fragment.BaseChatListFragment
import com.minetix.platform.chat.ui.fragment.BaseChatMainFragment
import com.minetix.platform.chat.ui.fragment.ChatMainFragment
import com.minetix.platform.chat.ui.fragment.ContactsFragment
import com.minetix.platform.chat.ui.fragment.GroupChatListFragment
import com.minetix.platform.chat.ui.fragment.LandChatMainFragment
import com.minetix.platform.chat.ui.fragment.LandContactsFragment
import com.minetix.platform.chat.ui.fragment.SingleChatListFragment
import com.minetix.platform.chat.ui.rxbus.ContactEvent
import com.minetix.platform.chat.ui.viewmodel.GroupChatListViewModel
import com.minetix.platform.chat.ui.viewmodel.SingleChatListViewModel
import com.minetix.platform.chat.ui.widget.BaseChatFrameLayout
import com.minetix.platform.http.model.ForegroundLifecycleEvent

object ChatFragmentManager {

    /**
     * Recomputed at the start of each add call; selects the landscape fragments and stops portrait
     * from jumping straight into a single or group chat.
     */
    var mActivityIsLand: Boolean = false

    /**
     * Fragment most recently passed to switchFragment; a repeat switch to it is skipped, and
     * showToast borrows its inflater.
     */
    var nowFragment: Fragment? = null
    /**
     * Main chat fragment set by gotoMainChat; the portrait share path hides it when it opens
     * contacts.
     */
    var chatMainFragment: BaseChatMainFragment<*, *>? = null

    /**
     * In portrait, channelType 1 or 2 with a non-empty channelId opens that chat directly, e.g.
     * type 2 opens GroupChatListFragment; any other input goes to the main chat.
     */
    fun addChatView(
        activity: FragmentActivity,
        channelType: Int,
        channelId: String?,
    ) {
        BLog.i(
            TAG,
            "addChatView " +
                    "chatFrameLayout：$chatFrameLayout, nowFragment：$nowFragment, getBackStackEntryCount：${activity.supportFragmentManager.backStackEntryCount}"
        )

        mActivityIsLand = UILibUtils.isActivityLandscape(activity)

        val contentView = activity.window.decorView as FrameLayout
        // An empty back stack means no chat screen is live, so a new overlay is built; otherwise
        // the existing overlay is reused after the next pre-draw.
        if (activity.supportFragmentManager.backStackEntryCount == 0) {
            initChatContentView(activity, contentView) {
                if (!mActivityIsLand && (1 == channelType || 2 == channelType) && !TextUtils.isEmpty(channelId)) {
                    gotoChat(activity, channelType, channelId)
                    return@initChatContentView
                }

                gotoMainChat(activity, channelType, channelId)
            }

        } else {
            contentViewListener(activity, contentView) {
                if (chatFrameLayout != null) {
                    // Shows the overlay again after hideChatFrameLayout and moves it above any
                    // views added to the decor view since it was attached.
                    chatFrameLayout?.apply {
                        visibility = View.VISIBLE
                        switchChatSize()
                        requestFocus()
                        judgmentChatFrameLayout(this, contentView)
                    }
                }

                if (!mActivityIsLand && (1 == channelType || 2 == channelType) && !TextUtils.isEmpty(channelId)) {
                    gotoChat(activity, channelType, channelId)
                    return@contentViewListener
                }

                // An already-open main screen is told to switch to the given contact through the
                // bus instead of a new main fragment being stacked.
                RxBus.getInstance().post(
                    ContactEvent(channelId ?: "", channelType),
                    "post_tag_go_main_ta_land"
                )
            }
        }
    }

    /**
     * Same empty-stack or reuse split as addChatView, but always ends on the contacts picker
     * carrying the shared content.
     */
    fun addShareToChatView(
        activity: FragmentActivity,
        content: String?,
        showType: Int,
        sdkType: Int,
        gameType: Int,
        extra: ShareMessageExtraBean?,
        isSupportMultiple: Boolean,
        isBackGame: Boolean,
        fromPage: Int = 1,
    ) {
        BLog.d(
            TAG,
            "addShareToChatView " +
                    "chatFrameLayout：$chatFrameLayout, \nnowFragment：$nowFragment, \ngetBackStackEntryCount：${activity.supportFragmentManager.backStackEntryCount}"
        )

        mActivityIsLand = UILibUtils.isActivityLandscape(activity)
        SpManager.putUserBoolean("auto_translate", false) // 关闭自动翻译开关

        val contentView = activity.window.decorView as FrameLayout
        if (activity.supportFragmentManager.backStackEntryCount == 0) {
            initChatContentView(activity, contentView) {
                gotoShareToChat(activity, content, showType, sdkType, gameType, extra, isSupportMultiple, isBackGame,fromPage)
            }

        } else {
            contentViewListener(activity, contentView) {
                // Unlike addChatView, this branch does not bring the overlay to the front; it only
                // makes it visible and requests a new layout.
                if (chatFrameLayout != null) {
                    chatFrameLayout?.apply {
                        visibility = View.VISIBLE
                        switchChatSize()
                        requestFocus()
                        requestLayout()
                    }
                }
                gotoShareToChat(activity, content, showType, sdkType, gameType, extra, isSupportMultiple, isBackGame, fromPage)
            }
        }
    }

    private fun gotoShareToChat(
        activity: FragmentActivity,
        content: String?,
        showType: Int,
        sdkType: Int,
        gameType: Int,
        extra: ShareMessageExtraBean?,
        supportMultiple: Boolean,
        isBackGame: Boolean,
        fromPage: Int
    ) {
        // Landscape shows the picker as a dialog instead of using switchFragment, so nowFragment
        // and the overlay's back stack are not changed by it.
        if (mActivityIsLand) {
            LandContactsFragment.newInstance(fromPage, content, showType, sdkType, gameType, extra, supportMultiple,isBackGame)
                .showDialog(activity.supportFragmentManager)

        } else {
            val fragment: ContactsFragment = ContactsFragment.newInstance(
                false,
                fromPage,
                content,
                showType,
                sdkType,
                gameType,
                extra,
                supportMultiple,
                isBackGame
            )
            // chatMainFragment is hidden when set; if no main screen was opened it is null and
            // nothing is hidden.
            switchFragment(activity.supportFragmentManager, chatMainFragment, fragment)
        }
    }

    private fun initChatContentView(
        activity: FragmentActivity,
        contentView: FrameLayout,
        listener: () -> Unit
    ) {
        // Rebuilds the skinned inflater against this activity before any chat view is inflated.
        setNewInflater(activity)
        // Size is read before any old overlay is removed and fixed into the layout params, so the
        // overlay matches the decor view at this moment rather than matching its parent.
        val width = contentView.width
        val height = contentView.height
        if (null != chatFrameLayout) {
            // A leftover overlay with an empty back stack is detached first, so only one container
            // with the chat id stays in the decor view.
            closeChatView()
        }
        val frameLayout = BaseChatFrameLayout(activity).apply {
            // switchFragment adds fragments to this id, so the overlay must be attached before any
            // navigation runs.
            id = R.id.zm_chat_framelayout
            val params: ViewGroup.LayoutParams = FrameLayout.LayoutParams(width, height)
            layoutParams = params
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            contentView.addView(this, params)
            chatFrameLayout = this
            requestLayout()
            // Defers navigation to a later main-thread message, after the container has been added
            // to the decor view.
            post {
                listener()
            }
        }
    }

    /**
     * 父布局绘制前监听
     */
    private fun contentViewListener(
        activity: FragmentActivity,
        contentView: FrameLayout,
        listener: () -> Unit
    ) {
        contentView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                //布局绘制完成回调
                contentView.viewTreeObserver.removeOnPreDrawListener(this)
                listener()
                // Returning true lets the current draw go ahead.
                return true
            }
        })
        //这里对 contentView 重新绘制，触发上边的布局绘制监听
        contentView.requestLayout()
    }

    /**
     * 窗口，重新置顶
     */
    private fun judgmentChatFrameLayout(chatFrameLayout: BaseChatFrameLayout, contentView: FrameLayout) {
        // The last child draws on top; index -1 means the overlay is not in this decor view and is
        // left alone.
        val index = contentView.indexOfChild(chatFrameLayout)
        if (index >= 0 && index != contentView.childCount - 1) {
            BLog.i(TAG, "judgmentChatFrameLayout 聊天窗口不在前面 切换到前面")
            contentView.bringChildToFront(chatFrameLayout)
        }
    }

    /**
     * 前后台切换处理
     */
    fun foregroundChanged(foreground: Boolean) {
        BLog.i(TAG, "foregroundChanged...=$foreground")
        // Uses the profile service's activity, not one passed in, so it acts on whichever activity
        // that service holds.
        val activity = ChatServiceManager.getInstance().profileService.activity
        val contentView = activity.window.decorView as FrameLayout

        contentView.requestLayout()
        chatFrameLayout?.requestLayout()

        if (foreground && AccountHelper.getInstance().isLogin) {
            // Re-raising only matters while chat screens are on the back stack; an empty stack
            // means no live chat.
            if (chatFrameLayout != null && activity.supportFragmentManager.backStackEntryCount > 0)
                judgmentChatFrameLayout(chatFrameLayout!!, contentView)
        }
    }

    private fun gotoChat(
        activity: FragmentActivity,
        channelType: Int,
        channelId: String?
    ) {
        // Only types 1 and 2 have a list fragment; any other type returns without navigating.
        var chatFragment: BaseChatListFragment<*, *> = if (channelType == 1) {
            SingleChatListFragment.newInstance(channelType, channelId) as BaseChatListFragment<ZmChatFragmentSingleChatListBinding, SingleChatListViewModel>
        } else if (channelType == 2) {
            GroupChatListFragment.newInstance(channelType, channelId) as BaseChatListFragment<ZmChatFragmentGroupChatListBinding, GroupChatListViewModel>
        } else {
            return
        }

        // No fragment is hidden here, because in this path the direct chat is the first screen in
        // the overlay.
        switchFragment(activity.supportFragmentManager, null, chatFragment)
    }

    private fun gotoMainChat(
        activity: FragmentActivity,
        channelType: Int,
        channelId: String?,
    ) {

        val chatMainFragment = if (mActivityIsLand) {     //goto横屏聊天窗口
            LandChatMainFragment.newInstance(channelType, channelId)
        } else {
            ChatMainFragment.newInstance(channelType, channelId)
        }
        // Kept so later paths, such as sharing, can hide it.
        this.chatMainFragment = chatMainFragment

        switchFragment(activity.supportFragmentManager, null, chatMainFragment)
    }

    /**
     * fragment 切换
     * @param fromFragment 当前显示的fragment，不为null时会被隐藏
     * @param toFragment 需要切换到的fragment
     */
    fun switchFragment(fromFragment: Fragment?, toFragment: Fragment?) {
        // Resolves the fragment manager from the profile service's activity and always adds to the
        // back stack.
        val activity = ChatServiceManager.getInstance().profileService.activity
        switchFragment(activity.supportFragmentManager, fromFragment, toFragment, true)
    }

    /**
     * fragment 切换
     * @param fm fragmentManager
     * @param fromFragment 当前显示的fragment，不为null时会被隐藏
     * @param toFragment 需要切换到的fragment
     */
    fun switchFragment(fm: FragmentManager, fromFragment: Fragment?, toFragment: Fragment?) {
        switchFragment(fm, fromFragment, toFragment, true)
    }

    fun switchFragment(
        fm: FragmentManager,
        fromFragment: Fragment?,
        toFragment: Fragment?,
        isAddToBackStack: Boolean
    ) {
        try {
            // A null target or a target already shown makes the call do nothing, so repeated taps
            // do not stack duplicate entries.
            if (toFragment != null && toFragment !== nowFragment) {
                chatFrameLayout?.apply {
                    QMUIKeyboardHelper.hideKeyboard(this)
                }

                val ft = fm.beginTransaction()

                if (fromFragment != null) {
                    BLog.d(
                        "FragmentUtil",
                        "switchFragment,fromFragment.toString():$fromFragment"
                    )
                    ft.hide(fromFragment)
                }
                BLog.d("FragmentUtil", "switchFragment,toFragment.toString():$toFragment")
                // Updated before the commit, so nowFragment names the target even though the
                // transaction is still pending.
                nowFragment = toFragment
                if (toFragment.isAdded) {
                    ft.show(toFragment)
                } else {
                    // Tags use the fragment's hashCode, so a fragment added but not yet attached
                    // is not added twice.
                    if (fm.findFragmentByTag(toFragment.hashCode().toString()) == null) {
                        ft.add(
                            R.id.zm_chat_framelayout,
                            toFragment,
                            toFragment.hashCode().toString()
                        )
                    }
                }
                if (isAddToBackStack) {
                    // The entry name is the class name, which onClosed matches to find how far to
                    // pop.
                    ft.addToBackStack(toFragment.javaClass.name)
                }

                // Allows the commit after the activity has saved state, where commit would throw.
                ft.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(
                TAG,
                e,
                "switchFragment"
            )
        }
    }

    /**
     * 返回上一层
     */
    fun onBackStack(fragment: Fragment) {
        try {
            val fm = activityFragmentManager
            BLog.d(
                TAG,
                "onBackStack fragment: $fragment, getBackStackEntryCount: ${fm.backStackEntryCount}, parent:${fragment.parentFragment}"
            )
            val backStackEntryCount = fm.backStackEntryCount
            // Pops at most one entry.
            if (backStackEntryCount > 0) {
                if (!fm.popBackStackImmediate()) BLog.e(
                    TAG,
                    "onBackStack popBackStackImmediate failed! "
                )
            }
            //如果当前管理的 fragment 为最后一个界面时，同时清除外层
            if (fragment is BaseChatMainFragment<*, *> || backStackEntryCount == 1) {
                nowFragment = null
                chatMainFragment = null
                reseatChatFrameLayout()
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "onBackStack err: ")
        }
    }

    /**
     * 回退到指定 fragment 为止，并移除聊天窗口
     */
    fun onClosed(fragment: Fragment) {
        try {
            val fm = activityFragmentManager
            BLog.d(
                TAG,
                "onBackStack fragment: $fragment, getBackStackEntryCount: ${fm.backStackEntryCount}, parent:${fragment.parentFragment}"
            )
            var backStackEntryCount = fm.backStackEntryCount
            // Pops from the top down and stops after popping the first entry named with this
            // fragment's class; e.g. stack Main, Contacts, Chat closing Contacts pops Chat, then
            // Contacts, and keeps Main. With no match the whole stack is popped.
            while (--backStackEntryCount >= 0) {
                val backStackEntry = fm.getBackStackEntryAt(backStackEntryCount)
                if (TextUtils.equals(backStackEntry.name, fragment.javaClass.name)) {
                    backStackEntryCount = 0
                }
                if (!fm.popBackStackImmediate())BLog.e(TAG, "onBackStack popBackStackImmediate failed! "
                )
            }

            // The overlay is removed even when entries below the matched one remain.
            nowFragment = null
            chatMainFragment = null
            reseatChatFrameLayout()

        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "onBackStack err: ")
        }
    }

    /**
     * Detaches the overlay from the profile service's activity decor view; does nothing when no
     * overlay exists.
     */
    private fun reseatChatFrameLayout() {
        if (null != chatFrameLayout) {
            val activity = ChatServiceManager.getInstance().profileService.activity
            val contentView = activity.window.decorView as FrameLayout
            contentView.removeView(chatFrameLayout)
            chatFrameLayout = null
        }
    }

    /**
     * 隐藏浮标布局
     */
    fun hideChatFrameLayout() {
        // Hiding leaves the overlay, its fragments and the back stack in place, so the add methods
        // can show it again.
        hideChatFrameLayout(true)
    }

    /**
     * 隐藏或显示浮标布局
     */
    fun hideChatFrameLayout(isHidden: Boolean) {
        if (null != chatFrameLayout) {
            if ( isHidden ) {
                chatFrameLayout?.visibility = View.GONE
                // Closes the soft keyboard so it does not stay open over the game once the chat is
                // hidden.
                QMUIKeyboardHelper.hideKeyboard(chatFrameLayout)
            } else {
                chatFrameLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 关闭客服浮标窗口
     */
    fun closeChatView() {
        try {
            val fm = activityFragmentManager
            val backStackEntryCount = fm.backStackEntryCount
            BLog.d(TAG, "onCloseStack getBackStackEntryCount: $backStackEntryCount")
            //清除回退栈
            for(i in 0 until backStackEntryCount) {
                if (!fm.popBackStackImmediate()) {
                    //清空失败
                    BLog.e(TAG, "closeChatView popBackStackImmediate $i failed! ")
                }
            }
            nowFragment = null
            chatMainFragment = null

            reseatChatFrameLayout()

        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "closeChatView error : ")
        }
    }

    /**
     * Looked up on each access from the profile service's activity, not from an activity passed to
     * the add methods.
     */
    val activityFragmentManager: FragmentManager
        get() {
            val activity = ChatServiceManager.getInstance().profileService.activity
            return activity.supportFragmentManager
        }

    /**
     * 浮标窗口显示状态
     */
    fun isChatViewOpened(gameActivity: Activity): Boolean {
        // Returns false both when no overlay exists and when it is hidden, e.g. after
        // hideChatFrameLayout().
        return null != chatFrameLayout && chatFrameLayout?.visibility == View.VISIBLE
    }

    //Toast用法代替
    fun showToast(gameActivity: Activity, message: String) {
        try {
            // Only a BaseChatFragment offers a skinned inflater; otherwise the dialog gets null.
            val newInflater: LayoutInflater? = when (nowFragment) {
                is BaseChatFragment<*, *> -> {
                    (nowFragment as BaseChatFragment<*, *>).newInflater
                }
                else -> null
            }

            // Shown as a centered dialog with one right-hand button that only dismisses it.
            CommonCenterDialog(
                newInflater,
                gameActivity,
                CommonCenterBuilder().apply {
                    content = message
                    rightBtnText = LanguageManager.getLangKey("zmxt_chat_17")
                    rightBtnBg = ButtonBgRes.BLUE
                    rightBtnClick = { dialog ->
                        dialog?.dismiss()
                    }
                }
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.printErrStackTrace(TAG, e, "showToast error : ")
        }
    }

    fun isScreenLocked(): Boolean {
        val km = Utils.getApp().getSystemService(Context.KEYGUARD_SERVICE)
        // Returns false when the service is not a KeyguardManager, a null result included.
        if (km is KeyguardManager) {
            val isKeyguardActive = km.isKeyguardLocked
            BLog.i(TAG, "keyguardLocked = $isKeyguardActive")
            return isKeyguardActive
        }
        return false
    }

    /**
     * Skinned inflater built by setNewInflater and handed to chat views through getInflater.
     */
    private var mNewInflater: LayoutInflater? = null
    /**
     * Skin delegate built on first use and reused afterwards.
     */
    private var mSkinDelegate: SkinCompatDelegate? = null

    /**
     * Builds the inflater lazily from the profile service's activity when no add call has built
     * one yet.
     */
    fun getInflater(): LayoutInflater? {
        if (mNewInflater == null) {
            setNewInflater(ChatServiceManager.getInstance().profileService.activity)
        }
        return mNewInflater
    }

    /**
     * A null activity leaves the previous inflater in place.
     */
    fun setNewInflater(activity: FragmentActivity?) {
        if (activity == null) return

        // A clone is used so the skin factory is installed on a private inflater, not on the
        // activity's own one.
        mNewInflater = LayoutInflater.from(activity).cloneInContext(activity)
        // Initialises the skin manager only if no instance exists yet.
        if (SkinCompatManager.getInstance() == null) SkinCompatManager.init(activity)
        getSkinDelegate()?.apply {
            LayoutInflaterCompat.setFactory2(mNewInflater!!, this)
        }
    }

    fun getSkinDelegate(): SkinCompatDelegate? {
        if (mSkinDelegate == null) {
            // Bound to the activity held by the profile service when first created, even if
            // setNewInflater was given another activity.
            mSkinDelegate =
                SkinCompatDelegate.create(ChatServiceManager.getInstance().profileService.activity)
        }
        return mSkinDelegate
    }

    init {
        // Subscribes when the object is first used; null events are ignored, and each event relays
        // its foreground flag to foregroundChanged.
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<ForegroundLifecycleEvent>() {
            override fun onEvent(event: ForegroundLifecycleEvent?) {
                if (event == null) return
                foregroundChanged(event.foreground)
            }
        })
    }

    private const val TAG = "ChatFragmentManager"

    /**
     * Set by initChatContentView and cleared by reseatChatFrameLayout; while set, the overlay is a
     * child of the decor view.
     */
    var chatFrameLayout: BaseChatFrameLayout? = null

}
