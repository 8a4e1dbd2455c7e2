/*
 * Mutable holder for how a crossword square is drawn: a rounded flag plus eight int values for
 * normal, off, locked, selected and active squares, normal and selected text, and preview. The
 * constructor sets all nine fields. Each field has a plain getter and setter with no validation,
 * so any int is accepted and changes are visible to every holder of the same instance.
 */
package com.velnetra.ttsid.crossword.entities;


public final class GameBoxColor {
    private int previewColor;
    private int squareActiveColor;
    private int squareColor;
    private int squareLockColor;
    private int squareOffColor;
    private int squareSelectedColor;
    private int textColor;
    private int textSelectedColor;
    private boolean isRounded;

    /**
     * The argument order differs from the field order: isRounded, then squareColor,
     * squareOffColor, squareLockColor, squareSelectedColor, squareActiveColor, textColor,
     * textSelectedColor and previewColor. All eight colors are ints, so swapping two arguments at
     * a call site compiles without any warning.
     */
    public GameBoxColor(boolean isRounded, int squareColor, int squareOffColor, int squareLockColor, int squareSelectedColor, int squareActiveColor, int textColor, int textSelectedColor, int previewColor) {
        this.isRounded = isRounded;
        this.squareColor = squareColor;
        this.squareOffColor = squareOffColor;
        this.squareLockColor = squareLockColor;
        this.squareSelectedColor = squareSelectedColor;
        this.squareActiveColor = squareActiveColor;
        this.textColor = textColor;
        this.textSelectedColor = textSelectedColor;
        this.previewColor = previewColor;
    }

    public final int getPreviewColor() {
        return this.previewColor;
    }

    public final int getSquareActiveColor() {
        return this.squareActiveColor;
    }

    public final int getSquareColor() {
        return this.squareColor;
    }

    public final int getSquareLockColor() {
        return this.squareLockColor;
    }

    public final int getSquareOffColor() {
        return this.squareOffColor;
    }

    public final int getSquareSelectedColor() {
        return this.squareSelectedColor;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getTextSelectedColor() {
        return this.textSelectedColor;
    }

    public final boolean isRounded() {
        return this.isRounded;
    }

    public final void setPreviewColor(int previewColor) {
        this.previewColor = previewColor;
    }

    /**
     * Writes the field that isRounded reads; the getter and the setter are named after the same
     * property.
     */
    public final void setRounded(boolean isRounded) {
        this.isRounded = isRounded;
    }

    public final void setSquareActiveColor(int squareActiveColor) {
        this.squareActiveColor = squareActiveColor;
    }

    public final void setSquareColor(int squareColor) {
        this.squareColor = squareColor;
    }

    public final void setSquareLockColor(int squareLockColor) {
        this.squareLockColor = squareLockColor;
    }

    public final void setSquareOffColor(int squareOffColor) {
        this.squareOffColor = squareOffColor;
    }

    public final void setSquareSelectedColor(int squareSelectedColor) {
        this.squareSelectedColor = squareSelectedColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setTextSelectedColor(int textSelectedColor) {
        this.textSelectedColor = textSelectedColor;
    }
}
