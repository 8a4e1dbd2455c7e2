package com.mikepenz.iconics.typeface;

/** Stand-in for Iconics' IIcon: one glyph of an icon font. */
public interface IIcon {
    char getCharacter();

    ITypeface getTypeface();
}
