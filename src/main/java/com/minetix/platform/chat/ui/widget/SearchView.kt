/*
 * Wraps an appcompat SearchView child (id search_view) that must exist in the inflated layout,
 * restyles its plate, icon and input, and forwards each query change to onQueryTextChangeCallBack.
 * The constructor reads the bold style and font size key from the ZSearchView attributes;
 * onFinishInflate then builds the inner view, records the default text size and asks
 * TextFontManager to apply a typeface with those values. setTextTypeFace applies a given typeface
 * and size to the input. mSearchView is set only in onFinishInflate, so calling setTextColor or
 * setTextHintColor before inflation finishes throws.
 */
package com.minetix.platform.chat.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.skin.support.widget.SkinCompatFrameLayout
import com.minetix.platform.chat.skin.support.widget.TextFontSupportable
import com.minetix.platform.chat.ui.R
import com.minetix.platform.chat.ui.text.TextFontManager
import com.minetix.platform.chat.ui.text.TextSizeInterface

class SearchView : SkinCompatFrameLayout, TextSizeInterface,
    TextFontSupportable {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Assigned only in onFinishInflate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSearchView: androidx.appcompat.widget.SearchView

    var onQueryTextChangeCallBack: ((text: String) -> Unit)? = null

    /**
     * Stays null until initSearchView runs, so setTextTypeFace does nothing before inflation
     * finishes.
     */
    var editText: EditText? = null

    /**
     * 外面传过来的字体属性
     */
    var sizeKey = ""

    /**
     * 是否是加粗
     */
    var isBold = false

    /**
     * Default input size in sp, used when setTextTypeFace receives a size of zero or less.
     */
    var defaultTextSize = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        mSearchView = findViewById(R.id.search_view)
        mSearchView.setIconifiedByDefault(false)
        initSearchView()
        editText?.let {
            // Runs after initSearchView has set 14sp, so pixels divided by scaledDensity gives
            // back about 14, e.g. 42px / 3.0 = 14; toInt truncates any fraction.
            defaultTextSize = (it.textSize / resources.displayMetrics.scaledDensity).toInt()
            TextFontManager.getInstance().setTypeface(this, isBold, sizeKey)
        }
    }

    private fun initSearchView() {
        //1. search_plate的背景
        val searchPlate: View = mSearchView.findViewById(androidx.appcompat.R.id.search_plate)
        searchPlate.setBackgroundColor(Color.TRANSPARENT)
        //2. 设置左侧图标的位置与大小
        val iv: View = mSearchView.findViewById(androidx.appcompat.R.id.search_mag_icon)
        // Assumes the icon's parent is a LinearLayout; any other parent makes this cast throw.
        val lp = iv.layoutParams as LinearLayout.LayoutParams
        lp.height = QMUIDisplayHelper.dp2px(context, 23)
        lp.leftMargin = QMUIDisplayHelper.dp2px(context, 0)
        iv.layoutParams = lp
        //3.输入框相关
        editText = mSearchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
        (editText?.layoutParams as LinearLayout.LayoutParams).apply {
            // The negative margin pulls the input 8dp left, closer to the icon.
            leftMargin = QMUIDisplayHelper.dp2px(context, -8)
        }
        editText?.includeFontPadding = false
        editText?.setHintTextColor(
            ContextCompat.getColor(
                context,
                com.minetix.platform.chat.skin.R.color.zm_chat_color_8A8A8A
            )
        )
        editText?.setTextColor(
            ContextCompat.getColor(
                context,
                com.minetix.platform.chat.skin.R.color.zm_chat_color_1A1A1A
            )
        )
        editText?.setTextSize(14f)
        mSearchView.setQueryHint(LanguageManager.getLangKey("zmxt_chat_1"))
        // Returning false keeps SearchView's default close behaviour.
        mSearchView.setOnCloseListener { false }
        mSearchView.clearFocus()
        mSearchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to SearchView itself.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                onQueryTextChangeCallBack?.invoke(newText)
                // Returning true marks each change as handled after the callback runs.
                return true
            }
        })
    }

    fun setTextColor(color: Int) {
        val editText = mSearchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
        editText.setTextColor(color)
    }

    fun setTextHintColor(color: Int) {
        val editText = mSearchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
        editText.setHintTextColor(color)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZSearchView,
            defStyleAttr,
            0
        )
        try {
            val style =
                ta.getInt(R.styleable.ZSearchView_android_textStyle, Typeface.NORMAL)
            // A missing fontSizeKey attribute becomes an empty string.
            sizeKey = ta.getString(R.styleable.ZSearchView_fontSizeKey) ?: ""
            // Only an exact BOLD style counts as bold; BOLD_ITALIC gives false.
            isBold = style == Typeface.BOLD
        } finally {
            ta.recycle()
        }
    }

    override fun setTextTypeFace(tf: Typeface?, textSize: Long) {
        editText?.also { input ->
            input.setTypeface(tf)
            Log.e("######","SearchView applyTextFont sizeKey=$sizeKey  newTextSize=$textSize getTextSize=${input.textSize} defaultTextSize=$defaultTextSize")
            // A size of zero or less falls back to defaultTextSize, e.g. 0 gives 14sp after the
            // standard inflation path.
            if(textSize<=0){
                input.setTextSize(defaultTextSize.toFloat())
            }else{
                input.setTextSize(textSize.toFloat())
            }
        }
    }

    override fun isBoldStyle(): Boolean {
        return isBold
    }

    override fun applyTextFont() {
        TextFontManager.getInstance().setTypeface(this, isBold, sizeKey)
    }

    fun setTextFontSizeKey(sizeKey: String) {
        Log.e("######","SearchView setTextFontSizeKey sizeKey=$sizeKey")
        // An empty key is ignored, keeping the previous sizeKey and typeface.
        if (TextUtils.isEmpty(sizeKey)) {
            return
        }
        this.sizeKey = sizeKey
        TextFontManager.getInstance().setTypeface(this, isBold, sizeKey)
    }
}
