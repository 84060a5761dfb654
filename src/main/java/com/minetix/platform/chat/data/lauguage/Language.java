/*
 * Lists the supported languages with their codes and converts in both directions: from(String)
 * maps a code to a constant and from(Language) maps a constant to a java.util.Locale. Both fall
 * back to English for empty, null or unrecognised input, and every constant's value() maps back to
 * that same constant through from(String).
 */
package com.minetix.platform.chat.data.lauguage;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 支持的语言
 */
public enum Language {

    ZH_CN("zh-CN"), ZH_TW("zh-TW"), VI("vi"), UK("uk"), TR("tr"), TH("th"), RU("ru"),
    RO("ro"), PT("pt"), PL("pl"), NO("no"), NL("nl"), KO("ko"), JA("ja"), IT("it"),
    ID("id"), FR("fr"), FA("fa"), ES("es"), EN("en"), DE("de"), AR("ar");

    /**
     * The code string given in the constant list, returned by both value() and toString().
     */
    private String value;

    Language(String type) {
        this.value = type;
    }

    public String value() {
        return value;
    }

    /**
     * Convert from string
     *
     * @param value type string
     * @return Language
     */
    public static Language from(String value) {
        if (TextUtils.isEmpty(value)) {
            return EN;
        }
        // Matching is exact and case-sensitive: "zh_TW" and "zh-TW" both give ZH_TW, but "FR" or
        // "fr-FR" fall through to the default and give EN, as does an unlisted code such as "hi".
        switch (value) {
            case "ar":
                return AR;
            case "de":
                return DE;
            case "en":
                return EN;
            case "es":
                return ES;
            case "fa":
                return FA;
            case "fr":
                return FR;
            case "id":
                return ID;
            case "it":
                return IT;
            case "ja":
                return JA;
            case "ko":
                return KO;
            case "nl":
                return NL;
            case "no":
                return NO;
            case "pl":
                return PL;
            case "pt":
                return PT;
            case "ro":
                return RO;
            case "ru":
                return RU;
            case "th":
                return TH;
            case "tr":
                return TR;
            case "vi":
                return VI;
            case "zh-CN":
            case "zh_CN":
                return ZH_CN;
            case "zh-TW":
            case "zh_TW":
                return ZH_TW;
            case "uk":
                return UK;
            default:
                return EN;
        }
    }

    /**
     * Convert to Locale
     *
     * @param language Language
     * @return Locale
     */
    public static Locale from(Language language) {
        // A null argument gives English, matching the empty-string fallback of from(String).
        if (null == language) {
            return Locale.ENGLISH;
        }
        // Most constants map to a language-only Locale; ZH_CN and ZH_TW also carry a country,
        // giving Locale.CHINA (zh_CN) and Locale.TAIWAN (zh_TW).
        switch (language) {
            case VI:
                return new Locale("vi");
            case TR:
                return new Locale("tr");
            case AR:
                return new Locale("ar");
            case TH:
                return new Locale("th");
            case JA:
                return Locale.JAPANESE;
            case KO:
                return Locale.KOREAN;
            case ES:
                return new Locale("es");
            case IT:
                return Locale.ITALIAN;
            case EN:
                return Locale.ENGLISH;
            case FR:
                return Locale.FRENCH;
            case ZH_CN:
                return Locale.CHINA;
            case ZH_TW:
                return Locale.TAIWAN;
            case DE:
                return Locale.GERMAN;
            case UK:
                return new Locale("uk");
            case NL:
                return new Locale("nl");
            case FA:
                return new Locale("fa");
            case ID:
                return new Locale("id");
            case NO:
                return new Locale("no");
            case PL:
                return new Locale("pl");
            case PT:
                return new Locale("pt");
            case RO:
                return new Locale("ro");
            case RU:
                return new Locale("ru");
            // Reached only by a constant without its own case; every current constant has one.
            default:
                return Locale.ENGLISH;
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
