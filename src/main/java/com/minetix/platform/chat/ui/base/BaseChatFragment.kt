/*
 * Base for chat screens that inflates layouts through the inflater ChatFragmentManager supplies
 * and follows skin and text font changes. onCreateView inflates the binding and registers the
 * fragment as a skin and font observer. onDestroy removes both registrations and any RxBus
 * subscription. Subclasses opt into cutout padding with needSafeArea and supply the bottom action
 * bar and back view that initFragment shows or hides. Back presses go through onBack, which hands
 * the fragment to ChatFragmentManager's back stack.
 */
package com.minetix.platform.chat.ui.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.minetix.android.panel.device.DeviceRuntime
import com.minetix.android.panel.utils.DisplayUtil
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.ui.BaseVMFragment
import com.minetix.platform.base.ui.view.gone
import com.minetix.platform.base.ui.view.visible
import com.minetix.platform.chat.data.game.model.GameContext
import com.minetix.platform.chat.data.service.ChatServiceManager
import com.minetix.platform.chat.skin.support.SkinCompatManager
import com.minetix.platform.chat.skin.support.observe.ITextFontObservable
import com.minetix.platform.chat.skin.support.observe.SkinObservable
import com.minetix.platform.chat.skin.support.observe.SkinObserver
import com.minetix.platform.chat.skin.support.observe.TextFontObserver
import com.minetix.platform.chat.ui.callback.ActionBarCallback
import com.minetix.platform.chat.ui.manager.ChatFragmentManager

abstract class BaseChatFragment<D : ViewDataBinding, M : BaseChatViewModel>
    : BaseVMFragment<D, M>(), ActionBarCallback, SkinObserver, TextFontObserver {
    private var currChannelType = 0
    /**
     * Null until onCreateView stores the inflater from ChatFragmentManager; baseFragmentInflater
     * covers that gap.
     */
    var newInflater: LayoutInflater? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        newInflater = ChatFragmentManager.getInflater()
        mDataBinding = DataBindingUtil.inflate(
            newInflater!!, contentLayoutId, container, false
        )
        val view = mDataBinding.root
        initViewHolder()
        SkinCompatManager.getInstance()?.addObserver(this)
        SkinCompatManager.getInstance()?.addTextFontObserver(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Renders the fragment's view through an off-screen hardware layer.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        //适配刘海屏
        if (needSafeArea()) {
            // When needSafeArea is true, the profile service must hold an activity, or the
            // non-null assertion throws.
            val activity = ChatServiceManager.getInstance().profileService.activity!!
            val isNavigationBarShow: Boolean =
                DisplayUtil.isNavigationBarShow(activity, activity.window)
            // Cutout insets exist only from API 28, so older devices get no padding here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val windowInsets = activity.window.decorView.rootWindowInsets
                val displayCutout = windowInsets.displayCutout
                // When the navigation bar shows, bottom padding is the cutout's bottom inset. If
                // that inset is 0, the bar height comes from DeviceRuntime for the current
                // orientation and device type. A hidden navigation bar gives 0.
                val navigationBarHeight = if (isNavigationBarShow) (displayCutout?.safeInsetBottom ?: 0).let{ navHeight ->
                        if (navHeight != 0) {
                            navHeight
                        } else {
                            val runtime = DeviceRuntime(
                                activity,
                                activity.window
                            )
                            runtime
                                .getDeviceInfoByOrientation()
                                .getCurrentNavigationBarHeightWhenVisible(
                                    runtime.isPortrait,
                                    runtime.isPad
                                )
                        }
                    } else {
                        0
                    }

                // Left, top and right padding follow the cutout's safe insets, with 0 where there
                // is no cutout.
                view.setPadding(
                    displayCutout?.safeInsetLeft ?: 0,
                    displayCutout?.safeInsetTop ?: 0,
                    displayCutout?.safeInsetRight ?: 0,
                    navigationBarHeight
                )
            }
        }
    }

    /**
     * Falls back to an inflater from the context when it is read before onCreateView.
     */
    val baseFragmentInflater: LayoutInflater
        get() = newInflater ?: LayoutInflater.from(context)

    /**
     * Skin and font changes are both applied by ChatFragmentManager's skin delegate, and nothing
     * happens if it has none.
     */
    override fun updateSkin(observable: SkinObservable?, o: Any?) {
        ChatFragmentManager.getSkinDelegate()?.applySkin()
    }

    override fun updateTextFont(observable: ITextFontObservable?, o: Any?) {
        ChatFragmentManager.getSkinDelegate()?.applyTextFont()
    }

    /**
     * Returns null by default, and dealBottomActionBar then has nothing to show.
     */
    open fun getBottomActionBar(): View? {
        return null
    }

    open fun getActionBarBackView(): View? {
        return null
    }

    override fun initFragment() {
        arguments?.let {
            // getInt returns 0 for a missing key, so a missing argument and an explicit 0 both
            // leave currChannelType unchanged.
            val channelType = it.getInt("channel_type")
            if (channelType != 0) {
                currChannelType = channelType
            }
        }


        dealBottomActionBar()
    }

    override fun clickBack(view: View?) {
        onBack(view)
    }

    /**
     * back方法
     * 默认是关闭当前Navigate页面
     * 子类重写该方法一定要加上QMUIKeyboardHelper.hideKeyboard(view)方法
     */
    protected open fun onBack(view: View?) {
        ChatFragmentManager.nowFragment
        QMUIKeyboardHelper.hideKeyboard(view)
        ChatFragmentManager.onBackStack(this)
    }

    open fun getCurrChannelType(): Int {
        return currChannelType
    }

    open fun setCurrChannelType(currChannelType: Int) {
        this.currChannelType = currChannelType
    }

    open fun needSafeArea(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getInstance().unregister(this)
        SkinCompatManager.getInstance()?.deleteObserver(this)
        SkinCompatManager.getInstance()?.deleteTextFontObserver(this)
    }


    override fun clickMore(view: View?) {
    }

    /**
     * Acts only when GameContext places the back button at the bottom left: the bottom action bar
     * then shows and the top back view hides. Otherwise both views keep their layout state.
     */
    fun dealBottomActionBar() {
        if (backButtonLeftBottom()) {
            getBottomActionBar()?.visible()
            getActionBarBackView()?.gone()
        }
    }

    fun backButtonLeftBottom(): Boolean {
        return GameContext.backButtonLeftBottom()
    }
}
