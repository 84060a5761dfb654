/*
 * Loads the SDK's settings from the bundled asset SDKConfig_Android.json into public static fields
 * that other SDK code reads directly. loadConfig reads the asset and hands the text to parseJson,
 * which copies each known key of each top-level section into its field. loadConfig then applies
 * the ep.server system property to the analytics URL and decides whether to turn on debug logging.
 * Any key or section the file omits leaves its field at the default (env 1, others null, 0 or
 * false), so loadConfig must run before anything reads these fields.
 */
package com.dalrolio.sdk.data;

import android.content.Context;

import com.dalrolio.sdk.EPPackageInfo;
import com.dalrolio.sdk.encrypt.EPEncrypt;
import com.dalrolio.sdk.utils.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class EPConfig {

    /**
     * Environment flag from base.env. With the default of 1, debug logging is still turned on when
     * the asset is missing or has no env; only an explicit 0 leaves that decision to the device
     * debug check.
     */
    public static int env = 1;
    /**
     * Raw text of the config asset with line breaks removed, or null if reading failed.
     */
    public static String configContent;
    public static String globalSDkVersion;
    /**
     * Where the SDK's servers are, when the setting "ep.server" (a system property, e.g.
     * "http://127.0.0.1:8080") names them; null leaves the servers the SDK names itself.
     */
    public static String serverHost;
    /**
     * Set from base.keepGuest. optBoolean yields true only for a JSON true or the string "true".
     */
    public static boolean keepGuest;
    public static int gameId;
    /**
     * Filled from base.secret, which is separate from twitter.secret.
     */
    public static String gameSecret;
    /**
     * Compared case-insensitively by isCNRegion.
     */
    public static String region;
    public static String language;
    public static String channel;
    public static String pkgId;
    /**
     * Built from the base values only when the config has a base section, and null otherwise.
     */
    public static EPPackageInfo packageInfo;

    public static String userProtocol;
    public static String privacyPolicy;

    // facebook
    public static String facebookAppId;
    /**
     * Stays 0 unless facebook.avatarWidth is present; optInt also gives 0 for a value that is not
     * a number. avatarHeight below behaves the same way.
     */
    public static int avatarWidth;
    public static int avatarHeight;
    public static boolean friendsEnable;
    public static String facebookPageId;
    public static String facebookPagePath;

    // google
    public static String googleWebClientId;
    public static String googleIapBase64Key;

    // firebase
    public static boolean firebaseUseUserId;

    // bugly
    public static String buglyAppId;

    // af
    public static String afDevKey;

    // adjust
    public static String appToken_ADJ;
    public static String firstLaunchToken_ADJ; // first launch
    public static String launchToken_ADJ; // launch
    public static String loginToken_ADJ; // login
    public static String completeTutorialToken_ADJ; // completeTutorial
    /**
     * These two payment tokens lack the _ADJ suffix, but they are read from the same adjust
     * section as the tokens above them.
     */
    public static String paymentStartToken;  // paymentStart
    public static String paymentToken; // payment

    // HugeEngine
    public static String hugeEngineAppId;

    // 服务台 - AIHelp
    public static String appId_EC;
    public static String appKey_EC;
    public static String domain_EC;

    // 服务台 - Helpshift
    public static String appId_HS;
    public static String appKey_HS;
    public static String domain_HS;

    // twitter
    public static String twitterConsumerKey;
    public static String twitterConsumerSecret;
    public static String twitterFansPagePath;

    // vk
    public static String vkAppId;

    // instagram
    public static String insPagePath;

    // youtube
    public static String youtubePageChannelId;

    // bi
    public static String biUrl;
    public static String biAppId;
    public static String biAppIdBox;
    public static String biPublicKey;
    /**
     * Stays 0 unless bi.publicKeyVersion is present.
     */
    public static int biPublicKeyVersion;

    /**
     * Returns the concatenated asset text, or null before loadConfig has run or after a read
     * failure.
     */
    public static String getConfigContent() {
        return configContent;
    }

    /**
     * True for "CN" in any letter case. A null region gives false, because the literal is the
     * receiver of equalsIgnoreCase.
     */
    public static boolean isCNRegion() {
        return "CN".equalsIgnoreCase(region);
    }

    public static void loadConfig(Context context) {
        // Read before parsing and stays null unless the property is set.
        serverHost = System.getProperty("ep.server");
        try {
            StringBuilder sb = new StringBuilder();
            // Throws IOException when the asset is absent. The catch below then logs it, parseJson
            // is never called, and every field keeps its default.
            InputStream is = context.getAssets().open("SDKConfig_Android.json");
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            try {
                String temp;
                // readLine drops line terminators, so the stored content is the whole file on one
                // line. JSON parsing does not depend on those terminators.
                while ((temp = br.readLine()) != null) {
                    sb.append(temp);
                }
            } finally {
                // Closing the BufferedReader also closes the asset stream it wraps, and the
                // finally block does this even when a read fails.
                br.close();
            }
            configContent = sb.toString();
            // Runs only after a complete read. JSON errors are caught inside parseJson and never
            // reach the IOException catch here.
            parseJson(configContent);
        } catch (IOException e) {
            Logger.e("", e);
        }

        if (serverHost != null) {
            // the analytics uploads go to the same servers
            biUrl = serverHost + "/bi";
        }

        // 非0环境或设备开启调试时，显示调试信息
        if (env != 0 || EPEncrypt.checkDeviceDebug("base")) {
            // Debug logging is only ever switched on here, never off. With env 0 and the device
            // check false, the logger keeps whatever state it already had.
            Logger.setDebug(true);
        }

        // Logs the raw config text, or null when the read failed.
        Logger.d(configContent);
    }

    /**
     * Copies known keys into the static fields, one top-level section at a time. Only keys that
     * are present are assigned, so missing keys keep their current values, including values set by
     * an earlier call. All sections share one try block. A section that is not a JSON object, or a
     * malformed document, throws JSONException; it is logged, every later section is skipped, and
     * values already applied stay.
     */
    public static void parseJson(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has("base")) {
                // optString returns the nested object's JSON text, which is then parsed again into
                // its own JSONObject. Every section below uses the same two-step read.
                JSONObject target = new JSONObject(jsonObject.optString("base"));
                if (target.has("env")) {
                    // optInt gives 0 when the value is present but not numeric, so a bad env
                    // counts as 0.
                    env = target.optInt("env");
                }

                if (target.has("gameId")) {
                    gameId = target.optInt("gameId");
                }

                if (target.has("secret")) {
                    gameSecret = target.optString("secret");
                }

                if (target.has("region")) {
                    region = target.optString("region");
                }

                if (target.has("language")) {
                    language = target.optString("language");
                }

                if (target.has("channel")) {
                    channel = target.optString("channel");
                }

                if (target.has("pkgId")) {
                    pkgId = target.optString("pkgId");
                }

                if (target.has("userProtocol")) {
                    userProtocol = target.optString("userProtocol");
                }

                if (target.has("privacyPolicy")) {
                    privacyPolicy = target.optString("privacyPolicy");
                }

                if (target.has("keepGuest")) {
                    keepGuest = target.optBoolean("keepGuest");
                }

                // Built after all base keys are read, from the current field values. For example,
                // {"base":{"env":0,"gameId":12}} on a fresh load yields EPPackageInfo(12, 0, null,
                // null, null, null).
                packageInfo = new EPPackageInfo(gameId, env, region, language, channel, pkgId);
            }

            if (jsonObject.has("facebook")) {
                JSONObject target = new JSONObject(jsonObject.optString("facebook"));
                if (target.has("appId")) {
                    facebookAppId = target.optString("appId");
                }

                if (target.has("avatarWidth")) {
                    avatarWidth = target.optInt("avatarWidth");
                }

                if (target.has("avatarHeight")) {
                    avatarHeight = target.optInt("avatarHeight");
                }

                // optBoolean, so anything other than true or "true" disables friends.
                if (target.has("friendsEnable")) {
                    friendsEnable = target.optBoolean("friendsEnable");
                }

                if (target.has("pageId")) {
                    facebookPageId = target.optString("pageId");
                }

                if (target.has("pagePath")) {
                    facebookPagePath = target.optString("pagePath");
                }
            }

            if (jsonObject.has("google")) {
                JSONObject target = new JSONObject(jsonObject.optString("google"));
                if (target.has("webClientId")) {
                    googleWebClientId = target.optString("webClientId");
                }

                // The JSON key is playIapBase64Key, while the field it fills is
                // googleIapBase64Key.
                if (target.has("playIapBase64Key")) {
                    googleIapBase64Key = target.optString("playIapBase64Key");
                }
            }

            if (jsonObject.has("firebase")) {
                JSONObject target = new JSONObject(jsonObject.optString("firebase"));
                if (target.has("useUserId")) {
                    firebaseUseUserId = target.optBoolean("useUserId");
                }
            }

            if (jsonObject.has("bugly")) {
                JSONObject target = new JSONObject(jsonObject.optString("bugly"));
                if (target.has("appId")) {
                    buglyAppId = target.optString("appId");
                }
            }

            if (jsonObject.has("appsFlyer")) {
                JSONObject target = new JSONObject(jsonObject.optString("appsFlyer"));
                if (target.has("devKey")) {
                    afDevKey = target.optString("devKey");
                }
            }

            if (jsonObject.has("adjust")) {
                JSONObject target = new JSONObject(jsonObject.optString("adjust"));
                if (target.has("appToken")) {
                    appToken_ADJ = target.optString("appToken");
                }

                if (target.has("firstLaunch")) {
                    firstLaunchToken_ADJ = target.optString("firstLaunch");
                }

                if (target.has("launch")) {
                    launchToken_ADJ = target.optString("launch");
                }

                if (target.has("login")) {
                    loginToken_ADJ = target.optString("login");
                }

                if (target.has("completeTutorial")) {
                    completeTutorialToken_ADJ = target.optString("completeTutorial");
                }

                if (target.has("paymentStart")) {
                    paymentStartToken = target.optString("paymentStart");
                }

                if (target.has("payment")) {
                    paymentToken = target.optString("payment");
                }
            }

            if (jsonObject.has("hugeEngine")) {
                JSONObject target = new JSONObject(jsonObject.optString("hugeEngine"));
                if (target.has("appId")) {
                    hugeEngineAppId = target.optString("appId");
                }
            }

            if (jsonObject.has("aiHelp")) {
                JSONObject target = new JSONObject(jsonObject.optString("aiHelp"));
                if (target.has("appId")) {
                    appId_EC = target.optString("appId");
                }

                if (target.has("appKey")) {
                    appKey_EC = target.optString("appKey");
                }

                if (target.has("domain")) {
                    domain_EC = target.optString("domain");
                }
            }

            if (jsonObject.has("helpshift")) {
                JSONObject target = new JSONObject(jsonObject.optString("helpshift"));
                if (target.has("appId")) {
                    appId_HS = target.optString("appId");
                }

                if (target.has("appKey")) {
                    appKey_HS = target.optString("appKey");
                }

                if (target.has("domain")) {
                    domain_HS = target.optString("domain");
                }
            }

            if (jsonObject.has("twitter")) {
                JSONObject target = new JSONObject(jsonObject.optString("twitter"));
                if (target.has("key")) {
                    twitterConsumerKey = target.optString("key");
                }

                // twitter.secret fills twitterConsumerSecret and is a separate key from
                // base.secret.
                if (target.has("secret")) {
                    twitterConsumerSecret = target.optString("secret");
                }

                if (target.has("pagePath")) {
                    twitterFansPagePath = target.optString("pagePath");
                }
            }

            if (jsonObject.has("vk")) {
                JSONObject target = new JSONObject(jsonObject.optString("vk"));
                if (target.has("appId")) {
                    vkAppId = target.optString("appId");
                }
            }

            if (jsonObject.has("instagram")) {
                JSONObject target = new JSONObject(jsonObject.optString("instagram"));
                if (target.has("pagePath")) {
                    insPagePath = target.optString("pagePath");
                }
            }

            // Section names are case-sensitive, so only "youTube" with a capital T is read.
            if (jsonObject.has("youTube")) {
                JSONObject target = new JSONObject(jsonObject.optString("youTube"));
                if (target.has("channelId")) {
                    youtubePageChannelId = target.optString("channelId");
                }
            }

            if (jsonObject.has("bi")) {
                JSONObject target = new JSONObject(jsonObject.optString("bi"));
                if (target.has("url")) {
                    // loadConfig replaces this value afterwards whenever ep.server is set.
                    biUrl = target.optString("url");
                }
                if (target.has("appId")) {
                    biAppId = target.optString("appId");
                }
                if (target.has("appIdBox")) {
                    biAppIdBox = target.optString("appIdBox");
                }
                if (target.has("publicKey")) {
                    biPublicKey = target.optString("publicKey");
                }
                if (target.has("publicKeyVersion")) {
                    // optInt, so a non-numeric version reads as 0.
                    biPublicKeyVersion = target.optInt("publicKeyVersion");
                }
            }

        } catch (JSONException e) {
            Logger.e("", e);
        }
    }
}
