/*
 * Holds one crossword box: a column, a hint value and a non-null list of questions, alongside the
 * string constants ACROSS "a" and DOWN "d". The constructor rejects a null list and stores the
 * caller's list itself, so later changes to that list show through getQuestions.
 */
package com.velnetra.ttsid.crossword.entities;


import java.util.List;

import model.GameBoxEntityCompanion;
import model.Question;
import kotlin.jvm.internal.Intrinsics;


public final class GameBoxEntity {
    public static final GameBoxEntityCompanion Companion = new GameBoxEntityCompanion();
    public static final String ACROSS = "a";
    public static final String DOWN = "d";
    private final int column;
    private final int hint;
    private final List<Question> questions;

    public GameBoxEntity(int column, int hint, List<Question> questions) {
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.column = column;
        this.hint = hint;
        this.questions = questions;
    }

    public final int getColumn() {
        return this.column;
    }

    public final int getHint() {
        return this.hint;
    }

    public final List<Question> getQuestions() {
        return this.questions;
    }
}
