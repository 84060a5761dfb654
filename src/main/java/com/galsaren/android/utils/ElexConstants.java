/*
 * Collects the shared string constants, a check that singles out the launch action, and an enum
 * that ties each data-type string to one constant. The enum builds a map from string to constant
 * once, when the class is initialised. After that, string-to-enum lookups are plain map reads.
 */
package com.galsaren.android.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * constant
 */
public class ElexConstants {

    public static final String KEY_EVENT_NAME = "event";
    public static final String KEY_PROPERTIES = "params";
    public static final String KEY_OS = "_platform";
    public static final String KEY_APP_VERSION = "_appVersion";
    public static final String KEY_BUNDLE_ID = "_packageName";
    public static final String KEY_LIB = "_sdkVersionName";
    public static final String KEY_OSTYPE = "_platformType";
    public static final String KEY_GPS_ADID = "_googleAdId";
    public static final String KEY_GAME_GPS_ADID = "_gAdId";
    public static final String KEY_ACTION_TIME = "_eventTime";
    /**
     * Each key constant below is only a string. Any meaning comes from the code that writes or
     * reads it.
     */
    public static final String KEY_TEMPID = "_sessionId";// session id (temp id)
    public static final String KEY_ZONE_OFFSET = "_zoneOffset";
    public static final String KEY_INDEX = "_sequenceId";// time serial number
    public static final String KEY_LIB_VERSION = "_sdkVersion";
    public static final String KEY_CRASH_REASON = "_appCrashedReason";// crash reason
    public static final String Key_AVAIL_MEMORY = "_availMemory";
    public static final String KEY_LANGUAGE = "_language";
    public static final String KEY_DEVICE_ID = "_deviceId";
    public static final String KEY_APX_STARTTIME = "_sdkStartTime";
    public static final String KEY_MANUFACTURER = "_brand";
    public static final String KEY_NETWORK_TYPE = "_netWorkStatus";
    public static final String KEY_DEVICE_TYPE = "_deviceType";
    public static final String KEY_OS_VERSION = "_osVersion";
    public static final String KEY_MAC = "_macAddress";
    public static final String KEY_APPSFLYER_ID = "_appsflyerId";
    public static final String KEY_ELEX_ID = "_elexId";// galsaren--id
    public static final String KEY_TYPE = "type";
    public static final String KEY_RESUME_FROM_BACKGROUND = "_startFromBackground";
    public static final String KEY_ACCOUNT_ID = "uid";

    public static final String ACTION_LAUNCH = "Launch";

    public static final String KEY_GENERAL = "general";
    public static final String KEY_FIRST_LAUNCH = "_firstLaunch";

    public static final String KEY_ANDROID_ID="_androidId";
    public static final String KEY_DEVICE_MODEL ="_model";
    public static final String KEY_INSTALL_TIME ="_installTime";
    public static final String KEY_FIREBASE_ID ="_firebaseId";
    public static final String KEY_SDK_DEVICE_ID ="_sdkDeviceId";
    public static final String KEY_FACEBOOK_ID = "_facebookId";
    public static final String KEY_TEST="_isTest";

    public static final String KEY_SERVER_ID = "_serverId";
    public static final String KEY_ADJUST_ID = "_adjustId";
    public static final String KEY_SIMULATOR = "_isSimulator";
    public static final String KEY_DISK = "_disk";
    public static final String KEY_RAM = "_ram";
    public static final String KEY_WIDTH = "_width";
    public static final String KEY_HEIGHT = "_height";
    public static final String KEY_FPS = "_fps";
    public static final String KEY_DURATION = "_duration";

    public static final String KEY_EVENT_ID = "eventId";
    public static final String KEY_FIRST_CHECK_ID = "firstCheckId";
    public static final String APP_START_EVENT_NAME = "AppStart";
    public static final String APP_END_EVENT_NAME = "AppEnd";
    public static final String APP_VIEW_EVENT_NAME = "AppView";
    public static final String APP_CLICK_EVENT_NAME = "AppClick";
    public static final String APP_INSTALL_EVENT_NAME = "AppInstall";
    public static final String APP_CRASH_EVENT_NAME = "AppCrash";
    public static final String APP_HTTP_EXCEPTION = "AppHttpException";
    public static final String BI_POST_MONITOR = "BIPostMonitor";
    /**
     * This is a date-format pattern with a 24-hour clock and exactly three millisecond digits.
     * Text parsed with it must match the layout exactly.
     */
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String ENCRYPT_DATA = "encryptData";
    public static final String ENCRYPTED_KEY = "encryptedKey";
    public static final String ENCRYPTED_KEY_VERSION = "keyVersion";
    public static final String KEY_DISTINCT_ID = "distinctId";
    public static final String KEY_APP_ID = "appId";
    public static final String DATA_ID = "uuid";

    public static final String KEY_PERSONAL = "personal";
    /**
     * Returns true only for an exact, case-sensitive match with "Launch". Calling equals on the
     * constant means a null action gives false instead of throwing.
     */
    public static boolean isImmediateAction(String action) {
        return ACTION_LAUNCH.equals(action);
    }

    /**
     * Each constant carries its own string. The strings don't follow the constant names in a fixed
     * way: USER_SET_ONCE maps to "user_setOnce", not "user_set_once". Match the stored string, not
     * the name.
     */
    public static enum DataType {
        TRACK("track"),
        USER_ADD("user_add"),
        USER_SET("user_set"),
        USER_SET_ONCE("user_setOnce"),
        USER_UNSET("user_unset"),
        USER_APPEND("user_append"),
        USER_DEL("user_del");

        /**
         * Keyed by each constant's string, not by its name. It is filled once in the static block
         * below. Enum constants are created before that block runs, so values() there is already
         * complete.
         */
        private final static Map<String, DataType> lookup = new HashMap<String, DataType>();

        static {
            // The seven strings are all different, so no entry overwrites another. A new constant
            // that reused an existing string would replace the earlier mapping.
            for (DataType s : DataType.values()) {
                lookup.put(s.getType(), s);
            }
        }

        /**
         * Set only by the constructor. Nothing shown changes it afterwards.
         */
        private String type;

        DataType(String type) {
            this.type = type;
        }

        /**
         * Example: get("user_setOnce") returns USER_SET_ONCE, but get("USER_SET_ONCE") returns
         * null, because lookup uses the stored string and is case-sensitive. Unknown strings and
         * null also return null, so callers must check.
         */
        public static DataType get(String type) {
            return lookup.get(type);
        }

        public String getType() {
            return this.type;
        }

        /**
         * Enum constants are singletons, so this is true only for TRACK.
         */
        public boolean isTrack() {
            return this.equals(TRACK);
        }
    }

}
