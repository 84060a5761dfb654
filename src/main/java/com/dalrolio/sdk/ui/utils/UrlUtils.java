/*
 * Replaces each backslash-u escape with four hex digits by the character it encodes and copies all
 * other characters unchanged. An escape with a non-hex digit, or one that decodes to zero, is kept
 * as written.
 */
package com.dalrolio.sdk.ui.utils;

public class UrlUtils {

    public static String decodeUnicodeToString(String utfString) {
        StringBuilder sb = new StringBuilder(utfString.length());

        char[] chars = utfString.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];

            // i + 5 must be in range so that all six characters exist; a truncated escape at the
            // end is copied literally.
            if ( ch == '\\' && i + 5 < chars.length && chars[i + 1] == 'u' ) {

                char decoded = 0x0000;
                for (int k = 0; k < 4; k++) {
                    char lowerCh = Character.toLowerCase(chars[i + 2 + k]);

                    if ( ( '0' <= lowerCh )
                            && ( lowerCh <= '9' )
                            || ( 'a' <= lowerCh )
                            && ( lowerCh <= 'f' ) ) {
                        // Each digit fills one nibble from the top. For example, "0041" gains 0x40
                        // from the third digit and 0x01 from the fourth, giving 'A'.
                        decoded |= ( Character.digit(lowerCh, 16) << ( 3 - k ) * 4 );
                    } else {
                        decoded = 0x0000;
                        break;
                    }
                }

                if ( decoded > 0x0000 ) {
                    i += 5; // 跳过已经读取的字符
                    sb.append(decoded);
                    continue;
                }
            }

            sb.append(ch);
        }
        return sb.toString();
    }
}
