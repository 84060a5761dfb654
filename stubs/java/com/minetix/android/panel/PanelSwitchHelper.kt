/*
 * Stand-in for the keyboard/panel switcher the chat UI repackages under its own package (the
 * upstream library is served by no registry here). Under the input, either the soft keyboard, one
 * panel (emoji, more, ...) or nothing shows: a panel's trigger view opens it (or, toggling, goes
 * back to the keyboard), the input opens the keyboard, a tap on the content closes both. It tells
 * its listeners of each change and scrolls the content's views by the measurers' distances.
 */
package com.minetix.android.panel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.minetix.android.panel.interfaces.ContentScrollMeasurer
import com.minetix.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder
import com.minetix.android.panel.interfaces.listener.OnKeyboardStateListener
import com.minetix.android.panel.interfaces.listener.OnPanelChangeListener
import com.minetix.android.panel.interfaces.listener.OnViewClickListenerBuilder
import com.minetix.android.panel.view.content.RelativeContentContainer
import com.minetix.android.panel.view.panel.PanelContainer
import com.minetix.android.panel.view.panel.PanelView

class PanelSwitchHelper private constructor(private val builder: Builder) {

    private val root = builder.root
    private var keyboardHeight = 0
    private var keyboardVisible = false
    /** what shows: STATE_NONE, STATE_KEYBOARD, or the shown panel's trigger view id */
    private var state = STATE_NONE
    private val content: RelativeContentContainer? = find(root, RelativeContentContainer::class.java)
    private val panels: PanelContainer? = find(root, PanelContainer::class.java)
    private val editView: EditText? = content?.let { root.findViewById(it.editViewId) as? EditText }

    init {
        editView?.setOnClickListener {
            builder.clickListeners.forEach { l -> l.onClickBefore?.invoke(it) }
            toKeyboardState()
        }
        editView?.setOnFocusChangeListener { v, hasFocus ->
            builder.focusListeners.forEach { l -> l.onFocusChange?.invoke(v, hasFocus) }
            if (hasFocus && state != STATE_KEYBOARD) toKeyboardState()
        }
        panels?.let { container ->
            for (i in 0 until container.childCount) {
                val panel = container.getChildAt(i) as? PanelView ?: continue
                root.findViewById<View>(panel.bindingTriggerViewId)?.setOnClickListener { trigger ->
                    builder.clickListeners.forEach { l -> l.onClickBefore?.invoke(trigger) }
                    if (state == panel.bindingTriggerViewId && panel.isToggle) toKeyboardState() else toPanelState(panel)
                }
            }
        }
        if (content?.isAutoReset == true) {
            content.resetView.setOnClickListener { resetState() }
        }
        ViewCompat.setOnApplyWindowInsetsListener(builder.insetsRoot ?: root) { v, insets ->
            val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (visible != keyboardVisible || (visible && height != keyboardHeight)) {
                keyboardVisible = visible
                if (visible) keyboardHeight = height
                builder.keyboardListeners.forEach { it.onKeyboardChange(visible, height) }
            }
            ViewCompat.onApplyWindowInsets(v, insets)
        }
    }

    fun isKeyboardState(): Boolean = state == STATE_KEYBOARD

    fun isPanelState(): Boolean = state != STATE_NONE && state != STATE_KEYBOARD

    fun toKeyboardState() {
        panels?.show(null, 0)
        editView?.requestFocus()
        inputMethodManager().showSoftInput(editView ?: return, 0)
        changeState(STATE_KEYBOARD) { it.onKeyboard() }
    }

    private fun toPanelState(panel: PanelView) {
        hideKeyboard()
        val height = if (keyboardHeight > 0) keyboardHeight else defaultPanelHeight()
        val old = panels?.layoutParams?.height ?: 0
        panels?.show(panel, height)
        changeState(panel.bindingTriggerViewId) { it.onPanel(panel) }
        if (old != height) {
            builder.panelListeners.forEach {
                it.onPanelSizeChange(panel, panel.resources.configuration.orientation != 2, root.width, old, root.width, height)
            }
        }
        scrollContent(height)
    }

    /** Neither the keyboard nor a panel shows. */
    fun resetState() {
        hideKeyboard()
        panels?.show(null, 0)
        editView?.clearFocus()
        changeState(STATE_NONE) { it.onNone() }
    }

    /** A touch on the content: the system back closes what shows first; answers whether it did. */
    fun hookSystemBackByPanelSwitcher(): Boolean {
        if (state == STATE_NONE) return false
        resetState()
        return true
    }

    private fun changeState(newState: Int, tell: (OnPanelChangeListener) -> Unit) {
        if (state == newState) return
        state = newState
        builder.panelListeners.forEach(tell)
    }

    private fun scrollContent(distance: Int) {
        for (measurer in builder.scrollMeasurers) {
            root.findViewById<View>(measurer.getScrollViewId())?.scrollBy(0, measurer.getScrollDistance(distance).coerceAtLeast(0))
        }
    }

    private fun hideKeyboard() {
        inputMethodManager().hideSoftInputFromWindow(root.windowToken, 0)
        if (keyboardVisible) {
            keyboardVisible = false
            builder.keyboardListeners.forEach { it.onKeyboardChange(false, 0) }
        }
    }

    private fun inputMethodManager() =
        root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private fun defaultPanelHeight() = (DEFAULT_PANEL_HEIGHT_DP * root.resources.displayMetrics.density).toInt()

    class Builder(internal val window: Window?, internal val root: View) {
        internal var insetsRoot: View? = null
        internal val keyboardListeners = ArrayList<OnKeyboardStateListener>()
        internal val panelListeners = ArrayList<OnPanelChangeListener>()
        internal val focusListeners = ArrayList<OnEditFocusChangeListenerBuilder>()
        internal val clickListeners = ArrayList<OnViewClickListenerBuilder>()
        internal val scrollMeasurers = ArrayList<ContentScrollMeasurer>()
        internal var logTrack = false

        constructor(fragment: Fragment) : this(fragment.activity?.window, fragment.requireView())

        fun setWindowInsetsRootView(view: View?) = apply { insetsRoot = view }

        fun addKeyboardStateListener(listener: OnKeyboardStateListener) = apply { keyboardListeners.add(listener) }

        fun addPanelChangeListener(listener: OnPanelChangeListener) = apply { panelListeners.add(listener) }

        fun addEditTextFocusChangeListener(listener: OnEditFocusChangeListenerBuilder.() -> Unit) =
            apply { focusListeners.add(OnEditFocusChangeListenerBuilder().apply(listener)) }

        fun addViewClickListener(listener: OnViewClickListenerBuilder.() -> Unit) =
            apply { clickListeners.add(OnViewClickListenerBuilder().apply(listener)) }

        fun addContentScrollMeasurer(measurer: ContentScrollMeasurer) = apply { scrollMeasurers.add(measurer) }

        // The flag is only stored here, and nothing in this stub reads it, so passing true prints
        // no log; in the library, logTrack(true) turns on the switcher's log output.
        fun logTrack(log: Boolean) = apply { logTrack = log }

        /** showKeyboard: the keyboard opens at once (an input dialog). */
        fun build(showKeyboard: Boolean = false): PanelSwitchHelper {
            val helper = PanelSwitchHelper(this)
            if (showKeyboard) root.post { helper.toKeyboardState() }
            return helper
        }
    }

    companion object {
        private const val STATE_NONE = -1
        private const val STATE_KEYBOARD = 0
        private const val DEFAULT_PANEL_HEIGHT_DP = 260

        private fun <T : View> find(view: View, type: Class<T>): T? {
            if (type.isInstance(view)) return type.cast(view)
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    find(view.getChildAt(i), type)?.let { return it }
                }
            }
            return null
        }
    }
}
