package text;

import kotlin.text.StringsKt;

import java.util.List;

/**
 * Hand-on to kotlin.text.StringsKt (the Kotlin standard library's string functions) under the
 * name the decompiled sources call it by. An int named mask is the Kotlin default-argument mask
 * the call was compiled with: the masked arguments take their Kotlin defaults.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringAfterDot(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static int indexOf(CharSequence text, int mask, String string) {
        return StringsKt.indexOf(text, string, 0, false);
    }

    public static int lastIndexOf(CharSequence text, int mask, String string) {
        return StringsKt.lastIndexOf(text, string, text.length() - 1, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
