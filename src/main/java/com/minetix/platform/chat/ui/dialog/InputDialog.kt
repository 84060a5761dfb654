/*
 * Shows a full-width input dialog at the bottom of the screen, whose confirm button passes the
 * typed text to the builder's okClick callback. initView sets up the text field, its length limit
 * and two click targets. show first builds a PanelSwitchHelper over the dialog's root view, and
 * its keyboard listener keeps keyboardVisible current. That flag is the only state shared between
 * the helper and the click handlers, and it decides whether a tap on temp closes the keyboard or
 * the whole dialog.
 */
package com.minetix.platform.chat.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.minetix.android.panel.PanelSwitchHelper
import com.minetix.android.panel.interfaces.listener.OnKeyboardStateListener
import com.minetix.android.panel.interfaces.listener.OnPanelChangeListener
import com.minetix.android.panel.view.panel.IPanelView
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.minetix.platform.base.util.L
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.databinding.ZmChatDialogInputLayoutBinding

/**
 * @Desc: 输入弹窗
 */
class InputDialog constructor(newInflater: LayoutInflater?, private val context: Activity, val inputContent: String?, private val inputBuilder: InputBuilder) :
    BaseChatDialog<ZmChatDialogInputLayoutBinding>(newInflater, context, inputBuilder.apply {
        // The builder must be configured before the base dialog reads it
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        /**
         * With bottom gravity, MATCH_PARENT width makes the dialog span the whole screen width
         * along the bottom edge.
         */
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setGravity(Gravity.BOTTOM)
    }) {

    companion object {
        const val TAG = "InputDialog"
    }

    // Built lazily by initHelper on the first show and reused on later shows, so its listeners are
    // registered only once per dialog instance.
    protected var helper: PanelSwitchHelper? = null

    override fun getLayoutID(): Int {
        return R.layout.zm_chat_dialog_input_layout
    }

    // Written only by the helper's keyboard listener, so it stays false until that listener
    // reports a change.
    private var keyboardVisible: Boolean = false

    override fun initView() {
        super.initView()
        // ADJUST_RESIZE lets the dialog window shrink when the soft keyboard opens, which keeps
        // the bottom-anchored input above it.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        mDataBinding.tvOk.text = LanguageManager.getLangKey("zmxt_chat_17")
        val maxCount = ChatConfigImpl.getGameShareMessageInputMaxCount()
        // The limit comes from chat config rather than the layout, so changing that config changes
        // how many characters can be typed.
        mDataBinding.inputEditText.setMaxLength(maxCount)
        mDataBinding.tvOk.setOnClickListener {
            // The keyboard is hidden and the dialog dismissed before okClick runs; the callback
            // gets this dialog and the field's current text.
            QMUIKeyboardHelper.hideKeyboard(mDataBinding.inputEditText)
            dismiss()
            inputBuilder.okClick?.invoke(this, mDataBinding.inputEditText.text.toString())
        }

        mDataBinding.temp.setOnClickListener {
            // Closing takes two steps: while the keyboard is up, a tap only hides it, and a tap
            // with the keyboard down dismisses the dialog.
            if (keyboardVisible) {
                QMUIKeyboardHelper.hideKeyboard(mDataBinding.inputEditText)
            } else {
                dismiss()
            }
        }
        // Prefill happens only for non-null, non-empty content, and the cursor moves to the end;
        // for example, "abc" puts it at index 3.
        inputContent?.let {
            if (it.isNotEmpty()) {
                mDataBinding.inputEditText.setText(it)
                mDataBinding.inputEditText.setSelection(it.length)
            }
        }
    }

    override fun show() {
        // The helper is built before super.show, so its keyboard listener is already attached when
        // the dialog appears.
        initHelper()
        super.show()
    }

    private fun initHelper() {
        if (helper == null) {
            helper = PanelSwitchHelper.Builder(context.window, mDataBinding.root)
                .addKeyboardStateListener(object : OnKeyboardStateListener {
                    override fun onKeyboardChange(visible: Boolean, height: Int) {
                        L.d(TAG, "系统键盘是否可见 : $visible 高度为：$height")
                        keyboardVisible = visible
                    }
                })
                .addEditTextFocusChangeListener {
                    onFocusChange { _, focus ->
                        L.d(TAG, "输入框是否获得焦点 : $focus")
                    }
                }
                .addPanelChangeListener(object : OnPanelChangeListener {
                    override fun onPanel(panel: IPanelView?) {
                        L.d(TAG, "唤起面板:" + panel)
                    }

                    override fun onPanelSizeChange(
                        panelView: IPanelView,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                        L.d(TAG, "onPanelSizeChange...")
                    }

                    override fun onKeyboard() {
                        L.d(TAG, "唤起系统输入法")
                    }

                    override fun onNone() {
                        L.d(TAG, "隐藏所有面板")
                    }
                })
                .logTrack(false)
                .build(true)
        }
    }

}
