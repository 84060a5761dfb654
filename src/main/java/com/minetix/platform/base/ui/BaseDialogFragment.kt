/*
 * Provides an abstract dialog fragment that inflates a data-binding layout, creates a view model
 * whose class comes from the subclass's second generic argument, and binds both into the layout.
 * The lifecycle fixes the order: onCreate sets the style, onCreateView inflates and calls
 * initBeforeContentView, and onViewCreated applies the Builder's window settings, creates the view
 * model, then calls fetchIntents, initView and initData. The Builder passed to the constructor
 * holds all window settings.
 */
package com.minetix.platform.base.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.minetix.platform.base.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * <b>创建描述：</b> DataBinding DialogFragment
 */
abstract class BaseDialogFragment<D : ViewDataBinding, VM : BaseViewModel>(val builder: Builder = Builder()) : AppCompatDialogFragment() {

    protected lateinit var mDataBinding: D

    protected var mActivity: FragmentActivity? = null

    protected lateinit var mViewModel: VM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a FragmentActivity, so this
        // fragment must be attached to one.
        mActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so the no-title style and theme apply to the dialog
        // window.
        setStyle(STYLE_NO_TITLE, R.style.common_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false)
        val root = mDataBinding.root
        /**
         * 此处进行setContentView()前的初始化工作
         */
        initBeforeContentView()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel runs before the hooks so that mViewModel and the bound variables are ready
        // when fetchIntents, initView and initData run.
        setCustomerStyle()
        initViewModel()
        fetchIntents(arguments)
        initView()
        initData()
    }

    fun showDialog(manager: FragmentManager?) {
        // Returns early if already added or resumed, so repeated calls do not show a second copy;
        // a null manager does nothing.
        if (isAdded || isResumed) return
        if (activity != null && activity!!.isFinishing) return
        manager?.run {
            show(this, getShowTag())
        }
    }

    open fun getShowTag(): String {
        return javaClass.simpleName
    }


    private fun setCustomerStyle() {
        dialog?.window?.run {
            if (builder.showNavigationBar) {
            }
            val lp = attributes
            lp.width = builder.width
            lp.height = builder.height
            lp.gravity = builder.gravity
            // 设置padding
            decorView.setPadding(QMUIDisplayHelper.dpToPx(builder.paddingLeft), QMUIDisplayHelper.dpToPx(builder.paddingTop), QMUIDisplayHelper.dpToPx(builder.paddingRight), QMUIDisplayHelper.dpToPx(builder.paddingBottom))
            if (builder.animationStyle > 0) setWindowAnimations(builder.animationStyle)
            // Assigning attributes back is what applies the changed width, height and gravity to
            // the window.
            attributes = lp
            isCancelable = builder.cancelable
            dialog?.setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
        }
    }

    private fun initViewModel() {
        // Index 1 is VM, with index 0 being D; the runtime class must directly extend
        // BaseDialogFragment with concrete type arguments, or the cast throws.
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        val modelClass: Class<VM> = type as Class<VM>
        mViewModel = ViewModelProvider(this).get(modelClass)
        // The view model is bound only for an id above zero, while the callback is bound for an id
        // of zero or more when getCallback is non-null.
        if (getBindingVariable() > 0) mDataBinding.setVariable(getBindingVariable(), mViewModel)
        if (getCallbackVariable() >= 0 && getCallback() != null) mDataBinding.setVariable(getCallbackVariable(), getCallback())
        mDataBinding.executePendingBindings()
    }

    /**
     * 接收Intent的参数
     */
    open fun fetchIntents(arguments: Bundle?) {
    }

    /**
     * 初始化View相关配置
     */
    open fun initView() {}

    /**
     * 获取数据
     */
    open fun initData() {}

    abstract fun initBeforeContentView()

    abstract fun getLayoutID(): Int

    abstract fun getBindingVariable(): Int

    abstract fun getCallbackVariable(): Int

    abstract fun getCallback(): Any?

    open class Builder {

        var width = WindowManager.LayoutParams.MATCH_PARENT
        var height = WindowManager.LayoutParams.WRAP_CONTENT
        var gravity = Gravity.CENTER
        var paddingLeft = 0
        var paddingTop = 0
        var paddingRight = 0
        var paddingBottom = 0
        var animationStyle = 0

        /**
         * 是否显示底部导航栏，默认不显示。
         */
        var showNavigationBar = false

        var cancelable = true

        var canceledOnTouchOutside = true

    }

    companion object {
        /**
         * Example: build { gravity = Gravity.BOTTOM; cancelable = false } returns a Builder with
         * those two fields changed and the rest at defaults, ready for the constructor.
         */
        fun build(block: Builder.() -> Unit): Builder = Builder().apply(block)
    }
}
