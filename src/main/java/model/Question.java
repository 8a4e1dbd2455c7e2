/*
 * Holds one clue as immutable data plus a mutable display number, which starts as an empty string
 * until it is assigned, so readers must treat empty as not yet numbered.
 */
package model;

/**
 * One clue of a puzzle: its group id (with "a" for across or "d" for down), the 1-based start
 * position in the grid, the clue text and the answer. The number is set when the board is built.
 */
public final class Question {
    public final String id;
    public final int position;
    public final String question;
    public final String answer;
    public String number = "";

    public Question(String id, int position, String question, String answer) {
        this.id = id;
        this.position = position;
        this.question = question;
        this.answer = answer;
    }
}
