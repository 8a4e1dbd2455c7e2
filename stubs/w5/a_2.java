package w5;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Hand-on, not a stand-in: kotlin.text.Charsets under the obfuscated name; a is UTF_8. */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
