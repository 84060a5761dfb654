/*
 * Resolves localized strings for the chat UI, keyed by text keys, from three sources in priority
 * order: a map parsed from a language zip file on disk, a map parsed from a bundled asset file,
 * and finally the game side through GameLanguageCache. A language switch goes through
 * prepareLanguage, which resets state, starts the zip parse on an IO thread, and loads the asset
 * map synchronously. Both file formats are "key=value" lines parsed by the same rules. Static
 * getLangKey helpers delegate to the singleton and can fill {0} and {1} placeholders.
 */
package com.minetix.platform.chat.data.lauguage;

import android.content.Context;
import android.text.TextUtils;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.chat.data.unity.comm.UnityManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.internal.Util;

public class LanguageManager {

    public static final int TYPE_LANGUAGE_TEXT = 1;
    public static final int TYPE_LANGUAGE_DIALOG_ID = 2;
    private final static String TAG = "LanguageManager";
    private Map<String, String> mNetWorkLanguageMap;
    private Map<String, String> mAssetLanguageMap;
    /**
     * Volatile because the IO-thread callback compares its captured language with this field to
     * discard results for a language that is no longer current.
     */
    private volatile Language mLanguage;
    /**
     * Gates both file maps in getLangByKey; while false, every lookup falls through to the game.
     * It is set true by either refresh method, so the asset load alone enables lookups.
     */
    private volatile boolean mCacheValid;
    private GameLanguageCache mGameCache;


    private static final int RETRY_COUNT = 3;

    private LanguageManager() {
        mNetWorkLanguageMap = new ConcurrentHashMap<>();
        mAssetLanguageMap = new ConcurrentHashMap<>();
        mGameCache = new GameLanguageCache();
    }

    /**
     * Holder idiom: the JVM creates the singleton lazily and thread-safely on the first
     * getInstance call.
     */
    private static class Instance {
        public static final LanguageManager instance = new LanguageManager();
    }

    public static LanguageManager getInstance() {
        return Instance.instance;
    }

    public void initLanguage(Context context, String language, String txtPath) {
        Language lang = Language.from(language);
        prepareLanguage(context, lang, txtPath);
    }

    public Language getLanguage() {
        return mLanguage;
    }

    public void changeLanguage(Context context, String language, String txtPath) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Language lang = Language.from(language);
        // Language.from results are compared by identity, so re-selecting the current language
        // skips reloading.
        if (lang == mLanguage) {
            return;
        }

        prepareLanguage(context, lang, txtPath);
    }

    private void prepareLanguage(Context context, Language lang, String txtPath) {
        // The language must be assigned before loading, because loadAssetLanguage reads mLanguage
        // to pick its file and the async callback checks it.
        mLanguage = lang;
        mCacheValid = false;
        // Clearing here stops strings from the previous language being served from the network map
        // while the new zip is parsed in the background.
        mNetWorkLanguageMap.clear();
        loadLanguageFromNet(lang, txtPath);
        loadLanguageFromAsset();
        mGameCache.clearCache();
    }

    /**
     * 根据key获取国际化文本
     */
    private String getLangByKey(String key) {
        // Starting from "" means a key found in neither map still reaches the game fallback below.
        String lang = "";
        try {
            if (TextUtils.isEmpty(key)) {
                return "";
            } else if (mCacheValid && mNetWorkLanguageMap.containsKey(key)) {
                lang = mNetWorkLanguageMap.get(key);
            } else if (mCacheValid && mAssetLanguageMap.containsKey(key)) {
                lang = mAssetLanguageMap.get(key);
            }

            //从游戏中拿取文本
            if ((lang == null || lang.equals("") || lang.length() == 0) && UnityManager.INSTANCE.getAPI() != null) {
                lang = getDialogFromGame(key);
            }

        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "getLangKey");
        }
        return lang == null ? "" : lang;
    }

    /**
     * 根据key获取国际化文本 并将{0}替换
     */
    private String getLangByKey(String key, String value) {
        String lang = getLangByKey(key);
        if (TextUtils.isEmpty(lang)) {
            return "";
        }

        value = value == null ? "" : value;
        // String.replace substitutes every occurrence, so "{0} and {0}" with "x" gives "x and x".
        return lang.replace("{0}", value);
    }

    /**
     * 根据key获取国际化文本 并将{0} {1}替换
     */
    private String getLangByKey(String key, String param1, String param2) {
        String lang = getLangByKey(key);
        if (TextUtils.isEmpty(lang)) {
            return "";
        }

        param1 = param1 == null ? "" : param1;
        param2 = param2 == null ? "" : param2;
        // {0} is substituted before {1}, so a param1 that itself contains "{1}" is also replaced
        // by param2.
        lang = lang.replace("{0}", param1);
        return lang.replace("{1}", param2);
    }

    /**
     * 根据语言字段获取国际化文本 并将{0} {1}替换
     */
    public static String getLangByDialogStr(String lang, String param1, String param2) {
        if (TextUtils.isEmpty(lang)) {
            return "";
        }

        param1 = param1 == null ? "" : param1;
        param2 = param2 == null ? "" : param2;
        lang = lang.replace("{0}", param1);
        return lang.replace("{1}", param2);
    }

    public static String getLangKey(String key) {
        return LanguageManager.getInstance().getLangByKey(key);
    }

    public static String getLangKey(String key, String value) {
        return LanguageManager.getInstance().getLangByKey(key, value);
    }

    public static String getLangKey(String key, String param1, String param2) {
        return LanguageManager.getInstance().getLangByKey(key, param1, param2);
    }

    /**
     * 根据指定Locale获取原始语言名称
     */
    public static String getOriginalLangByKey(String locale) {
        // Chinese variants are normalized to the two fixed tags; any other locale is used as
        // given, e.g. "fr" builds the key "zmxt_chat_language_fr".
        if (LanguageHelper.isZhCN(locale)) {
            locale = "zh-CN";
        } else if (LanguageHelper.isZhTW(locale)) {
            locale = "zh-TW";
        }
        return LanguageManager.getLangKey("zmxt_chat_language_" + locale);
    }

    private void loadLanguageFromNet(Language lang, String txtPath) {
        // A failed parse is resubscribed up to three times and then replaced by an empty map, so
        // the subscriber never receives an error; parsing runs on the IO scheduler and the result
        // is delivered on the main thread.
        loadSingleLanguage(lang, txtPath)
                .retry(RETRY_COUNT)
                .onErrorReturnItem(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap<String, String>>() {
                    @Override
                    public void accept(HashMap<String, String> map) {
                        // lang is the value captured at call time; if the language changed while
                        // parsing, the stale map is dropped.
                        if (lang == mLanguage) {
                            refreshCache(map);
                        }
                    }
                });
    }

    private void refreshCache(HashMap<String, String> map) {
        mNetWorkLanguageMap.clear();
        mNetWorkLanguageMap.putAll(map);
        mCacheValid = true;
    }

    private Single<HashMap<String, String>> loadSingleLanguage(final Language lang, final String txtPath) {
        return Single.create(new SingleOnSubscribe<HashMap<String, String>>() {
            @Override
            public void subscribe(SingleEmitter<HashMap<String, String>> emitter) throws Exception {
                // The whole zip is read and parsed inside subscribe, so nothing happens until
                // loadLanguageFromNet subscribes on the IO scheduler.
                HashMap<String, String> map = getLanguageMap(lang, txtPath);
                emitter.onSuccess(map);
            }
        });
    }

    private HashMap<String, String> getLanguageMap(final Language lang, final String txtPath) {
        HashMap<String, String> map = new HashMap<>();
        String[] languages = readLanguageBuffer(lang, txtPath).toString().split("\\r?\\n");
        if (languages.length == 0) {
            return map;
        }

        for (String language : languages) {
            if (TextUtils.isEmpty(language)) {
                continue;
            }
            // Splitting on "=" keeps only lines with exactly two non-empty parts: " title = Hello
            // " gives "title" -> "Hello", while "a=b=c" or "key=" are dropped, so values cannot
            // contain "=".
            String[] temp = language.trim().split("=");
            if (temp.length == 2 && !TextUtils.isEmpty(temp[0]) && !TextUtils.isEmpty(temp[1])) {
                // A key repeated in the file keeps its last value.
                map.put(temp[0].trim(), temp[1].trim());
            }
        }

        return map;
    }

    //读取zip文件
    private StringBuffer readLanguageBuffer(Language lang, String zipfilePath) {
        ZipInputStream inZip = null;
        ZipEntry zipEntry;
        String szName;
        BufferedReader reader;
        StringBuffer buffer = new StringBuffer();
        try {
            if (TextUtils.isEmpty(zipfilePath)) {
                return buffer;
            }

            File file = new File(zipfilePath);
            if (!file.exists()) {
                return buffer;
            }

            // Matching is a case-insensitive suffix test, so an entry inside a folder such as
            // "dir/ECK_x.txt" matches "eck_x.txt".
            String specificFile = getLanguageFilePrefix(lang).toLowerCase();
            inZip = new ZipInputStream(new FileInputStream(file));
            zipEntry = inZip.getNextEntry();

            while (zipEntry != null) {
                szName = zipEntry.getName();

                if (TextUtils.isEmpty(szName)) {
                    zipEntry = inZip.getNextEntry();
                    continue;
                } else if (szName.toLowerCase().endsWith(specificFile)) {
                    // The reader wraps the zip stream itself and is not closed here, because
                    // closing it would close the whole archive; readLine stops at the end of the
                    // current entry.
                    reader = new BufferedReader(new InputStreamReader(inZip));
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        buffer.append(line);
                        buffer.append("\n");
                    }
                }
                zipEntry = inZip.getNextEntry();
            }
        } catch (Exception e) {
            BLog.printErrStackTrace(TAG, e, "readLanguageBuffer");
        } finally {
            // Closing the zip stream also releases the underlying FileInputStream.
            Util.closeQuietly(inZip);
        }
        return buffer;
    }


    private String getLanguageFilePrefix(Language lang) {
        // ECK_en.txt
        String sb = "ECK_" + lang.value() + ".txt";
        return sb;
    }

    /**
     * Reads the bundled asset for the current language as trimmed lines, falling back to the
     * English asset when it is absent; any other failure, including a null mLanguage, yields
     * whatever lines were read so far.
     */
    public List<String> loadAssetLanguage() {
        List<String> list = new ArrayList<>();
        try {
            StringBuilder sb = new StringBuilder()
                    .append("ECK_")
                    .append(mLanguage.value())
                    .append(".txt");
            InputStreamReader inputReader = null;
            try {
                inputReader = new InputStreamReader(Utils.getApp().getResources().getAssets().open(sb.toString()));
            } catch (FileNotFoundException e) {
                //  英文
                inputReader = new InputStreamReader(Utils.getApp().getResources().getAssets().open("ECK_en.txt"));
            }

            BufferedReader buffReader = new BufferedReader(inputReader);
            try {
                String line = "";
                while ((line = buffReader.readLine()) != null) {
                    list.add(line.trim());
                }
            } finally {
                Util.closeQuietly(buffReader);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Applies the same key=value rules as getLanguageMap to the asset lines; an empty list gives
     * an empty map.
     */
    private HashMap<String, String> loadLanguageMapFromAsset() {

        HashMap<String, String> hashMap = new HashMap<>();
        List<String> listData = loadAssetLanguage();
        BLog.d(TAG, "loadAssetLanguage():" + listData);
        if (listData.size() == 0) {
            return hashMap;
        }

        for (String line : listData) {

            if (TextUtils.isEmpty(line)) {
                continue;
            }

            String[] temp = line.trim().split("=");

            if (temp.length == 2 && !TextUtils.isEmpty(temp[0]) && !TextUtils.isEmpty(temp[1])) {
                hashMap.put(temp[0].trim(), temp[1].trim());
            }

        }

        return hashMap;
    }

    /**
     * Runs synchronously on the caller's thread, unlike the network load, so asset strings are
     * available as soon as prepareLanguage returns.
     */
    private void loadLanguageFromAsset() {
        HashMap<String, String> map = loadLanguageMapFromAsset();
        refreshAssetCache(map);
    }

    private void refreshAssetCache(HashMap<String, String> map) {
        mAssetLanguageMap.clear();
        mAssetLanguageMap.putAll(map);
        mCacheValid = true;
    }

    /**
     * Wraps the asset parse in a Single so it runs only when subscribed, on whatever scheduler the
     * subscriber chooses.
     */
    private Single<HashMap<String, String>> loadSingleAssetLanguage() {
        return Single.create(new SingleOnSubscribe<HashMap<String, String>>() {
            @Override
            public void subscribe(SingleEmitter<HashMap<String, String>> emitter) throws Exception {
                HashMap<String, String> map = loadLanguageMapFromAsset();
                emitter.onSuccess(map);
            }
        });
    }


    public String getDialogFromGame(String dialogId) {
        return mGameCache.getDialogFromGame(dialogId);
    }


    /**
     * 获取系统当前语言信息
     *
     * @param context Context
     * @return String
     */
    public String getLocale(Context context) {
        // Any missing link in the resources chain falls back to Language.EN's string form instead
        // of throwing.
        if (context == null || context.getResources() == null || context.getResources().getConfiguration() == null || context.getResources().getConfiguration().locale == null) {
            return Language.EN.toString();
        }
        Locale locale = context.getResources().getConfiguration().locale;
        String lauguage = locale.getLanguage();
        /*
         *获取的语言信息格式 zh-CN ，en-US， ja-JP
         */
        StringBuilder sb = new StringBuilder();
        // Produces "language-COUNTRY" such as "ja-JP", only the language when there is no country,
        // and "" when the locale has no language.
        if (!TextUtils.isEmpty(lauguage)) {
            sb.append(lauguage);
            if (!TextUtils.isEmpty(locale.getCountry())) {
                sb.append("-");
                sb.append(locale.getCountry());
            }
        }
        BLog.d(TAG, "获取的系统语言:" + sb.toString());
        return sb.toString();
    }

    /**
     * Builds a de-duplicated list of tags from every available locale in the same form as
     * getLocale, then appends the list's text to test.txt under the app's external files
     * directory.
     */
    public static List<String> getLanguages() throws IOException {
        List<String> list = new ArrayList<>();

        Locale[] locales = Locale.getAvailableLocales();
        for (Locale locale : locales) {
            StringBuilder sb = new StringBuilder();
            sb.append(locale.getLanguage());
            if (!TextUtils.isEmpty(locale.getCountry())) {
                sb.append("-").append(locale.getCountry());
            }
            if (!list.contains(sb.toString())) {
                list.add(sb.toString());
            }
        }
        BLog.d(TAG, " size:" + list.size() + " " + list.toString());
        writeTxtToStorage("test.txt", list.toString(), true);
        return list;
    }

    public static void writeTxtToStorage(String mFileName, String mContent, boolean append) {
        // getExternalFilesDir(null) may return null, in which case getPath throws outside the try
        // block.
        File file = new File(Utils.getApp().getExternalFilesDir(null).getPath() + "/" + mFileName);
        BLog.d(TAG, file.getAbsolutePath());
        try {
            try {
                // The file is created explicitly only when its parent folder was also missing;
                // otherwise FileOutputStream creates it on open.
                if (!file.exists()) {
                    File parentDir = new File(file.getParent());
                    if (!parentDir.exists()) {
                        parentDir.mkdirs();
                        file.createNewFile();
                    }
                }

                FileOutputStream fileOutStream = new FileOutputStream(file, append);
                try {
                    // getBytes uses the platform default charset, and with append true each call
                    // adds to the end of the file.
                    fileOutStream.write(mContent.getBytes());
                } finally {
                    fileOutStream.close();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {

        }
    }

    /**
     * Returns the live concurrent map itself, so callers see later refreshes and clears, and
     * anything they change affects lookups.
     */
    public Map<String, String> getmNetWorkLanguageMap() {
        return mNetWorkLanguageMap;
    }
}
