/*
 * Decides whether the device belongs to one of two regions, labelled EU and CN in the code. It
 * uses the SIM's mobile country code first, and falls back to the locale's language and country
 * only when no usable code can be read. initStateCountry fills eight static lookup lists once,
 * guarded by a volatile flag, and both check methods call it before matching. getMCCInt,
 * getLanguage and getCountry read the raw inputs. Each check stores a true answer in its own
 * volatile flag, so after one positive result later calls return true without reading the device
 * again. isGdprEnforcedCountry matches a supplied country code against the EU country list alone.
 */
package com.dalrolio.sdk.privacy.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalrolio.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @Description: App 相关工具类
 */
public class AppUtils {
    /**
     * The MCC lists hold three-digit codes in the same form as the int from getMCCInt, and
     * contains compares them as boxed Integer values.
     */
    private static final List<Integer> ENFORCED_STATE_MCC_EU = new ArrayList<>();
    /**
     * Holds "language_country" strings such as "de_AT", the same shape the check methods build by
     * joining getLanguage and getCountry with an underscore.
     */
    private static final List<String> ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU = new ArrayList<>();
    /**
     * Bare country codes, matched exactly and case-sensitively against getCountry and against the
     * argument of isGdprEnforcedCountry.
     */
    private static final List<String> ENFORCED_STATE_COUNTRY_CODE_EU = new ArrayList<>();
    /**
     * Bare language codes; since the checks append the country whenever one exists, these entries
     * can only match when getCountry returns empty or null.
     */
    private static final List<String> ENFORCED_STATE_LAN_EU = new ArrayList<>();

    /**
     * The CN lists have the same four shapes as the EU lists and are filled by the same init call.
     */
    private static final List<Integer> ENFORCED_STATE_MCC_CN = new ArrayList<>();
    private static final List<String> ENFORCED_STATE_LAN_AND_COUNTRY_CODE_CN = new ArrayList<>();
    private static final List<String> ENFORCED_STATE_COUNTRY_CODE_CN = new ArrayList<>();
    private static final List<String> ENFORCED_STATE_LAN_CN = new ArrayList<>();

    /**
     * Written last inside initStateCountry, so a thread that reads true from this volatile field
     * also sees every list entry added before the write.
     */
    private static volatile boolean sStateCountryInited = false;

    /**
     * Synchronized and re-checking the flag inside, so when two threads both pass a caller's
     * unsynchronized flag check, the second one to enter returns at once instead of filling the
     * lists again.
     */
    private static synchronized void initStateCountry() {
        if (sStateCountryInited) {
            return;
        }

        //EU
        ENFORCED_STATE_MCC_EU.add(202);
        ENFORCED_STATE_MCC_EU.add(204);
        ENFORCED_STATE_MCC_EU.add(206);
        ENFORCED_STATE_MCC_EU.add(208);
        ENFORCED_STATE_MCC_EU.add(214);
        ENFORCED_STATE_MCC_EU.add(216);
        ENFORCED_STATE_MCC_EU.add(219);
        ENFORCED_STATE_MCC_EU.add(222);

        ENFORCED_STATE_MCC_EU.add(226);
        ENFORCED_STATE_MCC_EU.add(230);
        ENFORCED_STATE_MCC_EU.add(231);
        ENFORCED_STATE_MCC_EU.add(232);
        ENFORCED_STATE_MCC_EU.add(234);
        ENFORCED_STATE_MCC_EU.add(235);
        ENFORCED_STATE_MCC_EU.add(238);
        ENFORCED_STATE_MCC_EU.add(240);
        ENFORCED_STATE_MCC_EU.add(242);
        ENFORCED_STATE_MCC_EU.add(244);
        ENFORCED_STATE_MCC_EU.add(246);
        ENFORCED_STATE_MCC_EU.add(247);
        ENFORCED_STATE_MCC_EU.add(248);

        ENFORCED_STATE_MCC_EU.add(260);
        ENFORCED_STATE_MCC_EU.add(262);
        ENFORCED_STATE_MCC_EU.add(266);
        ENFORCED_STATE_MCC_EU.add(268);
        ENFORCED_STATE_MCC_EU.add(270);
        ENFORCED_STATE_MCC_EU.add(272);
        ENFORCED_STATE_MCC_EU.add(273);
        ENFORCED_STATE_MCC_EU.add(274);

        ENFORCED_STATE_MCC_EU.add(278);
        ENFORCED_STATE_MCC_EU.add(280);
        ENFORCED_STATE_MCC_EU.add(284);
        ENFORCED_STATE_MCC_EU.add(288);
        ENFORCED_STATE_MCC_EU.add(290);
        ENFORCED_STATE_MCC_EU.add(293);
        ENFORCED_STATE_MCC_EU.add(294);
        ENFORCED_STATE_MCC_EU.add(295);

        ENFORCED_STATE_MCC_EU.add(308);
        ENFORCED_STATE_MCC_EU.add(340);
        ENFORCED_STATE_MCC_EU.add(346);
        ENFORCED_STATE_MCC_EU.add(348);
        ENFORCED_STATE_MCC_EU.add(350);
        ENFORCED_STATE_MCC_EU.add(354);
        ENFORCED_STATE_MCC_EU.add(376);

        ENFORCED_STATE_MCC_EU.add(543);
        ENFORCED_STATE_MCC_EU.add(546);
        ENFORCED_STATE_MCC_EU.add(547);

        ENFORCED_STATE_MCC_EU.add(647);
        ENFORCED_STATE_MCC_EU.add(742);
        ENFORCED_STATE_MCC_EU.add(750);


        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("en_GB");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("de_DE");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("de_LI");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("de_AT");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("de_CH");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_FR");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_BE");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_CH");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_LU");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("nl_NL");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("nl_BE");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("bg_BG");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("hr_HR");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("cs_CZ");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("da_DK");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("et_EE");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fi_FI");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("el_GR");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("hu_HU");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("en_IE");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("it_IT");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("it_CH");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("lv_LV");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("lt_LT");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("pl_PL");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("pt_PT");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("ro_RO");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("sk_SK");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("sl_SI");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("es_ES");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("sv_SE");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("is_IS");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("nb_NO");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("da_FO");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("da_GL");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_PM");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_AN");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_ANT");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_WF");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_NC");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_PF");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_IO");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("fr_BIOT");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("en_GI");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("en_KY");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("en_CYM");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("en_VG");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("en_MS");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("en_TC");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("en_FK");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("mt_MT");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("en_MT");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("el_CY");
        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.add("tr_CY");

        ENFORCED_STATE_COUNTRY_CODE_EU.add("GB");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("DE");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("LI");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("AT");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("CH");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("FR");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("BE");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("LU");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("NL");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("BG");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("HR");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("CZ");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("DK");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("EE");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("FI");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("GR");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("HU");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("IE");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("IT");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("LV");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("LT");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("PL");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("PT");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("RO");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("SK");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("SI");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("ES");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("SE");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("IS");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("NO");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("FO");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("GL");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("PM");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("AN");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("ANT");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("WF");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("NC");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("PF");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("IO");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("BIOT");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("GI");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("KY");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("CYM");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("VG");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("MS");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("TC");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("FK");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("MT");
        ENFORCED_STATE_COUNTRY_CODE_EU.add("CY");


        ENFORCED_STATE_LAN_EU.add("en");
        ENFORCED_STATE_LAN_EU.add("de");
        ENFORCED_STATE_LAN_EU.add("fr");
        ENFORCED_STATE_LAN_EU.add("nl");
        ENFORCED_STATE_LAN_EU.add("bg");
        ENFORCED_STATE_LAN_EU.add("hr");
        ENFORCED_STATE_LAN_EU.add("cs");
        ENFORCED_STATE_LAN_EU.add("da");
        ENFORCED_STATE_LAN_EU.add("et");
        ENFORCED_STATE_LAN_EU.add("fi");
        ENFORCED_STATE_LAN_EU.add("el");
        ENFORCED_STATE_LAN_EU.add("hu");
        ENFORCED_STATE_LAN_EU.add("en");
        ENFORCED_STATE_LAN_EU.add("it");
        ENFORCED_STATE_LAN_EU.add("lv");
        ENFORCED_STATE_LAN_EU.add("lt");
        ENFORCED_STATE_LAN_EU.add("pl");
        ENFORCED_STATE_LAN_EU.add("pt");
        ENFORCED_STATE_LAN_EU.add("ro");
        ENFORCED_STATE_LAN_EU.add("sk");
        ENFORCED_STATE_LAN_EU.add("sl");
        ENFORCED_STATE_LAN_EU.add("es");
        ENFORCED_STATE_LAN_EU.add("sv");
        ENFORCED_STATE_LAN_EU.add("is");
        ENFORCED_STATE_LAN_EU.add("nb");

        ENFORCED_STATE_MCC_CN.add(460);
        ENFORCED_STATE_MCC_CN.add(461);

        ENFORCED_STATE_LAN_AND_COUNTRY_CODE_CN.add("zh_CN");
        ENFORCED_STATE_COUNTRY_CODE_CN.add("CN");
        ENFORCED_STATE_LAN_CN.add("zh");
        // Set only after all eight lists are full; moving it earlier would let a concurrent caller
        // skip init and match against partly filled lists.
        sStateCountryInited = true;
    }

    /**
     * These flags are set to true once a check matches and are never reset in this class, while a
     * false result is worked out again on every call.
     */
    private static volatile boolean bGdprEnforcedStates = false;
    private static volatile boolean bCNEnforcedStates = false;

    /**
     * Returns true when the SIM code is in the EU MCC list, or, when no code could be read (-1),
     * when the locale matches; a readable code outside the list gives false without looking at the
     * locale. Example: no SIM, language "fr", country "BE" gives lanStr "fr_BE", found in the
     * combined list, so the flag becomes true. Example: SIM operator "26201" gives 262, found in
     * the MCC list, so the result is true whatever the locale.
     */
    public static boolean checkIsGDPREnforcedCountry(Context context) {
        if (bGdprEnforcedStates) {
            return true;
        }

        // The lists fill lazily on first use, and one initStateCountry call fills all eight. The
        // init flag is what keeps a second call from adding duplicate entries.
        if (!sStateCountryInited) {
            initStateCountry();
        }

        int mcc = getMCCInt(context);
        String lanStr = getLanguage(context);
        String countryCode = getCountry(context);
        // The country is appended only when present, so lanStr is either "xx_YY" or the bare
        // language, which decides which of the later lists can still match.
        if (!TextUtils.isEmpty(countryCode)) {
            lanStr = lanStr + "_" + countryCode;
        }

        Logger.d("Device MCC:" + mcc + ",  language:" + lanStr);

        // getMCCInt gives -1 on any read failure, so the != 0 guard only excludes an operator
        // prefix that parses to zero, such as "000".
        if (mcc != 0 && ENFORCED_STATE_MCC_EU.contains(mcc)) {
            bGdprEnforcedStates = true;
        } else if (-1 == mcc) {
            if (lanStr.isEmpty()) {
                bGdprEnforcedStates = true;
            } else if (ENFORCED_STATE_LAN_AND_COUNTRY_CODE_EU.contains(lanStr)) {
                bGdprEnforcedStates = true;
            } else if (!TextUtils.isEmpty(countryCode) && ENFORCED_STATE_COUNTRY_CODE_EU.contains(countryCode)) {
                // Catches a listed country even when the language is not paired with it, e.g.
                // "ja_DE" matches through "DE".
                bGdprEnforcedStates = true;
            } else if (ENFORCED_STATE_LAN_EU.contains(lanStr)) {
                bGdprEnforcedStates = true;
            }
        }

        return bGdprEnforcedStates;
    }

    /**
     * Uses only the country list, with no device lookup and no sticky flag; the match is exact, so
     * "de" or "DEU" returns false, and null returns false because the list holds no null entry.
     */
    public static boolean isGdprEnforcedCountry(String countryCode) {
        if (!sStateCountryInited) {
            initStateCountry();
        }

        return ENFORCED_STATE_COUNTRY_CODE_EU.contains(countryCode);
    }

    /**
     * Follows the same decision path as checkIsGDPREnforcedCountry, but against the CN lists and
     * with its own flag, so neither result affects the other. Example: SIM operator "46001" gives
     * 460, which is in the CN MCC list, so the result is true.
     */
    public static boolean checkIsCN(Context context) {
        if (bCNEnforcedStates) {
            return true;
        }

        // Checking the shared init flag is enough, since initStateCountry fills the CN lists in the
        // same call.
        if (!sStateCountryInited) {
            initStateCountry();
        }

        int mcc = getMCCInt(context);
        String lanStr = getLanguage(context);
        String countryCode = getCountry(context);
        if (!TextUtils.isEmpty(countryCode)) {
            lanStr = lanStr + "_" + countryCode;
        }

        Logger.d("Device MCC:" + mcc + ",  language:" + lanStr);

        if (mcc != 0 && ENFORCED_STATE_MCC_CN.contains(mcc)) {
            bCNEnforcedStates = true;
        } else if (-1 == mcc) {
            if (lanStr.isEmpty()) {
                bCNEnforcedStates = true;
            } else if (ENFORCED_STATE_LAN_AND_COUNTRY_CODE_CN.contains(lanStr)) {
                bCNEnforcedStates = true;
            } else if (!TextUtils.isEmpty(countryCode) && ENFORCED_STATE_COUNTRY_CODE_CN.contains(countryCode)) {
                bCNEnforcedStates = true;
            } else if (ENFORCED_STATE_LAN_CN.contains(lanStr)) {
                bCNEnforcedStates = true;
            }
        }

        return bCNEnforcedStates;
    }

    /**
     * Returns -1 whenever getMCC yields null or a non-numeric prefix: Integer.parseInt throws on
     * both, and the exception is caught and logged. The check methods treat -1 as the signal to
     * fall back to the locale.
     */
    public static int getMCCInt(Context context) {
        int iMcc = -1;
        try {
            iMcc = Integer.parseInt(getMCC(context));
        } catch (Exception e) {
            Logger.w("getMCCInt failed !");
        }
        return iMcc;
    }

    /**
     * Takes the first three characters of the SIM operator string, which under the MCC+MNC format
     * is the country part, e.g. "26201" gives "262". Returns null for a null context or an
     * operator string shorter than three characters.
     */
    public static String getMCC(Context context) {
        if (context == null) {
            return null;
        }
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telManager.getSimOperator();
        if (operator != null && operator.length() >= 3) {
            String mcc = operator.substring(0, 3);
            return mcc;
        }

        return null;
    }

    /**
     * Reads the primary language from Configuration.locale, e.g. "de"; returns null when the
     * context, resources or configuration is missing.
     */
    public static String getLanguage(Context context) {
        if (context == null || context.getResources() == null || context.getResources().getConfiguration() == null) {
            return null;
        }

        Configuration config = context.getResources().getConfiguration();
        Locale locale = config.locale;
        if (locale != null) {
            return locale.getLanguage();
        }
        return null;
    }

    /**
     * Reads the country from the first entry of Configuration.getLocales() rather than from the
     * locale field used by getLanguage, e.g. "AT". Returns null in the same missing cases as
     * getLanguage.
     */
    public static String getCountry(Context context) {
        if (context == null || context.getResources() == null || context.getResources().getConfiguration() == null) {
            return null;
        }

        Configuration config = context.getResources().getConfiguration();
        LocaleList locales = config.getLocales();
        if (locales.get(0) != null) {
            return locales.get(0).getCountry();
        }
        return null;
    }
}
