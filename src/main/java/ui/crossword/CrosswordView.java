/*
 * Draws a square crossword grid of Cell objects and turns taps into the selection of one cell and
 * one of the words (question ids) that run through it. The cells sit in items in row-major order,
 * and selectedIndex, activeGroupId, locked and solved are shared by drawing, selection and answer
 * checking. Checking compares each cell's entered text with its answer, marks cells solved, and
 * writes completed question ids and a percentage into the GameEntity taken from the listener,
 * which the code casts to GameFragment. setListener, data and items must be in place before
 * selection or checking, since those paths throw on a missing listener.
 */
package ui.crossword;

import app.speech.WordBank;

import app.keyboard.BaseKeyboardView;

import kotlin.math.MathKt;

import app.data.GameEntity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import com.velnetra.ttsid.R;
import com.velnetra.ttsid.crossword.entities.GameBoxColor;
import com.velnetra.ttsid.crossword.entities.GameBoxEntity;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;



import app.fonts.AnswerPreviewView;
import app.fonts.AnswerPreviewKeyView;
import app.fonts.GameFragment;
import app.fonts.AnswerPreviewController;
import app.fonts.ShowDialogJob;

import app.model.Cell;
import model.Question;

import app.ui.binding.BoardSquareBinding;
import app.ui.binding.SingleLinearBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CrosswordView extends View {
    /**
     * Answer of the active question, set by updateActiveAnswer only when that question is found in
     * data.
     */
    public String activeAnswer;
    /**
     * Question id of the word now selected; each cell lists the ids it belongs to in groupIds, and
     * lookups gather the cells whose groupIds contain this value.
     */
    public String activeGroupId;
    public final Paint answerHighlightPaint;
    public final Paint answerLockedPaint;
    public final Paint answerPaint;
    public final Paint answerSolvedPaint;
    public final Paint cellPaint;
    /**
     * Inset applied on every side of each drawn cell, capped by updateCellSize to a fraction of
     * the cell size.
     */
    public float cellPadding;
    public final RectF cellRect;
    /**
     * Read by updateCellSize for textOffset and by onDraw for rounded corners, so it must be set
     * before either runs.
     */
    public float cornerRadius;
    public GameBoxEntity data;
    public final Paint emptyPaint;
    public boolean english;
    public final Paint highlightPaint;
    /**
     * Grid cells in row-major order: onDraw reads cell (row, col) at row * column + col, so once
     * data is set this must hold at least column * column entries.
     */
    public final ArrayList<Cell> items;
    /**
     * When true, words are checked one at a time through selectAnswer and answered words are
     * skipped during selection; when false, selectAnswer falls back to the whole-grid
     * checkAnswers.
     */
    public boolean locked;
    public CrosswordListener listener;
    public final Paint numberPaint;
    public final Paint numberSolvedPaint;
    public boolean rounded;
    public final Paint selectedPaint;
    /**
     * Index into items of the selected cell; compared with items.indexOf so that a second tap on
     * the same cell switches its word.
     */
    public int selectedIndex;
    public final Paint solvedPaint;
    /**
     * Set by checkAnswers once the whole grid matches; while it stays true selectItem ignores
     * every call.
     */
    public boolean solved;
    public final Rect textBounds;
    /**
     * Extra horizontal shift for clue numbers, non-zero only for rounded cells.
     */
    public float textOffset;
    /**
     * Width of the current window in pixels, used both as the view width and as the grid's side
     * length; stays 0 when no display can be read.
     */
    public int viewWidth;

    public CrosswordView(Context context) {
        super(context, null);
        this.items = new ArrayList<>();
        this.cellPaint = new Paint();
        this.emptyPaint = new Paint();
        this.highlightPaint = new Paint();
        this.selectedPaint = new Paint();
        this.solvedPaint = new Paint();
        this.numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.numberSolvedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.answerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.answerHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.answerLockedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.answerSolvedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.cellRect = new RectF();
        this.textBounds = new Rect();
        // From API 30 the width comes from the current window bounds; older releases read the real
        // metrics of the default display. Both branches require context to be an Activity, or the
        // cast throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = ((Activity) context).getWindowManager();
            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            this.viewWidth = bounds.width();
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        if (defaultDisplay != null) {
            defaultDisplay.getRealMetrics(displayMetrics);
            this.viewWidth = displayMetrics.widthPixels;
        }
    }

    public final String getActiveAnswer() {
        return this.activeAnswer;
    }

    public final String getActiveGroupId() {
        return this.activeGroupId;
    }

    public final GameBoxEntity getData() {
        return this.data;
    }

    public final CrosswordListener getListener() {
        CrosswordListener crosswordListener = this.listener;
        if (crosswordListener != null) {
            return crosswordListener;
        }
        // No listener has been set: this throws, so every caller that reaches getListener depends
        // on setListener having run first.
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    public final void setActiveAnswer(String str) {
        this.activeAnswer = str;
    }

    public final void setActiveGroupId(String str) {
        this.activeGroupId = str;
    }

    public final void setData(GameBoxEntity gameBoxEntity) {
        this.data = gameBoxEntity;
    }

    /**
     * Only the four letter paints get the font; clue numbers keep their own typeface.
     */
    public final void setFont(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "font");
        this.answerPaint.setTypeface(typeface);
        this.answerHighlightPaint.setTypeface(typeface);
        this.answerLockedPaint.setTypeface(typeface);
        this.answerSolvedPaint.setTypeface(typeface);
        invalidate();
    }

    public final void setIsLocked(boolean isLocked) {
        this.locked = isLocked;
        // Locking rebuilds solved flags from the letters already typed and moves the selection off
        // finished words, while unlocking clears the solved flag of every cell.
        if (isLocked) {
            updateProgress(true);
        } else {
            Iterator<Cell> it = this.items.iterator();
            while (it.hasNext()) {
                it.next().solved.set(false);
            }
        }
        invalidate();
    }

    public final void setListener(CrosswordListener crosswordListener) {
        Intrinsics.checkNotNullParameter(crosswordListener, "<set-?>");
        this.listener = crosswordListener;
    }

    /**
     * With showMessages set, a toast reports the first failure: an empty cell, then a wrong letter.
     * Only when every playable cell matches is the whole grid marked solved and the dialog job
     * started.
     */
    public final void checkAnswers(boolean showMessages) {
        // A playable cell has a non-empty answer; cells with a null or empty answer are blocks and
        // take no part in the check.
        ArrayList<Cell> playableCells = new ArrayList<>();
        for (Cell cell : this.items) {
            CharSequence answer = cell.answer;
            if (!(answer == null || answer.length() == 0)) {
                playableCells.add(cell);
            }
        }
        // every playable cell needs an entered letter
        for (Cell cell : playableCells) {
            CharSequence entered = cell.text.get();
            if (entered == null || entered.length() == 0) {
                if (showMessages) {
                    Toast.makeText(getContext(), R.string.msg_status_answered, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
        for (Cell cell : playableCells) {
            if (!Intrinsics.areEqual(cell.answer, cell.text.get())) {
                if (showMessages) {
                    Toast.makeText(getContext(), R.string.msg_status_incorrect, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
        for (Cell cell : playableCells) {
            if (!Intrinsics.areEqual(cell.answer, cell.text.get())) {
                return;
            }
        }
        // Marks each cell whose answer is non-null, then sets solved, which stops further
        // selection in selectItem.
        for (Cell cell : this.items) {
            if (cell.answer != null) {
                cell.solved.set(true);
            }
        }
        this.solved = true;
        invalidate();
        // The dialog job runs on the IO dispatcher and only when the view model's stage value is
        // present; the grid stays marked solved either way.
        GameFragment gameFragment = (GameFragment) getListener();
        GameEntity progress = (GameEntity) gameFragment.getViewModel().stageLiveData.getValue();
        if (progress != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDialogJob(gameFragment, progress, null));
        }
    }

    /**
     * Rebuilds the list of completed question ids, marks their cells solved and replaces the saved
     * ids with it. With moveSelection set it also moves the selection away from finished work.
     */
    public final void updateProgress(boolean moveSelection) {
        // Rebuilt from scratch on each call from the entered letters, so a word whose letters were
        // changed drops out of the list.
        ArrayList<String> completedIds = new ArrayList<>();
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            List<Question> questions = gameBoxEntity.getQuestions();
            if (questions != null) {
                for (Question question : questions) {
                    ArrayList<Cell> questionCells = new ArrayList<>();
                    for (Cell cell : this.items) {
                        if (cell.groupIds.contains(question.id)) {
                            questionCells.add(cell);
                        }
                    }
                    // A question's id is added after each matching cell and removed at the first
                    // mismatch, so it ends in the list only when it has at least one cell and
                    // every cell matches. With cells A and B, A matching and B wrong, the id is
                    // added at A, removed at B, and the loop stops.
                    for (Cell cell : questionCells) {
                        if (!Intrinsics.areEqual(cell.text.get(), cell.answer)) {
                            if (completedIds.contains(question.id)) {
                                completedIds.remove(question.id);
                            }
                            break;
                        }
                        if (!completedIds.contains(question.id)) {
                            completedIds.add(question.id);
                        }
                    }
                }
            }
        }
        // Only sets solved flags for completed words and never clears one here.
        for (String completedId : completedIds) {
            ArrayList<Cell> completedCells = new ArrayList<>();
            for (Cell cell : this.items) {
                if (cell.groupIds.contains(completedId)) {
                    completedCells.add(cell);
                }
            }
            for (Cell cell : completedCells) {
                cell.solved.set(true);
            }
        }
        CrosswordListener crosswordListener = getListener();
        GameEntity progress = ((GameFragment) getListener()).getGameState();
        if (progress != null) {
            progress.clearTemp();
            // The saved ids are replaced, not merged, so the stored progress matches what the grid
            // now holds.
            progress.replaceGroupIds(completedIds);
            GameBoxEntity board = this.data;
            if (board != null) {
                List<Question> boardQuestions = board.getQuestions();
                if (boardQuestions != null) {
                    double answered = 0.0;
                    for (Question question : boardQuestions) {
                        if (progress.groupIdList.contains(question.id)) {
                            answered += 1.0;
                        }
                    }
                    // Percentage is the share of board questions whose id is saved, truncated: 3
                    // of 8 gives 37.5 and is stored as 37. With no questions 0.0 / 0 is NaN, which
                    // the int cast turns into 0.
                    progress.setPercentage((int) (answered / boardQuestions.size() * 100));
                }
            }
        } else {
            progress = null;
        }
        ((GameFragment) crosswordListener).markAnsweredCells(progress);
        // A completed active word moves on to the next question; otherwise a selected cell that is
        // now solved moves on to the next unfinished cell of the same word.
        if (moveSelection) {
            if (CollectionsKt.contains(completedIds, this.activeGroupId)) {
                selectNextQuestion();
            } else if (this.selectedIndex < this.items.size() && this.items.get(this.selectedIndex).solved.get()) {
                selectNextUnfinished();
            }
        }
    }

    /**
     * Adds one question id to the saved state and recomputes the percentage as updateProgress
     * does. Returns the state only when addGroupId reports true, and null when there is no state
     * or the call reports false; callers pass that null to markAnsweredCells unchanged.
     */
    public final GameEntity createProgress(String groupId) {
        GameEntity progress = ((GameFragment) getListener()).getGameState();
        GameEntity result = null;
        if (progress != null) {
            progress.clearTemp();
            if (progress.addGroupId(groupId)) {
                GameBoxEntity board = this.data;
                if (board != null) {
                    List<Question> questions = board.getQuestions();
                    if (questions != null) {
                        double answered = 0.0;
                        for (Question question : questions) {
                            if (progress.groupIdList.contains(question.id)) {
                                answered += 1.0;
                            }
                        }
                        progress.setPercentage((int) (answered / questions.size() * 100));
                    }
                }
            } else {
                progress = null;
            }
            result = progress;
        }
        return result;
    }

    /**
     * Looks for the first unsolved cell of the active word that lies after the selected cell in
     * grid order; with none, the selection stays and the view only redraws.
     */
    public final void selectNextUnfinished() {
        ArrayList<Cell> wordCells = new ArrayList<>();
        for (Cell cell : this.items) {
            if (CollectionsKt.contains(cell.groupIds, this.activeGroupId)) {
                wordCells.add(cell);
            }
        }
        for (Cell cell : wordCells) {
            if (!cell.solved.get() && this.items.indexOf(cell) > this.selectedIndex) {
                selectItem(cell, this.activeGroupId, true);
                return;
            }
        }
        invalidate();
    }

    /**
     * Returns true only when groupId has at least one cell and all of its cells match. Crossing
     * words completed along the way are saved too.
     */
    public final boolean selectAnswer(String groupId) {
        // In unlocked mode words are not checked alone: the grid is checked without messages and
        // false is returned whatever the result.
        if (!this.locked) {
            checkAnswers(false);
            return false;
        }
        ArrayList<Cell> wordCells = new ArrayList<>();
        for (Cell cell : this.items) {
            if (CollectionsKt.contains(cell.groupIds, groupId)) {
                wordCells.add(cell);
            }
        }
        boolean matched = false;
        // Cells are walked in grid order, and at each cell its crossing words are checked before
        // the cell itself, so a mismatch returns false before crossings of later cells are looked
        // at.
        for (Cell cell : wordCells) {
            if (cell.groupIds.size() > 1) {
                // a crossing word may be completed by this answer too
                crossing:
                for (String crossingId : cell.groupIds) {
                    // Crossings are compared with activeGroupId, not with groupId; only an id
                    // different from the active one is processed.
                    if (!Intrinsics.areEqual(crossingId, this.activeGroupId)) {
                        ArrayList<Cell> crossingCells = new ArrayList<>();
                        for (Cell other : this.items) {
                            if (other.groupIds.contains(crossingId)) {
                                crossingCells.add(other);
                            }
                        }
                        // complete turns true only after a matching cell, and any mismatch jumps
                        // to the next crossing id, so a crossing word counts as complete only when
                        // it has cells and all of them match.
                        boolean complete = false;
                        for (Cell other : crossingCells) {
                            if (!Intrinsics.areEqual(other.text.get(), other.answer)) {
                                continue crossing;
                            }
                            complete = true;
                        }
                        if (complete) {
                            ArrayList<Cell> crossingWordCells = new ArrayList<>();
                            for (Cell other : this.items) {
                                if (other.groupIds.contains(crossingId)) {
                                    crossingWordCells.add(other);
                                }
                            }
                            for (Cell other : crossingWordCells) {
                                other.solved.set(true);
                            }
                            CrosswordListener crosswordListener = getListener();
                            // Saves the crossing word; when createProgress returns null that null
                            // still goes to markAnsweredCells.
                            GameEntity crossingProgress = createProgress(crossingId);
                            ((GameFragment) crosswordListener).markAnsweredCells(crossingProgress);
                        }
                    }
                }
            }
            if (!Intrinsics.areEqual(cell.text.get(), cell.answer)) {
                return false;
            }
            // matched stays false for a groupId with no cells, so such an id is never marked or
            // saved.
            matched = true;
        }
        if (matched) {
            ArrayList<Cell> solvedCells = new ArrayList<>();
            for (Cell cell : this.items) {
                if (CollectionsKt.contains(cell.groupIds, groupId)) {
                    solvedCells.add(cell);
                }
            }
            for (Cell cell : solvedCells) {
                cell.solved.set(true);
            }
            // Cells are marked either way, but saving is skipped for a null groupId.
            if (groupId != null) {
                CrosswordListener answerListener = getListener();
                GameEntity answerProgress = createProgress(groupId);
                ((GameFragment) answerListener).markAnsweredCells(answerProgress);
            }
        }
        return matched;
    }

    /**
     * Encodes the entries of playable cells in grid order as positions in WordBank.letters counted
     * from 1, with 0 for an empty cell; a letter that indexOf does not find gives -1 + 1 = 0 as
     * well.
     */
    public final List<Integer> getTempAnswer() {
        ArrayList<Integer> letterIndices = new ArrayList<>();
        ArrayList<Cell> playableCells = new ArrayList<>();
        for (Cell cell : this.items) {
            CharSequence answer = cell.answer;
            if (!(answer == null || answer.length() == 0)) {
                playableCells.add(cell);
            }
        }
        for (Cell cell : playableCells) {
            String letter = cell.text.get();
            letterIndices.add(Integer.valueOf(letter != null && letter.length() != 0 ? WordBank.letters.indexOf(letter) + 1 : 0));
        }
        return letterIndices;
    }

    /**
     * Share of playable cells holding their correct letter, in whole percent.
     */
    public final int getTempAnswerPercentage() {
        ArrayList<Cell> playableCells = new ArrayList<>();
        for (Cell cell : this.items) {
            CharSequence answer = cell.answer;
            if (!(answer == null || answer.length() == 0)) {
                playableCells.add(cell);
            }
        }
        int size = playableCells.size();
        ArrayList<Cell> correctCells = new ArrayList<>();
        for (Cell cell : this.items) {
            CharSequence correctAnswer = cell.answer;
            if (!(correctAnswer == null || correctAnswer.length() == 0) && Intrinsics.areEqual(cell.answer, cell.text.get())) {
                correctCells.add(cell);
            }
        }
        // Integer division truncates: 7 correct of 20 gives 700 / 20 = 35. It expects at least one
        // playable cell; with none the division throws ArithmeticException.
        return (correctCells.size() * 100) / size;
    }

    /**
     * Builds share text from the active question's clue and a pattern of its word in which only
     * solved or revealed cells show their answer.
     */
    public final String getAnswerHint() {
        String clue = null;
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            List<Question> questions = gameBoxEntity.getQuestions();
            if (questions != null) {
                Question found = null;
                for (Question question : questions) {
                    if (Intrinsics.areEqual(question.id, this.activeGroupId)) {
                        found = question;
                        break;
                    }
                }
                if (found != null) {
                    clue = found.question;
                }
            }
        }
        // When english is set a fixed suffix is added to the clue.
        String clueText = clue + (this.english ? " (Inggris)" : "");
        StringBuilder pattern = new StringBuilder();
        ArrayList<Cell> wordCells = new ArrayList<>();
        for (Cell cell : this.items) {
            if (CollectionsKt.contains(cell.groupIds, this.activeGroupId)) {
                wordCells.add(cell);
            }
        }
        // A cell neither solved nor revealed becomes '*': a four-cell word whose only revealed
        // cell is the second, holding A, yields *A**.
        for (Cell cell : wordCells) {
            if (!cell.solved.get() && !cell.revealed.get()) {
                pattern.append("*");
                continue;
            }
            pattern.append(cell.answer);
        }
        return getContext().getString(R.string.answer) + " : " + clueText + "\n" + getContext().getString(R.string.word) + " : "
                + pattern + "\n\nDownload TTS - Teka Teki Silang \nhttps://crossword.example/android";
    }

    /**
     * Hint count from data, or 0 before data is set.
     */
    public final int getHintsCount() {
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            return gameBoxEntity.getHint();
        }
        return 0;
    }

    /**
     * Moves to the question after the active one in data's order, wrapping to the start, and takes
     * the first whose id is not saved; when unlocked, saved ids are not skipped, so the very next
     * question is taken.
     */
    public final void selectNextQuestion() {
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            List<Question> questions = gameBoxEntity.getQuestions();
            if (questions != null) {
                Iterator<Question> it = questions.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        // An active id that is not found gives -1, so the search starts at the
                        // first question.
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(it.next().id, this.activeGroupId)) {
                        break;
                    }
                    index++;
                }
                int size = questions.size();
                // Tries each position once: with 5 questions and the active one at 3 it tries 4,
                // 0, 1, 2 and last 3 itself. If none qualifies, or no game state exists, the
                // selection stays and the view only redraws.
                for (int attempt = 1; attempt <= size; attempt++) {
                    index++;
                    if (index >= questions.size()) {
                        index = 0;
                    }
                    GameEntity progress = ((GameFragment) getListener()).getGameState();
                    if (progress != null) {
                        ArrayList<String> answeredIds = progress.groupIdList;
                        if (answeredIds != null && (!answeredIds.contains(questions.get(index).id) || !this.locked)) {
                            selectQuestion(questions.get(index).id);
                            return;
                        }
                    }
                }
                invalidate();
            }
        }
    }

    /**
     * Selects the first cell in grid order that belongs to questionId, and does nothing when no
     * cell does.
     */
    public final void selectQuestion(String questionId) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Cell found = null;
        for (Cell cell : this.items) {
            if (cell.groupIds.contains(questionId)) {
                found = cell;
                break;
            }
        }
        if (found != null) {
            // The clue's own word, even where the found cell is the selected one.
            found.groupIndex = found.groupIds.indexOf(questionId);
            selectItem(found, questionId, false);
        }
    }

    /**
     * Selects cell and picks which of its words becomes active. groupId is the word to keep when
     * the cell belongs to it, and cycleGroup lets a repeated tap on the selected cell switch to
     * the cell's next word.
     */
    public final void selectItem(Cell cell, String groupId, boolean cycleGroup) {
        Intrinsics.checkNotNullParameter(cell, "itemViewModel");
        if (this.solved) {
            return;
        }
        ArrayList<String> groupIds = cell.groupIds;
        ArrayList<String> answeredGroups = null;
        // In locked mode a cell whose words are all saved as answered cannot be selected.
        if (this.locked) {
            GameEntity progress = ((GameFragment) getListener()).getGameState();
            if (progress != null) {
                ArrayList<String> groupIdList = progress.groupIdList;
                if (groupIdList != null) {
                    if (groupIdList.containsAll(groupIds)) {
                        return;
                    }
                    answeredGroups = groupIdList;
                }
            }
        }
        // A tap on a new cell keeps the requested word if the cell has it; a repeat tap with
        // cycleGroup steps groupIndex round the cell's words: with [a, d] and index 0 it goes to 1
        // (d), and the next repeat wraps 2 back to 0 (a). Otherwise the stored groupIndex is kept.
        if (this.items.indexOf(cell) != this.selectedIndex && CollectionsKt.contains(groupIds, groupId)) {
            cell.groupIndex = groupIds.indexOf(groupId);
        } else if (cycleGroup && ++cell.groupIndex > groupIds.size() - 1) {
            cell.groupIndex = 0;
        }
        String newGroupId = groupIds.get(cell.groupIndex);
        // skip a group that is already answered
        if (answeredGroups != null && answeredGroups.contains(newGroupId)) {
            // Advances one position with the same wrap-around as above.
            if (++cell.groupIndex > groupIds.size() - 1) {
                cell.groupIndex = 0;
            }
            newGroupId = groupIds.get(cell.groupIndex);
        }
        int cellIndex = this.items.indexOf(cell);
        // A solved cell is not highlighted itself: the word and selectedIndex are updated, then
        // selection passes by a recursive call to the word's first unsolved cell. When the word
        // has none, the method returns without redrawing.
        if (cell.solved.get()) {
            if (!Intrinsics.areEqual(this.activeGroupId, newGroupId)) {
                this.activeGroupId = newGroupId;
                updateActiveAnswer();
            }
            this.selectedIndex = cellIndex;
            ArrayList<Cell> wordCells = new ArrayList<>();
            for (Cell other : this.items) {
                if (CollectionsKt.contains(other.groupIds, this.activeGroupId)) {
                    wordCells.add(other);
                }
            }
            for (Cell other : wordCells) {
                if (!other.solved.get()) {
                    selectItem(other, this.activeGroupId, true);
                    break;
                }
            }
            return;
        }
        // Cells that may change look are those now highlighted, those in the old active word and
        // those in the new one; each gets inActiveGroup recomputed and its highlight cleared
        // before the chosen cell is highlighted.
        ArrayList<Cell> changedCells = new ArrayList<>();
        for (Cell other : this.items) {
            if (!other.highlighted.get() && !other.inActiveGroup && !other.groupIds.contains(newGroupId)) {
                continue;
            }
            changedCells.add(other);
        }
        for (Cell other : changedCells) {
            other.inActiveGroup = other.groupIds.contains(newGroupId);
            other.highlighted.set(false);
        }
        cell.highlighted.set(true);
        if (!Intrinsics.areEqual(this.activeGroupId, newGroupId)) {
            this.activeGroupId = newGroupId;
            updateActiveAnswer();
        }
        this.selectedIndex = cellIndex;
        invalidate();
    }

    /**
     * Pushes the active question to the fragment: clue text, the keyboard's answer and a preview
     * row bound to the word's cells, then stores the answer. Nothing changes when data has no
     * question with activeGroupId.
     */
    public final void updateActiveAnswer() {
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            List<Question> questions = gameBoxEntity.getQuestions();
            if (questions != null) {
                Question question = null;
                for (Question candidate : questions) {
                    if (Intrinsics.areEqual(candidate.id, this.activeGroupId)) {
                        question = candidate;
                        break;
                    }
                }
                if (question != null) {
                    CrosswordListener crosswordListener = getListener();
                    ArrayList<Cell> wordCells = new ArrayList<>();
                    for (Cell cell : this.items) {
                        if (CollectionsKt.contains(cell.groupIds, this.activeGroupId)) {
                            wordCells.add(cell);
                        }
                    }
                    GameFragment gameFragment = (GameFragment) crosswordListener;
                    String clue = question.question;
                    // A null clue or answer throws here, before any of the fragment's views are
                    // touched.
                    Intrinsics.checkNotNullParameter(clue, "question");
                    String answer = question.answer;
                    Intrinsics.checkNotNullParameter(answer, "answer");
                    gameFragment.getViewModel().questionText.set(clue);
                    BaseKeyboardView baseKeyboardView = gameFragment.keyboardView;
                    if (baseKeyboardView != null) {
                        baseKeyboardView.setAnswer(answer);
                    }
                    Context context = gameFragment.getContext();
                    if (context != null) {
                        // The preview is created and refreshed once, on first use, and reused on
                        // later calls.
                        if (gameFragment.answerPreview == null) {
                            gameFragment.answerPreview = new AnswerPreviewView(context, gameFragment.getGameBoxColor(), gameFragment.getViewModel().typeface, new AnswerPreviewController(gameFragment));
                            gameFragment.refreshAnswerPreview();
                        }
                        AnswerPreviewView answerPreview = gameFragment.answerPreview;
                        if (answerPreview != null) {
                            int lastBoxIndex = answerPreview.maxIndex;
                            if (lastBoxIndex >= 0) {
                                int boxIndex = 0;
                                // show one letter box per cell of the word, hide the rest
                                while (true) {
                                    View childAt = ((SingleLinearBinding) answerPreview.getBinding()).root.getChildAt(boxIndex);
                                    // Boxes from the word's length onward are hidden, and the loop
                                    // stops at the first one already hidden, relying on hidden
                                    // boxes sitting at the end of the row; it also stops at
                                    // maxIndex. For a four-letter word boxes 0 to 3 are shown and
                                    // 4 onward hidden.
                                    if (boxIndex >= wordCells.size()) {
                                        if (childAt.getVisibility() == View.GONE) {
                                            break;
                                        }
                                        childAt.setVisibility(View.GONE);
                                    } else if (childAt instanceof AnswerPreviewKeyView) {
                                        AnswerPreviewKeyView previewKey = (AnswerPreviewKeyView) childAt;
                                        previewKey.setVisibility(View.VISIBLE);
                                        GameBoxColor gameBoxColor = answerPreview.color;
                                        if (gameBoxColor != null) {
                                            ((BoardSquareBinding) previewKey.getBinding()).setColor(gameBoxColor);
                                        }
                                        ((BoardSquareBinding) previewKey.getBinding()).setViewModel(wordCells.get(boxIndex));
                                    }
                                    if (boxIndex == lastBoxIndex) {
                                        break;
                                    }
                                    boxIndex++;
                                }
                            }
                        }
                    }
                    this.activeAnswer = answer;
                }
            }
        }
    }

    /**
     * Caps the letter_padding dimension at a fraction of the cell size, 1/26 for rounded cells and
     * 1/35 for square ones: at width 1080 and 10 columns a cell is 108 px, so padding is at most
     * about 4.15 or 3.09 px. Does nothing before data is set.
     */
    public final void updateCellSize() {
        float letterPadding = (float) getContext().getResources().getDimensionPixelSize(R.dimen.letter_padding);
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            float cellSize = ((float) this.viewWidth) / gameBoxEntity.getColumn();
            boolean rounded = this.rounded;
            float paddingLimit = cellSize / (rounded ? 26.0f : 35.0f);
            this.cellPadding = letterPadding > paddingLimit ? paddingLimit : letterPadding;
            this.textOffset = rounded ? this.cornerRadius / 3 : 0.0f;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Nothing is drawn until both data and items are present.
        if (this.data != null && !this.items.isEmpty()) {
            GameBoxEntity gameBoxEntity = this.data;
            int column = gameBoxEntity != null ? gameBoxEntity.getColumn() : 0;
            float cellSize = this.viewWidth / (float) column;
            float right = cellSize;
            // right and top track the right and bottom edges of the current cell slot. Each cell is
            // inset by the padding on every side.
            float top = getTop() + right;
            // Both loops run to column, so the grid has as many rows as columns; getTop() is added
            // to the vertical edge here and in onTouchEvent alike, so drawing and touch share one
            // origin.
            int row = 0;
            while (row < column) {
                for (int col = 0; col < column; col++) {
                    Cell cell = this.items.get(row * column + col);
                    RectF box = this.cellRect;
                    float padding = this.cellPadding;
                    box.left = right - cellSize + padding;
                    box.top = top - cellSize + padding;
                    box.right = right - padding;
                    box.bottom = top - padding;
                    CharSequence answer = cell.answer;
                    if (answer != null && answer.length() != 0) {
                        ObservableBoolean highlighted = cell.highlighted;
                        ObservableBoolean solvedState = cell.solved;
                        // Fill priority: solved, then the highlighted cell, then other cells of
                        // the active word, then the plain cell paint.
                        Paint paint = this.cellPaint;
                        if (solvedState.get()) {
                            paint = this.solvedPaint;
                        } else if (highlighted.get()) {
                            paint = this.highlightPaint;
                        } else if (cell.inActiveGroup) {
                            paint = this.selectedPaint;
                        }
                        if (this.rounded) {
                            float f = this.cornerRadius;
                            canvas.drawRoundRect(box, f, f, paint);
                        } else {
                            canvas.drawRect(box, paint);
                        }
                        Rect bounds = this.textBounds;
                        // Clue numbers go in the top-left corner. Their height is measured on "0"
                        // rather than on the number, so all numbers share one baseline; the
                        // highlighted, unsolved cell uses numberSolvedPaint.
                        if (cell.number.length() > 0) {
                            this.numberPaint.getTextBounds("0", 0, 1, bounds);
                            int height = bounds.height();
                            float numberWidth = this.numberPaint.measureText(cell.number);
                            float x = box.left + this.cellPadding + this.textOffset;
                            float y = box.top + this.cellPadding + height;
                            canvas.drawText(cell.number, numberWidth / 2 + x, y, highlighted.get() && !solvedState.get() ? this.numberSolvedPaint : this.numberPaint);
                        }
                        String letter = cell.text.get();
                        if (letter != null) {
                            this.answerPaint.getTextBounds(letter, 0, letter.length(), bounds);
                            int letterHeight = bounds.height();
                            float halfWidth = this.answerPaint.measureText(letter) / 2;
                            float halfCell = cellSize / 2;
                            // Both coordinates simplify: y is slot top + cellSize / 2 +
                            // letterHeight / 2, which centres the glyph height in the slot, and
                            // the halfWidth terms in x cancel to slot left + cellSize / 2. With a
                            // 108 px cell and a 40 px tall letter the baseline sits 74 px below
                            // the slot top.
                            float y = halfCell - letterHeight / 2 + (box.top + letterHeight) - this.cellPadding;
                            ObservableBoolean revealed = cell.revealed;
                            // Revealed letters use the locked paint, or the solved paint while
                            // highlighted; other letters use the highlight paint when highlighted
                            // and unsolved, else the plain answer paint.
                            canvas.drawText(letter, halfCell - halfWidth + (box.left + halfWidth) - this.cellPadding, y,
                                    highlighted.get() && revealed.get() ? this.answerSolvedPaint
                                            : revealed.get() ? this.answerLockedPaint
                                            : highlighted.get() && !solvedState.get() ? this.answerHighlightPaint
                                            : this.answerPaint);
                        }
                    } else if (this.rounded) {
                        // Block cells are painted only in rounded mode; with square cells they are
                        // left as background.
                        canvas.drawRoundRect(box, this.cornerRadius, this.cornerRadius, this.emptyPaint);
                    }
                    // Moves to the next column slot; after each row right resets to one cell and
                    // top moves down a row.
                    right += cellSize;
                }
                top += cellSize;
                row++;
                right = cellSize;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.letter_margin_right);
        // Ignores the measure specs: width is the window width and height adds the
        // letter_margin_right dimension to a square of that width.
        setMeasuredDimension(this.viewWidth, bottomMargin + this.viewWidth);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            GameBoxEntity gameBoxEntity = this.data;
            int pass = 0;
            int column = gameBoxEntity != null ? gameBoxEntity.getColumn() : 0;
            // Only a quick tap selects: an ACTION_UP less than 200 ms after its down event. Other
            // events fall through but still return true, which keeps the view receiving the rest
            // of each gesture after ACTION_DOWN.
            if (motionEvent.getEventTime() - motionEvent.getDownTime() < 200 && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float cellSize = this.viewWidth / (float) column;
                float right = cellSize;
                float top = ((float) getTop()) + right;
                // Each pass moves the right edge one cell when x is past it and the bottom edge
                // when y is past it, so column passes reach any cell; the loop gives up after
                // column * 2 + 1 tries.
                int maxPasses = column * 2;
                if (maxPasses >= 0) {
                    // step the right and bottom edges forward until the touched cell is found
                    while (true) {
                        if (right < x) {
                            right += cellSize;
                        }
                        if (top < y) {
                            top += cellSize;
                        }
                        if (x < right - cellSize || x > right || y < top - cellSize || y > top) {
                            if (pass == maxPasses) {
                                break;
                            }
                            pass++;
                        } else {
                            // Edges convert back to indices: with 108 px cells and x = 250, right
                            // grows 108, 216, 324 and the tap lands in the slot ending at 324, so
                            // col = round(324 / 108 - 1) = 2; the row is found the same way after
                            // removing getTop().
                            int col = MathKt.roundToInt((right / cellSize) - 1.0f);
                            int index = MathKt.roundToInt((top - getTop()) / cellSize - 1.0f) * column + col;
                            // Out-of-range indices and cells with a null answer are ignored; a hit
                            // cell is selected keeping the active word, and a repeat tap on the
                            // same cell switches its word.
                            if (index >= 0 && index < this.items.size() && this.items.get(index).answer != null) {
                                GameFragment gameFragment = (GameFragment) getListener();
                                selectItem(this.items.get(index), this.activeGroupId, true);
                                return true;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return true;
    }
}
