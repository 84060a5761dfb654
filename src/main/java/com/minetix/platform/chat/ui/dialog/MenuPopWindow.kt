/*
 * Shows a small chat menu as a PopupWindow whose animation and placement depend on whether it is
 * used in landscape. Constructing it with a non-null activity inflates the menu and wires its
 * rows. It also subscribes to CloseChatEvent on RxBus, so that a chat-wide close also closes the
 * menu, and the dismiss listener removes that subscription. showPopupWindow then places the menu
 * at the bottom-start of the window or as a dropdown under the anchor. The address row opens
 * contacts, as a dialog fragment in landscape or by switching the main chat fragment otherwise.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ToggleButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.fragment.ContactsFragment
import com.minetix.platform.chat.ui.fragment.LandContactsFragment
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.chat.ui.rxbus.CloseChatEvent

/**
 * @Desc: 自定义的弹窗
 */
class MenuPopWindow(val context: Activity?, val isLand: Boolean, var newInflater: LayoutInflater?) :
    PopupWindow() {

    private var mTgTranslate: ToggleButton? = null
    init {
        // With a null activity, nothing is inflated, so the window is left without a content view,
        // size, animation or click handlers.
        context?.let {
            initView(it)
        }
    }

    private fun initView(context: Activity) {
        // The subscription is keyed by this window, which matches the unregister call in the
        // dismiss listener.
        RxBus.getInstance().subscribe(this, object : RxBus.Callback<CloseChatEvent>() {
            override fun onEvent(t: CloseChatEvent) {
                dismiss()
            }
        })
        // A supplied inflater takes precedence over one derived from the activity.
        val inflater = newInflater ?: LayoutInflater.from(context)
        val contentView = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.zm_chat_menu_popup,
            null,
            false
        ).root

        val pWindow = context.resources.getDimensionPixelSize(com.minetix.platform.chat.skin.R.dimen.zm_chat_menu_popup_width)
        this.contentView = contentView
        width = pWindow
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable plus outside-touchable lets a tap outside the menu, or the back key, dismiss
        // it.
        isFocusable = true
        isOutsideTouchable = true
        update()
        // A transparent background (color 0) leaves the inflated layout as the only visible
        // surface.
        setBackgroundDrawable(ColorDrawable(0))

        // Landscape and portrait get different enter/exit animations, which fit the different show
        // positions used in showPopupWindow.
        if (isLand) {
            animationStyle = com.minetix.platform.chat.skin.R.style.PopupAnimationLand
        } else {
            animationStyle = com.minetix.platform.chat.skin.R.style.PopupAnimation
        }

        val ll_menu_new_chat = contentView.findViewById<LinearLayout>(R.id.ll_menu_new_chat)
        val ll_menu_address = contentView.findViewById<LinearLayout>(R.id.ll_menu_address)
        val ll_menu_translate = contentView.findViewById<LinearLayout>(R.id.ll_menu_translate)
        val tv_menu_new_chat = contentView.findViewById<TextView>(R.id.tv_menu_new_chat)
        val tv_menu_address = contentView.findViewById<TextView>(R.id.tv_menu_address)
        val tv_menu_translate = contentView.findViewById<TextView>(R.id.tv_menu_translate)
        mTgTranslate = contentView.findViewById(R.id.tg_menu_translate)
        //设置多语言
        val newChat = LanguageManager.getLangKey("zmxt_chat_16");
        val translate = LanguageManager.getLangKey("zmxt_chat_6");
        val address = LanguageManager.getLangKey("zmxt_chat_4");
        tv_menu_new_chat.setText(newChat)
        tv_menu_translate.setText(translate)
        tv_menu_address.setText(address)
        // The translate row is hidden, so only the new chat and address rows are visible.
        ll_menu_translate.visibility = View.GONE

        // The new chat row only closes the menu.
        ll_menu_new_chat.setOnClickListener {
            dismiss()
        }
        ll_menu_address.setOnClickListener {
            // The menu is dismissed first, so the popup is gone before contacts opens.
            dismiss()
            // Landscape shows contacts as a dialog on the activity's fragment manager, while
            // portrait replaces the chat main fragment with a new ContactsFragment.
            if (isLand) {
                LandContactsFragment.newInstance()
                    .showDialog(ChatFragmentManager.activityFragmentManager)
            } else {
                val contactsFragment = ContactsFragment.newInstance()
                ChatFragmentManager.switchFragment(
                    ChatFragmentManager.chatMainFragment,
                    contactsFragment
                )
            }
        }
        setOnDismissListener {
            // Every dismiss unregisters this window, which ends the CloseChatEvent subscription
            // made in initView.
            RxBus.getInstance().unregister(this@MenuPopWindow)
        }
    }

    fun showPopupWindow(parentView: View?, context: Context?) {
        // If either argument is null, the call returns without showing anything.
        parentView ?: return
        context ?: return
        if (isLand) {
            // Landscape pins the menu to the bottom-start of the parent's window and lifts it by
            // zm_chat_dp_26 from the bottom edge.
            showAtLocation(
                parentView,
                Gravity.START or Gravity.BOTTOM,
                0,
                context.resources.getDimensionPixelSize(com.minetix.platform.chat.skin.R.dimen.zm_chat_dp_26)
            )
        } else {
            // Portrait drops the menu below the anchor and shifts it up by zm_chat_dp_5 through
            // the negative y offset, so it overlaps the anchor's bottom edge.
            showAsDropDown(
                parentView,
                0,
                -context.resources.getDimensionPixelSize(com.minetix.platform.chat.skin.R.dimen.zm_chat_dp_5)
            )
        }
    }
}
