/*
 * Builds every catalogue list once, at class load, as an unmodifiable list, so all callers share
 * the same instances and any add or remove throws UnsupportedOperationException. Every pack list
 * is just the numbers 1 to n. l1Stages takes its length from alphabetLabels, which gives it one
 * puzzle per label. Static fields initialise in textual order, so letters, then alphabetLabels,
 * must stay above l1Stages.
 */
package app.speech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The puzzle catalogue as constants: the pack groups of the home page (e, m, h, s), the puzzle
 * numbers of each pack in display order, the board's letters (a cell's saved answer is its 1-based
 * index in letters) and the labels of the l1_ pack, one letter per puzzle.
 * Stand-in: iv, the IV of the hidden puzzle files, holds zeros; it decodes nothing (see
 * factory.DatabaseFactory.deriveKey).
 */
public final class WordBank {
    public static final String[] stageGroups = {"e", "m", "h", "s"};

    /**
     * Index 0 is "A". A saved answer of 1 maps to letters.get(0) = "A", and 26 maps to
     * letters.get(25) = "Z".
     */
    public static final List<String> letters = Collections.unmodifiableList(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"));

    /**
     * A separate 26-entry array copied from letters. If it were declared after l1Stages, it would
     * still be null when numbers(alphabetLabels.length) runs.
     */
    public static final String[] alphabetLabels = letters.toArray(new String[0]);

    /**
     * Each of these packs is [1, 2, ..., 50], so the display order is the plain numeric order.
     */
    public static final List<Integer> e1Stages = numbers(50);
    public static final List<Integer> e2Stages = numbers(50);
    public static final List<Integer> e3Stages = numbers(50);
    public static final List<Integer> m1Stages = numbers(50);
    public static final List<Integer> m2Stages = numbers(50);
    public static final List<Integer> m3Stages = numbers(50);
    public static final List<Integer> h1Stages = numbers(50);
    public static final List<Integer> h2Stages = numbers(50);
    public static final List<Integer> h3Stages = numbers(50);
    public static final List<Integer> i1Stages = numbers(50);
    public static final List<Integer> i2Stages = numbers(50);
    /**
     * Sized 26, so l1 puzzle n carries label alphabetLabels[n - 1]. For example, puzzle 3 is "C".
     */
    public static final List<Integer> l1Stages = numbers(alphabetLabels.length);

    public static final byte[] iv = new byte[16];

    private WordBank() {
    }

    // The numbers 1 to count.
    private static List<Integer> numbers(int count) {
        List<Integer> list = new ArrayList<>(count);
        // A count of 0 gives an empty list, and a count of 3 gives [1, 2, 3].
        for (int i = 1; i <= count; i++) {
            list.add(i);
        }
        return Collections.unmodifiableList(list);
    }
}
