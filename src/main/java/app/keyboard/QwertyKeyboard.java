package app.keyboard;

import kotlin.math.MathKt;

import android.content.Context;

import java.util.List;

import java.util.Arrays;
import com.velnetra.ttsid.R;

public final class QwertyKeyboard extends BaseKeyboardView {

    public QwertyKeyboard(Context context, int attrs) {
        super(context, attrs);
    }

    /**
     * keyIndexAt depends on this order: indexes 0 to 9 are the top row, 10 to 18 the middle row
     * and 19 to 25 the bottom row.
     */
    @Override
    public final List keysFor(String word) {
        return Arrays.asList(new String[]{"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P", "A", "S", "D", "F", "G", "H", "J", "K", "L", "Z", "X", "C", "V", "B", "N", "M"});
    }

    // Maps a touch point to the index of the key under it, or -1 when no key was hit.
    @Override
    public final int keyIndexAt(float x, float y, int i) {
        int i2;
        // With no measured width, every key width would be zero, so the touch is reported as a
        // miss.
        if (getViewWidth() <= 0) {
            return -1;
        }
        // The top row fills ten equal keys. For a width of 1000 the key width is 100, the middle
        // row is inset by 50 and the bottom row by 150.
        float viewWidth = ((float) getViewWidth()) / 10.0f;
        float viewWidth2 = ((float) getViewWidth()) / 10.0f;
        float f = viewWidth / ((float) 2);
        float f2 = viewWidth + f;
        float viewWidth3 = ((float) getViewWidth()) - f;
        float f3 = viewWidth + viewWidth + f;
        float viewWidth4 = ((float) getViewWidth()) - f2;
        int keyHeight = getKeyHeight();
        // Right edges of the current key in the second and third rows.
        float f5 = f2;
        float f4 = f3;
        // Each pass moves every row's right edge one key to the right while it is still left of x,
        // and moves the row bottom down while it is above y. The 26-pass cap bounds the walk.
        int i3 = 0;
        while (true) {
            if (i3 < 26) {
                if (viewWidth2 < x) {
                    viewWidth2 += viewWidth;
                }
                if (f5 < x) {
                    f5 += viewWidth;
                }
                if (f4 < x) {
                    f4 += viewWidth;
                }
                if (((float) keyHeight) < y) {
                    keyHeight += getKeyHeight();
                }
                // The row index: 0 for the top row, 1 for the middle and 2 for the bottom.
                int keyHeight2 = (keyHeight / getKeyHeight()) - 1;
                if (keyHeight2 == 0 && x >= viewWidth2 - viewWidth && x <= viewWidth2 && y >= ((float) (keyHeight - getKeyHeight())) && y <= ((float) keyHeight)) {
                    // A right edge of 300 with key width 100 gives 2, which is E. Values at or
                    // below zero map to index 0.
                    float f6 = (viewWidth2 / viewWidth) - 1.0f;
                    if (f6 <= 0.0f) {
                        i2 = 0;
                    } else {
                        i2 = MathKt.roundToInt(f6);
                    }
                    List<String> keys = getKeys();
                    if (keys != null) {
                        String str = keys.get(i2);
                    }
                    getViewRootTop();
                    break;
                } else if (keyHeight2 == 1 && x >= f5 - viewWidth && x <= f5 && y >= ((float) (keyHeight - getKeyHeight())) && y <= ((float) keyHeight)) {
                    // The middle row starts at index 10. A, with its right edge at 150, gives 10 +
                    // 1 - 1 = 10.
                    i2 = (keyHeight2 * 10) + ((int) (f5 / viewWidth)) - 1;
                    List<String> keys2 = getKeys();
                    if (keys2 != null) {
                        String str = keys2.get(i2);
                    }
                    getViewRootTop();
                    getKeyHeight();
                    break;
                } else if (keyHeight2 == 1 && x <= f2 && y >= ((float) (keyHeight - getKeyHeight())) && y <= ((float) keyHeight)) {
                    // Touches in the inset margins of the middle row cancel the key and fall
                    // through to return -1.
                    cancelKey(i);
                } else if (keyHeight2 == 1 && x >= viewWidth3 && y >= ((float) (keyHeight - getKeyHeight())) && y <= ((float) keyHeight)) {
                    cancelKey(i);
                } else if (keyHeight2 == 2 && x >= f4 - viewWidth && x <= f4 && y >= ((float) (keyHeight - getKeyHeight())) && y <= ((float) keyHeight)) {
                    // The bottom row starts at index 19. Z, with its right edge at 250, gives 20 +
                    // 2 - 3 = 19.
                    i2 = (keyHeight2 * 10) + ((int) (f4 / viewWidth)) - 3;
                    List<String> keys3 = getKeys();
                    if (keys3 != null) {
                        String str = keys3.get(i2);
                    }
                    getViewRootTop();
                    getKeyHeight();
                    break;
                } else if (keyHeight2 == 2 && x <= f3 && y >= ((float) (keyHeight - getKeyHeight())) && y <= ((float) keyHeight)) {
                    cancelKey(i);
                } else if (keyHeight2 == 2 && x >= viewWidth4 && y >= ((float) (keyHeight - getKeyHeight())) && y <= ((float) keyHeight)) {
                    cancelKey(i);
                } else {
                    i3++;
                    continue;
                }
            }
            i2 = -1;
            break;
        }
        // If no row matched after all 26 passes, the key is cancelled and -1 is returned.
        if (i3 == 26) {
            cancelKey(i);
            i2 = -1;
        }
        return i2;
    }

    // Button view ids in QWERTY order.
    @Override
    public List<Integer> getKeyboardBox() {
        // The list holds 26 ids, one for each letter in the same order as keysFor.
        return Arrays.asList(new Integer[]{R.id.tvQ, R.id.tvW, R.id.tvE, R.id.tvR, R.id.tvT, R.id.tvY,
                R.id.tvU, R.id.tvI, R.id.tvO, R.id.tvP, R.id.tvA, R.id.tvS, R.id.tvD, R.id.tvF,
                R.id.tvG, R.id.tvH, R.id.tvJ, R.id.tvK, R.id.tvL, R.id.tvZ, R.id.tvX, R.id.tvC,
                R.id.tvV, R.id.tvB, R.id.tvN, R.id.tvM});
    }
}
