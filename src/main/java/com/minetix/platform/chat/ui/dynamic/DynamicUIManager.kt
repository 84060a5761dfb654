/*
 * Feeds four resource sets into their managers through load. load first applies the file stored on
 * the device, and then, if the UI config gives both a url and a version, asks
 * DynamicResourceManager to check for an update on an io thread. When that check emits true, load
 * applies the freshly stored file a second time. init has to run before update, because update
 * needs the context that init keeps. update reloads only the texts, using the account's current
 * language and the stored file, without any update check. A failed check is logged and not
 * rethrown.
 */
package com.minetix.platform.chat.ui.dynamic

import android.content.Context
import com.minetix.platform.base.kernel.account.AccountHelper
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.color.ColorManager
import com.minetix.platform.chat.data.dynamic.DynamicResourceManager
import com.minetix.platform.chat.data.dynamic.DynamicResourceVersion
import com.minetix.platform.chat.data.dynamic.JobTitleManager
import com.minetix.platform.chat.data.lauguage.LanguageManager
import com.minetix.platform.chat.ui.text.TextFontManager
import com.minetix.platform.foudation.config.ChatConfigManager
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The chat UI's server-driven resources: the texts (localisation), colours, text sizes and fonts,
 * and job-title colours. Each manager starts with what is bundled or already downloaded; the
 * config's newer version (url, md5, version) is downloaded and then applied.
 */
object DynamicUIManager {
    private const val TAG = "DynamicUIManager"
    private const val LANGUAGE = "language"
    private const val COLOR = "color"
    private const val TEXT_FONT = "textFont"
    private const val JOB_TITLE = "jobTitle"

    /**
     * This holds the application context, so keeping it in a singleton holds no Activity. It is
     * null until init, and update does nothing before that.
     */
    private var mContext: Context? = null

    fun init(context: Context) {
        mContext = context.applicationContext
        // A null config makes every url null, so each set gets only its stored file.
        val config = ChatConfigManager.getUIConfig()
        // This is null when there is no account and is passed on as null.
        val language = AccountHelper.getInstance().account?.userLanguage
        load(context, LANGUAGE, config?.dialogUrl, config?.dialogVersion, config?.dialogMd5) {
            LanguageManager.getInstance().initLanguage(context, language, it)
        }
        load(context, COLOR, config?.colorConfigUrl, config?.colorConfigVersion, config?.colorConfigMd5) {
            ColorManager.getInstance().initColor(it)
        }
        load(context, TEXT_FONT, config?.textFontConfigUrl, config?.textFontConfigVersion, config?.textFontConfigMd5) {
            TextFontManager.getInstance().initText(it)
        }
        load(context, JOB_TITLE, config?.chengWeiTitleConfigUrl, config?.chengWeiTitleConfigVersion, config?.chengWeiTitleConfigMd5) {
            JobTitleManager.getInstance().initJobTitle(context, it)
        }
    }

    /** The user's language changed: the texts of the new language. */
    fun update() {
        val context = mContext ?: return
        // The stored file is used as is, with no update check.
        val path = DynamicResourceManager.getInstance().getLocalDynamicResourceFile(context, LANGUAGE)
        LanguageManager.getInstance().changeLanguage(context, AccountHelper.getInstance().account?.userLanguage, path)
    }

    private fun load(context: Context, name: String, url: String?, version: String?, md5: String?, apply: (String?) -> Unit) {
        val manager = DynamicResourceManager.getInstance()
        // apply runs at once with whatever stored path exists, which may be null before any
        // download.
        apply(manager.getLocalDynamicResourceFile(context, name))
        // A missing md5 does not stop the check, but a missing url or version does.
        if (url.isNullOrEmpty() || version.isNullOrEmpty()) {
            return
        }
        // There is no observeOn, so the success callback and the second apply run on the thread
        // where checkUpdate emits.
        manager.checkUpdate(context, DynamicResourceVersion(name, url, version, md5)).subscribeOn(Schedulers.io()).subscribe({ updated ->
            if (updated == true) {
                apply(manager.getLocalDynamicResourceFile(context, name))
            }
        }, { BLog.printErrStackTrace(TAG, it, "load $name error:") })
    }
}
