/*
 * Lists the glyphs of the icon font as an Iconics icon enum, where each constant pairs a character
 * code with a lazily resolved typeface. getTypeface yields IconTypefaceLoader.INSTANCE through
 * TypefaceSupplier. IconTypefaceLoader.getIcon turns a name back into a constant with valueOf, so
 * the constant names act as lookup keys.
 */
package app.settings;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import kotlin.Lazy;
import kotlin.LazyKt;

public enum TtsIcon implements IIcon {
    /**
     * Declaration order, not character order, sets the ordinals and the order of values().
     * Renaming a constant changes the key that getIcon accepts.
     */
    tts_minus('\ue809'),
    tts_left('\ue80b'),
    tts_right('\ue80c'),
    tts_down('\ue800'),
    tts_across('\ue801'),
    tts_medal('\ue802'),
    tts_crown('\ue803'),
    tts_user_outline('\ue804'),
    tts_cog('\ue807'),
    tts_lock('\ue80a'),
    tts_lamp('\ue80d'),
    tts_erase('\ue80e'),
    tts_trash('\ue80f'),
    tts_info('\ue810'),
    tts_menu('\ue812'),
    tts_download('\ue816'),
    tts_upload('\ue828'),
    tts_volume_middle('\ue829'),
    tts_volume_off('\ue82a'),
    tts_login('\ue82b'),
    tts_append('\ue808'),
    tts_check('\ue806'),
    tts_mark('\ue818'),
    tts_font('\ue813'),
    tts_theme('\ue815'),
    tts_thumb_up('\ue814'),
    tts_baby('\ue805'),
    tts_cat('\ue811'),
    tts_smile('\ue819'),
    tts_cool('\ue81a'),
    tts_kiss('\ue81b'),
    tts_tongue('\ue81c'),
    tts_wink('\ue81d'),
    tts_koala('\ue81e'),
    tts_panda('\ue81f'),
    tts_penguin('\ue820'),
    tts_robot('\ue821'),
    tts_sheep('\ue822'),
    tts_star('\ue823'),
    tts_emo_thumb_up('\ue824'),
    tts_emo_coffee('\ue825'),
    tts_king('\ue844'),
    tts_clipboard_arrow_down('\ue85e'),
    tts_clipboard_arrow_right('\ue85f'),
    tts_close('\ue860'),
    tts_check_decagram('\ue8a2'),
    tts_decagram('\ue866'),
    tts_email('\ue826'),
    tts_document('\ue827'),
    tts_library('\ue817'),
    tts_music('\ue82c'),
    tts_share('\ue82d'),
    tts_rating('\ue82e');

    /**
     * Fixed per constant and returned as is by getCharacter.
     */
    public final char codePoint;
    /**
     * Kotlin lazy with its default synchronized mode, so concurrent first calls still run the
     * supplier only once per constant.
     */
    public final Lazy lazyTypeface;

    TtsIcon(char character) {
        this.codePoint = character;
        // Each constant gets its own lazy value, but all of them wrap the one shared supplier.
        this.lazyTypeface = LazyKt.lazy(TypefaceSupplier.INSTANCE);
    }

    @Override
    public char getCharacter() {
        return codePoint;
    }

    /**
     * The first call on a constant runs TypefaceSupplier.invoke, and later calls return the cached
     * value. Every constant gets the same IconTypefaceLoader object.
     */
    @Override
    public ITypeface getTypeface() {
        return (ITypeface) lazyTypeface.getValue();
    }
}
