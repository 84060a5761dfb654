/*
 * Keeps two name-to-color string maps and answers lookups from them. The bundled asset
 * ECK_color.txt is parsed as JSON on the calling thread into the local map. An optional file,
 * whose path is passed to initColor, is read on an io thread and stored in the network map on the
 * Android main thread. A lookup prefers the network map and falls back to the local one. A load
 * that fails or yields an empty map leaves the earlier contents of that map in place.
 */
package com.minetix.platform.chat.data.color;

import android.text.TextUtils;

import com.minetix.platform.base.helper.JSONHelper;
import com.minetix.platform.base.platform.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 颜色管理
 */
public class ColorManager {
    private static final int RETRY_COUNT = 3;
    private static final String TAG = "ColorManager";
    public static final int INVALID_COLOR = -1;
    /**
     * Filled only from the file at colorUrl, and checked first by getColorByKey.
     */
    private final Map<String, String> mNetWorkColorMap = new ConcurrentHashMap<>();
    /**
     * Filled from the bundled asset, and used when the network map lacks the key.
     */
    private final Map<String, String> mlocalColorMap = new ConcurrentHashMap<>();

    /**
     * The instance is created when getInstance first touches Instance, under the JVM's
     * class-initialization locking, so only one ColorManager exists per class loader.
     */
    private static class Instance {
        public static final ColorManager instance = new ColorManager();
    }

    public static ColorManager getInstance() {
        return Instance.instance;
    }

    private ColorManager() {
    }

    public void initColor(String colorUrl) {
        prepareColor(colorUrl);
    }

    private void prepareColor(String colorUrl) {
        // The asset load runs synchronously before the file load starts, so the local map is
        // filled when initColor returns, while the network map is updated later.
        loadColorFromLocal();
        // A null or empty colorUrl skips the file load, and the network map keeps whatever it
        // held.
        if (!TextUtils.isEmpty(colorUrl)) {
            loadColorFromNet(colorUrl);
        }
    }

    private void loadColorFromLocal() {
        HashMap<String, String> languageMap = loadColorMapFromLocal();
        refreshLocalCache(languageMap);
    }

    private void refreshLocalCache(HashMap<String, String> languageMap) {
        // A null or empty map does not clear the cache, so an unreadable asset keeps the earlier
        // colors instead of wiping them.
        if (languageMap != null && !languageMap.isEmpty()) {
            mlocalColorMap.clear();
            mlocalColorMap.putAll(languageMap);
        }
    }

    private void loadColorFromNet(String colorUrl) {
        // retry resubscribes, which rereads the file, up to three more times if the Single errors;
        // a final error becomes an empty map, which refreshCache ignores.
        loadSingleColor(colorUrl)
                .retry(RETRY_COUNT).onErrorReturnItem(new HashMap<>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap<String, String>>() {
                    @Override
                    public void accept(HashMap<String, String> languageMap) {
                        refreshCache(languageMap);
                    }
                });
    }

    private void refreshCache(HashMap<String, String> languageMap) {
        if (languageMap != null && !languageMap.isEmpty()) {
            // clear followed by putAll replaces the whole map, so keys missing from the new file
            // stop overriding the local colors.
            mNetWorkColorMap.clear();
            mNetWorkColorMap.putAll(languageMap);
        }
    }

    private Single<HashMap<String, String>> loadSingleColor(String colorUrl) {
        return Single.create(new SingleOnSubscribe<HashMap<String, String>>() {
            @Override
            public void subscribe(SingleEmitter<HashMap<String, String>> emitter) throws Exception {
                emitter.onSuccess(getColorMapFromFile(colorUrl));
            }
        });
    }

    private HashMap<String, String> getColorMapFromFile(String filePath) {
        InputStreamReader reader = null;
        HashMap<String, String> result = null;
        try {
            // colorUrl is opened as a local file path with FileInputStream; nothing is fetched
            // here.
            reader = new InputStreamReader(new FileInputStream(filePath));
            BufferedReader bufferedReader = new BufferedReader(reader);
            result = parseBufferReaderContent(bufferedReader);
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Any exception or a null parse result ends here with an empty map.
        return new HashMap<>();
    }

    private HashMap<String, String> loadColorMapFromLocal() {
        InputStreamReader reader = null;
        HashMap<String, String> result = null;
        try {
            InputStream inputStream = Utils.getApp().getResources().getAssets().open("ECK_color" + ".txt");
            reader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(reader);
            result = parseBufferReaderContent(bufferedReader);
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return new HashMap<>();
    }

    private HashMap<String, String> parseBufferReaderContent(BufferedReader bufferedReader) throws IOException {
        String line;
        StringBuilder stringBuilder = new StringBuilder();
        // All lines are joined, and the whole file is parsed as a single JSON object of names to
        // colors.
        while ((line = bufferedReader.readLine()) != null) {
            stringBuilder.append(line);
        }
        bufferedReader.close();
        return JSONHelper.fromJson(stringBuilder.toString(), HashMap.class);
    }

    public static String getColorWithKey(String key) {
        return ColorManager.getInstance().getColorByKey(key);
    }

    private String getColorByKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            // Example: if the asset maps v_chat_bg_color to one value and the file maps it to
            // another, the file's value wins. A key found in neither map yields null, while a null
            // or empty key yields an empty string.
            return mNetWorkColorMap.containsKey(key) ? mNetWorkColorMap.get(key) : mlocalColorMap.get(key);
        }
        return "";
    }
}
