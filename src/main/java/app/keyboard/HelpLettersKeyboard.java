/*
 * keysFor fills twelve letters, and getKeyboardBox names the twelve views they land on, in the
 * same order. keyIndexAt turns a touch into an index into both lists, so index i is the letter on
 * the i-th view.
 */
package app.keyboard;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.velnetra.ttsid.R;

/**
 * Keyboard of twelve letters in two rows of six, each row ending with an icon: the letters of the
 * active answer, filled up with other letters, in random order.
 */
public final class HelpLettersKeyboard extends BaseKeyboardView {

    public HelpLettersKeyboard(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public final List keysFor(String word) {
        ArrayList<String> letters = new ArrayList<>();
        if (word != null) {
            for (char c : word.toCharArray()) {
                String letter = String.valueOf(c);
                if (!letters.contains(letter)) {
                    letters.add(letter);
                }
            }
        }
        ArrayList<String> others = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            if (!letters.contains(String.valueOf(c))) {
                others.add(String.valueOf(c));
            }
        }
        Collections.shuffle(others);
        // Filler comes only from the letters A to Z not already present, and there are always
        // enough: k distinct capitals leave 26 - k, and 12 - k are needed. With more than twelve
        // distinct characters nothing is added, and subList keeps a random twelve.
        while (letters.size() < 12) {
            letters.add(others.remove(0));
        }
        Collections.shuffle(letters);
        return new ArrayList<>(letters.subList(0, 12));
    }

    @Override
    public final int keyIndexAt(float x, float y, int pointer) {
        if (getViewWidth() <= 0 || getKeyHeight() <= 0) {
            return -1;
        }
        // Seven columns: six letters and the icon.
        int column = (int) (x / (getViewWidth() / 7f));
        int row = (int) (y / getKeyHeight());
        // Negative x and y are checked separately because the int cast truncates -0.5 to 0, which
        // would pass as column or row 0.
        if (x < 0 || y < 0 || column > 5 || row > 1) {
            cancelKey(pointer);
            return -1;
        }
        return row * 6 + column;
    }

    // Letter view ids, row by row.
    @Override
    public List<Integer> getKeyboardBox() {
        return Arrays.asList(R.id.tvLetter1, R.id.tvLetter2, R.id.tvLetter3, R.id.tvLetter4, R.id.tvLetter5, R.id.tvLetter6,
                R.id.tvLetter7, R.id.tvLetter8, R.id.tvLetter9, R.id.tvLetter10, R.id.tvLetter11, R.id.tvLetter12);
    }
}
