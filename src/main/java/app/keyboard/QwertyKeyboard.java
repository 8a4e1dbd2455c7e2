/*
 * QWERTY keyboard that finds the touched key from geometry alone: ten key widths across the view,
 * the second row shifted half a key right, the third a key and a half, and each row one key height
 * tall. Indices follow the shared 26-letter order, so Q is 0, A is 10 and Z is 19.
 */
package app.keyboard;

import kotlin.math.MathKt;

import android.content.Context;

import java.util.List;

import java.util.Arrays;
import com.velnetra.ttsid.R;

public final class QwertyKeyboard extends BaseKeyboardView {

    public QwertyKeyboard(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public final List keysFor(String word) {
        return Arrays.asList(new String[]{"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P", "A", "S", "D", "F", "G", "H", "J", "K", "L", "Z", "X", "C", "V", "B", "N", "M"});
    }

    // Maps a touch point to the index of the key under it, or -1 when no key was hit.
    @Override
    public final int keyIndexAt(float x, float y, int pointer) {
        int index;
        // With no width recorded there are no key bounds, so every touch misses.
        if (getViewWidth() <= 0) {
            return -1;
        }
        // With a 1000-pixel view: keyWidth 100, middleStart 150 (right edge of A), middleEnd 950
        // (of L), bottomStart 250 (of Z), bottomEnd 850 (of M).
        float keyWidth = ((float) getViewWidth()) / 10.0f;
        float topRight = ((float) getViewWidth()) / 10.0f;
        float halfKey = keyWidth / 2.0f;
        float middleStart = keyWidth + halfKey;
        float middleEnd = ((float) getViewWidth()) - halfKey;
        float bottomStart = keyWidth + keyWidth + halfKey;
        float bottomEnd = ((float) getViewWidth()) - middleStart;
        int rowBottom = getKeyHeight();
        // Right edges of the current key in the second and third rows.
        float middleRight = middleStart;
        float bottomRight = bottomStart;
        // Each pass moves every edge still left of the touch one key right, and the row bottom one
        // key height down, until the touched key is bracketed.
        int pass = 0;
        while (true) {
            if (pass < 26) {
                // An edge equal to x is not advanced, so a point on a boundary goes to the key on
                // its left.
                if (topRight < x) {
                    topRight += keyWidth;
                }
                if (middleRight < x) {
                    middleRight += keyWidth;
                }
                if (bottomRight < x) {
                    bottomRight += keyWidth;
                }
                if (((float) rowBottom) < y) {
                    rowBottom += getKeyHeight();
                }
                // Integer division gives a 0-based row: keyHeight 80 and rowBottom 160 give row 1.
                int row = (rowBottom / getKeyHeight()) - 1;
                if (row == 0 && x >= topRight - keyWidth && x <= topRight && y >= ((float) (rowBottom - getKeyHeight())) && y <= ((float) rowBottom)) {
                    // topRight is a whole multiple of keyWidth, so rounding absorbs float drift:
                    // with keyWidth 100, x = 250 ends at topRight 300, position 2, which is E.
                    float keyPosition = (topRight / keyWidth) - 1.0f;
                    if (keyPosition <= 0.0f) {
                        index = 0;
                    } else {
                        index = MathKt.roundToInt(keyPosition);
                    }
                    List<String> keys = getKeys();
                    if (keys != null) {
                        String str = keys.get(index);
                    }
                    getViewRootTop();
                    break;
                } else if (row == 1 && x >= middleRight - keyWidth && x <= middleRight && y >= ((float) (rowBottom - getKeyHeight())) && y <= ((float) rowBottom)) {
                    // Half-key offsets make truncation safe: middleRight 150 gives 10 + 1 - 1 = 10
                    // (A), and 950 gives 18 (L).
                    index = (row * 10) + ((int) (middleRight / keyWidth)) - 1;
                    List<String> keys2 = getKeys();
                    if (keys2 != null) {
                        String str = keys2.get(index);
                    }
                    getViewRootTop();
                    getKeyHeight();
                    break;
                } else if (row == 1 && x <= middleStart && y >= ((float) (rowBottom - getKeyHeight())) && y <= ((float) rowBottom)) {
                    cancelKey(pointer);
                } else if (row == 1 && x >= middleEnd && y >= ((float) (rowBottom - getKeyHeight())) && y <= ((float) rowBottom)) {
                    cancelKey(pointer);
                } else if (row == 2 && x >= bottomRight - keyWidth && x <= bottomRight && y >= ((float) (rowBottom - getKeyHeight())) && y <= ((float) rowBottom)) {
                    // The third row is indented one more key, hence minus 3: bottomRight 250 gives
                    // 19 (Z), and 850 gives 25 (M).
                    index = (row * 10) + ((int) (bottomRight / keyWidth)) - 3;
                    List<String> keys3 = getKeys();
                    if (keys3 != null) {
                        String str = keys3.get(index);
                    }
                    getViewRootTop();
                    getKeyHeight();
                    break;
                } else if (row == 2 && x <= bottomStart && y >= ((float) (rowBottom - getKeyHeight())) && y <= ((float) rowBottom)) {
                    cancelKey(pointer);
                } else if (row == 2 && x >= bottomEnd && y >= ((float) (rowBottom - getKeyHeight())) && y <= ((float) rowBottom)) {
                    cancelKey(pointer);
                } else {
                    pass++;
                    continue;
                }
            }
            index = -1;
            break;
        }
        // Exhausting the passes also cancels the key for this pointer.
        if (pass == 26) {
            cancelKey(pointer);
            index = -1;
        }
        return index;
    }

    // Button view ids in QWERTY order.
    @Override
    public List<Integer> getKeyboardBox() {
        return Arrays.asList(new Integer[]{R.id.tvQ, R.id.tvW, R.id.tvE, R.id.tvR, R.id.tvT, R.id.tvY,
                R.id.tvU, R.id.tvI, R.id.tvO, R.id.tvP, R.id.tvA, R.id.tvS, R.id.tvD, R.id.tvF,
                R.id.tvG, R.id.tvH, R.id.tvJ, R.id.tvK, R.id.tvL, R.id.tvZ, R.id.tvX, R.id.tvC,
                R.id.tvV, R.id.tvB, R.id.tvN, R.id.tvM});
    }
}
