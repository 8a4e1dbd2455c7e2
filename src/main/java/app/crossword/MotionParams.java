/*
 * Fixed animation values: alpha 0.8, no offset, and unscaled size.
 */
package app.crossword;

import animation.AnimationSpec;

public final class MotionParams implements AnimationSpec {
    public final float alpha = 0.8f;
    public final float offset = 0.0f;
    public final float scale = 1.0f;
}
