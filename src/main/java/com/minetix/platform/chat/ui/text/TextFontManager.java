/*
 * Loads a downloadable font package. A zip archive is unpacked next to itself on an IO thread, and
 * its font_size_config.txt is parsed into bold and regular font file names plus a key-to-size
 * table. The two resulting Typefaces are then cached. initText starts this load asynchronously,
 * and on success the main thread asks SkinCompatManager to refresh text fonts. Views call
 * setTypeface or getTextSizeWithKey, which read the shared caches; until a load succeeds they
 * apply nothing or return size 0.
 */
package com.minetix.platform.chat.ui.text;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.chat.skin.support.SkinCompatManager;
import com.minetix.platform.chat.ui.text.model.TextFontConfigModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class TextFontManager {
    public static final int INVALID_TEXT_SIZE = 0;
    private static final String net_font_key = "netKey";
    private static final String net_Bold_font_key = "netBoldKey";
    private static final String TAG = "TextFontManager";
    /**
     * Holds the two typefaces under the net keys. Every access locks on this map, because loading
     * writes it on an IO thread while setTypeface reads it on the caller's thread.
     */
    private HashMap<String, Typeface> TYPEFACE_CACHE = new HashMap<>();
    /**
     * Size table from the config, read without locks and replaced as a whole by refreshCache.
     */
    private final Map<String, Double> textSizeMap = new ConcurrentHashMap<>();
    private static final int RETRY_COUNT = 3;
    private static final String FONT_SIZE_CONFIG_FILE_NAME = "font_size_config.txt";

    private TextFontManager() {
    }

    public static TextFontManager getInstance() {
        return TextFontManager.Instance.instance;
    }


    public void initText(String path){
        prepareText(path);
    }
    /**
     * A null or empty path does nothing, leaving any earlier fonts and sizes in place.
     */
    private void prepareText(String path) {
        if(!TextUtils.isEmpty(path)){
            loadTextFromNet(path);
        }
    }

    private void loadTextFromNet(String path) {
        // retry resubscribes only after an error signal, up to three more attempts.
        // getTextMapFromFile turns IOExceptions into false, so retries mainly follow runtime
        // failures, and a plain false result is never retried. Any error still left after the
        // retries becomes false, so the subscriber never receives an error.
        loadSingleText(path)
                .retry(RETRY_COUNT)
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) {
                        // Only a full success refreshes the skin; the skin manager may return
                        // null, so it is checked first.
                        if(isSuccess){
                            if(SkinCompatManager.getInstance()!=null){
                                SkinCompatManager.getInstance().updateTextFont();
                            }
                        }
                    }
                });

    }

    /**
     * A null or empty map keeps the previous sizes, so a config without sizes does not wipe them.
     */
    private void refreshCache(Map<String, Double> data) {
        if (data != null && !data.isEmpty()) {
            textSizeMap.clear();
            textSizeMap.putAll(data);
        }
    }

    /**
     * The work runs on each subscribe, so every retry unpacks the archive again from the start.
     */
    private Single<Boolean> loadSingleText(String textFilePath) {
        return Single.create(new SingleOnSubscribe<Boolean>() { // 耗时操作
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                emitter.onSuccess(getTextMapFromFile(textFilePath));
            }
        });
    }


    /**
     * Returns true only when the archive unpacks, the config names two fonts that exist in it, and
     * both typefaces are cached.
     */
    private Boolean getTextMapFromFile(String textFilePath) {
        String fontBoldFilePath = null;
        String fontRegularFilePath = null;
        ZipFile zipFile = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            zipFile = new ZipFile(textFilePath);
            // The folder name is the archive path with unZip appended and no separator, e.g.
            // /data/font.zip gives /data/font.zipunZip.
            String dirPath = textFilePath + "unZip";
            BLog.e(TAG, "DIR=" + dirPath);
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            Enumeration<? extends ZipEntry> entry = zipFile.entries();
            Map<String, String> mapPath = new HashMap<String, String>();
            while (entry.hasMoreElements()) {
                ZipEntry zipEntry = entry.nextElement();
                if (!zipEntry.isDirectory()) {
                    File tmpFile = new File(dirPath, zipEntry.getName());
                    BLog.e(TAG, "tmpFile Name:" + tmpFile.getName() + " tmpFile getAbsolutePath:" + tmpFile.getAbsolutePath());
                    String canonicalPath = tmpFile.getCanonicalPath();
                    BLog.e(TAG, "canonicalPath:" + canonicalPath);
                    // Resolving the entry path and requiring it to stay below dirPath keeps entry
                    // names containing .. from writing outside the folder. One such entry fails
                    // the whole load, though files already written stay on disk.
                    if (!canonicalPath.startsWith(dirPath + File.separator)) {
                        return  false;
                    }
                    File parent = tmpFile.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    fileOutputStream = new FileOutputStream(tmpFile);
                    inputStream = zipFile.getInputStream(zipEntry);
                    int len1 = -1;
                    byte[] data1 = new byte[1024];
                    while ((len1 = inputStream.read(data1)) != -1) {
                        fileOutputStream.write(data1, 0, len1);
                    }
                    inputStream.close();
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // Entries are indexed by base name only, so two entries with the same name in
                    // different folders overwrite each other and the last one wins. The config and
                    // both fonts are looked up through this map.
                    mapPath.put(tmpFile.getName(), tmpFile.getAbsolutePath());
                }
            }
            // The config must be in the archive under exactly this base name, otherwise the load
            // returns false.
            String json = mapPath.get(FONT_SIZE_CONFIG_FILE_NAME);
            if (!TextUtils.isEmpty(json)) {
                File file = new File(json);
                if (!file.exists()) {
                    return false;
                }
                TextFontConfigModel textFontConfigModel = getTextFontConfigFromFile(file);
                // Both font names must be non-empty and each must match an extracted file, or
                // nothing is cached and the sizes are left unchanged.
                if (textFontConfigModel != null && textFontConfigModel.getFontName() != null
                        && !TextUtils.isEmpty(textFontConfigModel.getFontName().getBoldName())
                        && !TextUtils.isEmpty(textFontConfigModel.getFontName().getRegularName())) {
                    fontBoldFilePath =
                            mapPath.get(textFontConfigModel.getFontName().getBoldName());
                    if (TextUtils.isEmpty(fontBoldFilePath)) {
                        return false;
                    }
                    File boldFIle = new File(fontBoldFilePath);
                    if (!boldFIle.exists()) {
                        return false;
                    }
                    fontRegularFilePath =
                            mapPath.get(textFontConfigModel.getFontName().getRegularName());
                    if (TextUtils.isEmpty(fontRegularFilePath)) {
                        return false;
                    }
                    File regularFile = new File(fontRegularFilePath);
                    if (!regularFile.exists()) {
                        return false;
                    }
                    //缓存字体到内存中
                    Typeface netBoldFont = Typeface.createFromFile(boldFIle);
                    Typeface netFont = Typeface.createFromFile(regularFile);
                    // Both typefaces are replaced under one lock, so a reader never observes the
                    // map halfway through an update.
                    synchronized (TYPEFACE_CACHE) {
                        TYPEFACE_CACHE.put(net_Bold_font_key, netBoldFont);
                        TYPEFACE_CACHE.put(net_font_key, netFont);
                    }

                    //更新字号大小
                    refreshCache(textFontConfigModel.getFontSize());
                } else {
                    return false;
                }
            } else {
                return false;
            }

            // Reached only after the fonts are cached and the sizes refreshed.
            return true;
        } catch (IOException e) {
            Log.e(TAG, "IOException:" + e.getMessage());
            e.printStackTrace();

        } finally {
            // Also runs for the early false returns. It closes the archive and any stream left
            // open by an entry copy that failed midway.
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Lines are joined without line breaks, which suffices for JSON, and the platform default
     * charset is used. Any read or parse failure returns null, which the caller treats as an
     * invalid package.
     */
    private TextFontConfigModel getTextFontConfigFromFile(File file) {
        final StringBuffer sb = new StringBuffer();
        InputStreamReader read = null;
        try {
            read = new InputStreamReader(new FileInputStream(file));
            BufferedReader bufferedReader = new BufferedReader(read);
            String lineTxt = null;
            while ((lineTxt = bufferedReader.readLine()) != null) {
                sb.append(lineTxt);
            }
            bufferedReader.close();
            return JSONHelper.fromJson(sb.toString(), TextFontConfigModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (read != null) {
                    read.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static shortcut for views; returns 0 when no sizes are loaded, the key is empty, or the key
     * is unknown.
     */
    public static int getTextSizeWithKey(String key) {
        return TextFontManager.getInstance().getTextSizeByKey(key);
    }

    private Integer getTextSizeByKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            Double value = textSizeMap.get(key);
            if (value != null) {
                // Sizes are stored as Double and truncated, e.g. 14.7 becomes 14.
                return value.intValue();
            }
        }
        return INVALID_TEXT_SIZE;
    }

    /**
     * 设置字体样式
     *
     * @param textView
     * @param isBold 是否加粗
     * @param font_size_key 字号key
     */

    public void setTypeface(TextSizeInterface textView, boolean isBold, String font_size_key) {
        Typeface typeface = null;
        String bodyFont = isBold ? net_Bold_font_key : net_font_key;
        long font_size = 0;
        // font_size_key must not be null, since a ConcurrentHashMap lookup rejects null keys. An
        // unknown key passes size 0, and known sizes are truncated as in getTextSizeByKey.
        Double font_value = textSizeMap.get(font_size_key);
        if (font_value != null) {
            font_size = font_value.intValue();
        }
        synchronized (TYPEFACE_CACHE) {
            typeface = TYPEFACE_CACHE.get(bodyFont);
        }
        // Before any package has loaded there is no typeface, so the view is left unchanged, size
        // included.
        if (typeface != null) {
            textView.setTextTypeFace(typeface, font_size);
        }
    }

    /**
     * Initialised only when getInstance first touches it, with class loading making that creation
     * thread-safe.
     */
    private static class Instance {
        public static final TextFontManager instance = new TextFontManager();
    }

}
