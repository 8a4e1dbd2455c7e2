package app.text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Hand-on, not a stand-in: kotlin.text.Charsets under the decompiled name; defaultCharset is UTF-8. */
public final class TextCharsets {
    public static final Charset defaultCharset = Charsets.UTF_8;

    private TextCharsets() {
    }
}
