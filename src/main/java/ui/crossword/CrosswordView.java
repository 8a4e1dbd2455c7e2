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



import app.fonts.FontGridView;
import app.fonts.FontPreviewView;
import app.fonts.GameFragment;
import app.fonts.HintsOwner;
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

/**
 * Draws a square grid of cells sized from the window width and handles taps to select cells and
 * words. Answer checking and progress updates go through the listener, which must be a
 * GameFragment.
 */
public final class CrosswordView extends View {
    public String activeAnswer;
    public String activeGroupId;
    public final Paint answerHighlightPaint;
    public final Paint answerLockedPaint;
    public final Paint answerPaint;
    public final Paint answerSolvedPaint;
    public final Paint cellPaint;
    public float cellPadding;
    public final RectF cellRect;
    public float cornerRadius;
    public GameBoxEntity data;
    public final Paint emptyPaint;
    public boolean english;
    public final Paint highlightPaint;
    public final ArrayList<Cell> items;
    public boolean locked;
    public CrosswordListener listener;
    public final Paint numberPaint;
    public final Paint numberSolvedPaint;
    public boolean rounded;
    public final Paint selectedPaint;
    public int selectedIndex;
    public final Paint solvedPaint;
    public boolean solved;
    public final Rect textBounds;
    public float textOffset;
    public int viewWidth;

    public CrosswordView(Context context) {
        super(context, null);
        this.items = new ArrayList<>();
        this.cellPaint = new Paint();
        this.emptyPaint = new Paint();
        this.highlightPaint = new Paint();
        this.selectedPaint = new Paint();
        this.solvedPaint = new Paint();
        this.numberPaint = new Paint(1);
        this.numberSolvedPaint = new Paint(1);
        this.answerPaint = new Paint(1);
        this.answerHighlightPaint = new Paint(1);
        this.answerLockedPaint = new Paint(1);
        this.answerSolvedPaint = new Paint(1);
        this.cellRect = new RectF();
        this.textBounds = new Rect();
        // The width comes from the whole window or display, not from the parent. The context must
        // be an Activity.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowManager windowManager = ((Activity) context).getWindowManager();
            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            this.viewWidth = bounds.width();
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        // If there is no default display, viewWidth stays 0.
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
        // Reading the listener before setListener throws.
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

    public final void setFont(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "font");
        this.answerPaint.setTypeface(typeface);
        this.answerHighlightPaint.setTypeface(typeface);
        this.answerLockedPaint.setTypeface(typeface);
        this.answerSolvedPaint.setTypeface(typeface);
        invalidate();
    }

    public final void setIsLocked(boolean z) {
        this.locked = z;
        // Locking re-marks completed words as solved. Unlocking clears every solved flag.
        if (z) {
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
     * With z set, a toast reports the first failure: an empty cell, then a wrong letter. Only when
     * every playable cell matches is the whole grid marked solved and the dialog job started.
     */
    public final void checkAnswers(boolean z) {
        ArrayList<Cell> arrayList = new ArrayList<>();
        for (Cell cell : this.items) {
            CharSequence charSequence = cell.answer;
            if (!(charSequence == null || charSequence.length() == 0)) {
                arrayList.add(cell);
            }
        }
        // every playable cell needs an entered letter
        for (Cell cell : arrayList) {
            CharSequence charSequence2 = cell.text.get();
            if (charSequence2 == null || charSequence2.length() == 0) {
                if (z) {
                    Toast.makeText(getContext(), R.string.msg_status_answered, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
        for (Cell cell : arrayList) {
            if (!Intrinsics.areEqual(cell.answer, cell.text.get())) {
                if (z) {
                    Toast.makeText(getContext(), R.string.msg_status_incorrect, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
        for (Cell cell : arrayList) {
            if (!Intrinsics.areEqual(cell.answer, cell.text.get())) {
                return;
            }
        }
        // Any cell with a non-null answer is marked solved, including one whose answer is empty.
        for (Cell cell : this.items) {
            if (cell.answer != null) {
                cell.solved.set(true);
            }
        }
        // Once this is set, selectItem ignores all further selections.
        this.solved = true;
        invalidate();
        GameFragment gameFragment = (GameFragment) getListener();
        GameEntity progress = (GameEntity) gameFragment.getViewModel().stageLiveData.getValue();
        if (progress != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDialogJob(gameFragment, progress, null));
        }
    }

    /**
     * Rebuilds the list of completed question ids, marks their cells solved and replaces the saved
     * ids with it. With z set it also moves the selection away from finished work.
     */
    public final void updateProgress(boolean z) {
        ArrayList<String> arrayList = new ArrayList<>();
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            List<Question> questions = gameBoxEntity.getQuestions();
            if (questions != null) {
                for (Question question : questions) {
                    ArrayList<Cell> arrayList2 = new ArrayList<>();
                    for (Cell cell : this.items) {
                        if (cell.groupIds.contains(question.id)) {
                            arrayList2.add(cell);
                        }
                    }
                    // A question is kept only if every one of its cells matches. The first
                    // mismatch removes it and stops the scan, so a question with no cells is never
                    // added.
                    for (Cell cell : arrayList2) {
                        if (!Intrinsics.areEqual(cell.text.get(), cell.answer)) {
                            if (arrayList.contains(question.id)) {
                                arrayList.remove(question.id);
                            }
                            break;
                        }
                        if (!arrayList.contains(question.id)) {
                            arrayList.add(question.id);
                        }
                    }
                }
            }
        }
        for (String str : arrayList) {
            ArrayList<Cell> arrayList3 = new ArrayList<>();
            for (Cell cell : this.items) {
                if (cell.groupIds.contains(str)) {
                    arrayList3.add(cell);
                }
            }
            for (Cell cell : arrayList3) {
                cell.solved.set(true);
            }
        }
        CrosswordListener crosswordListener = getListener();
        GameEntity progress = ((GameFragment) getListener()).getGameState();
        if (progress != null) {
            progress.clearTemp();
            progress.replaceGroupIds(arrayList);
            GameBoxEntity data2 = this.data;
            if (data2 != null) {
                List<Question> questions2 = data2.getQuestions();
                if (questions2 != null) {
                    double answered = 0.0;
                    for (Question question : questions2) {
                        if (progress.groupIdList.contains(question.id)) {
                            answered += 1.0;
                        }
                    }
                    // The percentage is truncated: 3 answered out of 8 gives 37. With no
                    // questions, 0.0 / 0 is NaN, which the int cast turns into 0.
                    progress.setPercentage((int) (answered / questions2.size() * 100));
                }
            }
        } else {
            progress = null;
        }
        ((GameFragment) crosswordListener).markAnsweredCells(progress);
        // If the active word just became complete, the selection moves to the next question.
        // Otherwise it moves only when the selected cell is solved.
        if (z) {
            if (CollectionsKt.contains(arrayList, this.activeGroupId)) {
                selectNextQuestion();
            } else if (this.selectedIndex < this.items.size() && this.items.get(this.selectedIndex).solved.get()) {
                selectNextUnfinished();
            }
        }
    }

    public final GameEntity createProgress(String str) {
        GameEntity progress = ((GameFragment) getListener()).getGameState();
        GameEntity result = null;
        if (progress != null) {
            progress.clearTemp();
            // This returns null when there is no progress or when addGroupId returns false. Only
            // an added id changes the percentage.
            if (progress.addGroupId(str)) {
                GameBoxEntity data2 = this.data;
                if (data2 != null) {
                    List<Question> questions = data2.getQuestions();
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

    public final void selectNextUnfinished() {
        ArrayList<Cell> arrayList = new ArrayList<>();
        for (Cell cell : this.items) {
            if (CollectionsKt.contains(cell.groupIds, this.activeGroupId)) {
                arrayList.add(cell);
            }
        }
        for (Cell cell : arrayList) {
            // The search goes forward only, past the selected index. If no unsolved cell follows,
            // the selection stays put.
            if (!cell.solved.get() && this.items.indexOf(cell) > this.selectedIndex) {
                selectItem(cell, this.activeGroupId, true);
                return;
            }
        }
        invalidate();
    }

    /**
     * Returns true only when str has at least one cell and all of its cells match. Crossing words
     * completed along the way are saved too.
     */
    public final boolean selectAnswer(String str) {
        // When unlocked, answers are checked for the whole grid without messages, and no single
        // word is ever reported as correct.
        if (!this.locked) {
            checkAnswers(false);
            return false;
        }
        ArrayList<Cell> arrayList = new ArrayList<>();
        for (Cell cell : this.items) {
            if (CollectionsKt.contains(cell.groupIds, str)) {
                arrayList.add(cell);
            }
        }
        boolean z = false;
        for (Cell cell : arrayList) {
            if (cell.groupIds.size() > 1) {
                // a crossing word may be completed by this answer too
                crossing:
                for (String str2 : cell.groupIds) {
                    if (!Intrinsics.areEqual(str2, this.activeGroupId)) {
                        ArrayList<Cell> arrayList2 = new ArrayList<>();
                        for (Cell other : this.items) {
                            if (other.groupIds.contains(str2)) {
                                arrayList2.add(other);
                            }
                        }
                        boolean complete = false;
                        for (Cell other : arrayList2) {
                            if (!Intrinsics.areEqual(other.text.get(), other.answer)) {
                                // The first mismatching cell skips to the next crossing word, and
                                // that word is left unrecorded.
                                continue crossing;
                            }
                            complete = true;
                        }
                        if (complete) {
                            ArrayList<Cell> arrayList3 = new ArrayList<>();
                            for (Cell other : this.items) {
                                if (other.groupIds.contains(str2)) {
                                    arrayList3.add(other);
                                }
                            }
                            for (Cell other : arrayList3) {
                                other.solved.set(true);
                            }
                            CrosswordListener crosswordListener = getListener();
                            GameEntity createProgress = createProgress(str2);
                            ((GameFragment) crosswordListener).markAnsweredCells(createProgress);
                        }
                    }
                }
            }
            // Crossing words through this cell are recorded before the cell's own letter is
            // checked. A crossing word can therefore be saved even when this word fails.
            if (!Intrinsics.areEqual(cell.text.get(), cell.answer)) {
                return false;
            }
            z = true;
        }
        if (z) {
            ArrayList<Cell> arrayList4 = new ArrayList<>();
            for (Cell cell : this.items) {
                if (CollectionsKt.contains(cell.groupIds, str)) {
                    arrayList4.add(cell);
                }
            }
            for (Cell cell : arrayList4) {
                cell.solved.set(true);
            }
            if (str != null) {
                CrosswordListener crosswordListener2 = getListener();
                GameEntity createProgress2 = createProgress(str);
                ((GameFragment) crosswordListener2).markAnsweredCells(createProgress2);
            }
        }
        return z;
    }

    public final List<Integer> getTempAnswer() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        ArrayList<Cell> arrayList2 = new ArrayList<>();
        for (Cell cell : this.items) {
            CharSequence charSequence = cell.answer;
            if (!(charSequence == null || charSequence.length() == 0)) {
                arrayList2.add(cell);
            }
        }
        for (Cell cell : arrayList2) {
            String str = cell.text.get();
            // Each playable cell is stored in grid order as its 1-based index in WordBank.letters.
            // An empty cell stores 0, and so does a letter missing from that list.
            arrayList.add(Integer.valueOf(str != null && str.length() != 0 ? WordBank.letters.indexOf(str) + 1 : 0));
        }
        return arrayList;
    }

    public final int getTempAnswerPercentage() {
        ArrayList<Cell> arrayList = new ArrayList<>();
        for (Cell cell : this.items) {
            CharSequence charSequence = cell.answer;
            if (!(charSequence == null || charSequence.length() == 0)) {
                arrayList.add(cell);
            }
        }
        int size = arrayList.size();
        ArrayList<Cell> arrayList2 = new ArrayList<>();
        for (Cell cell : this.items) {
            CharSequence charSequence2 = cell.answer;
            if (!(charSequence2 == null || charSequence2.length() == 0) && Intrinsics.areEqual(cell.answer, cell.text.get())) {
                arrayList2.add(cell);
            }
        }
        // Integer percentage of correctly filled playable cells: 7 of 20 gives 35. At least one
        // playable cell is required, since the divisor is their count.
        return (arrayList2.size() * 100) / size;
    }

    public final String getAnswerHint() {
        String str = null;
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            List<Question> list = gameBoxEntity.getQuestions();
            if (list != null) {
                Question found = null;
                for (Question question : list) {
                    if (Intrinsics.areEqual(question.id, this.activeGroupId)) {
                        found = question;
                        break;
                    }
                }
                if (found != null) {
                    str = found.question;
                }
            }
        }
        String b = str + (this.english ? " (Inggris)" : "");
        StringBuilder sb = new StringBuilder();
        ArrayList<Cell> arrayList = new ArrayList<>();
        for (Cell cell : this.items) {
            if (CollectionsKt.contains(cell.groupIds, this.activeGroupId)) {
                arrayList.add(cell);
            }
        }
        for (Cell cell : arrayList) {
            // Letters not yet solved or revealed show as "*", so the shared hint reveals only the
            // pattern.
            if (!cell.solved.get() && !cell.revealed.get()) {
                sb.append("*");
                continue;
            }
            sb.append(cell.answer);
        }
        return getContext().getString(R.string.answer) + " : " + b + "\n" + getContext().getString(R.string.word) + " : "
                + sb + "\n\nDownload TTS - Teka Teki Silang \nhttps://crossword.example/android";
    }

    public final int getHintsCount() {
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            return gameBoxEntity.getHint();
        }
        return 0;
    }

    public final void selectNextQuestion() {
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            List<Question> list2 = gameBoxEntity.getQuestions();
            if (list2 != null) {
                Iterator<Question> it = list2.iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(it.next().id, this.activeGroupId)) {
                        break;
                    }
                    i2++;
                }
                int size = list2.size();
                // The search wraps around and tries each question at most once. With 5 questions
                // and the active one at 3, it tries 4, 0, 1, 2, 3. If no question is active, it
                // starts at 0.
                for (int i3 = 1; i3 <= size; i3++) {
                    i2++;
                    if (i2 >= list2.size()) {
                        i2 = 0;
                    }
                    GameEntity progress = ((GameFragment) getListener()).getGameState();
                    if (progress != null) {
                        ArrayList<String> arrayList = progress.groupIdList;
                        // When locked, only questions not yet answered are chosen. When unlocked,
                        // the next question is taken. Without progress nothing is selected.
                        if (arrayList != null && (!arrayList.contains(list2.get(i2).id) || !this.locked)) {
                            selectQuestion(list2.get(i2).id);
                            return;
                        }
                    }
                }
                invalidate();
            }
        }
    }

    public final void selectQuestion(String str) {
        Intrinsics.checkNotNullParameter(str, "questionId");
        Cell found = null;
        for (Cell cell : this.items) {
            if (cell.groupIds.contains(str)) {
                found = cell;
                break;
            }
        }
        if (found != null) {
            // The clue's own word, even where the found cell is the selected one.
            found.groupIndex = found.groupIds.indexOf(str);
            selectItem(found, str, false);
        }
    }

    /**
     * Chooses the cell's active word, moves the highlight to it and makes that word the active
     * answer.
     */
    public final void selectItem(Cell cell, String str, boolean z) {
        Intrinsics.checkNotNullParameter(cell, "itemViewModel");
        if (this.solved) {
            return;
        }
        ArrayList<String> groupIds = cell.groupIds;
        ArrayList<String> answeredGroups = null;
        if (this.locked) {
            GameEntity progress = ((GameFragment) getListener()).getGameState();
            if (progress != null) {
                ArrayList<String> groupIdList = progress.groupIdList;
                if (groupIdList != null) {
                    // When locked, a cell whose words are all answered cannot be selected.
                    if (groupIdList.containsAll(groupIds)) {
                        return;
                    }
                    answeredGroups = groupIdList;
                }
            }
        }
        if (this.items.indexOf(cell) != this.selectedIndex && CollectionsKt.contains(groupIds, str)) {
            cell.groupIndex = groupIds.indexOf(str);
        } else if (z && ++cell.groupIndex > groupIds.size() - 1) {
            cell.groupIndex = 0;
        }
        // The cell must belong to at least one group, or this lookup throws.
        String str3 = groupIds.get(cell.groupIndex);
        // skip a group that is already answered
        if (answeredGroups != null && answeredGroups.contains(str3)) {
            // This moves only one step. In a cell with two groups, one of them answered, it lands
            // on the other.
            if (++cell.groupIndex > groupIds.size() - 1) {
                cell.groupIndex = 0;
            }
            str3 = groupIds.get(cell.groupIndex);
        }
        int indexOf = this.items.indexOf(cell);
        // A solved cell is never highlighted. Its word becomes active and the selection jumps to
        // the first unsolved cell of that word. If every cell is solved, the method returns
        // without redrawing.
        if (cell.solved.get()) {
            if (!Intrinsics.areEqual(this.activeGroupId, str3)) {
                this.activeGroupId = str3;
                updateActiveAnswer();
            }
            this.selectedIndex = indexOf;
            ArrayList<Cell> arrayList2 = new ArrayList<>();
            for (Cell other : this.items) {
                if (CollectionsKt.contains(other.groupIds, this.activeGroupId)) {
                    arrayList2.add(other);
                }
            }
            for (Cell other : arrayList2) {
                if (!other.solved.get()) {
                    selectItem(other, this.activeGroupId, true);
                    break;
                }
            }
            return;
        }
        ArrayList<Cell> arrayList3 = new ArrayList<>();
        // Only the cells whose state may change are collected: the old highlight, the old active
        // word and the new word. The loop below resets them.
        for (Cell other : this.items) {
            if (!other.highlighted.get() && !other.inActiveGroup && !other.groupIds.contains(str3)) {
                continue;
            }
            arrayList3.add(other);
        }
        for (Cell other : arrayList3) {
            other.inActiveGroup = other.groupIds.contains(str3);
            other.highlighted.set(false);
        }
        cell.highlighted.set(true);
        if (!Intrinsics.areEqual(this.activeGroupId, str3)) {
            this.activeGroupId = str3;
            updateActiveAnswer();
        }
        this.selectedIndex = indexOf;
        invalidate();
    }

    /**
     * Pushes the active question's clue and answer to the fragment and shows one letter box per
     * cell of the word. If no question matches activeGroupId, nothing changes.
     */
    public final void updateActiveAnswer() {
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            List<Question> list = gameBoxEntity.getQuestions();
            if (list != null) {
                Question question = null;
                for (Question candidate : list) {
                    if (Intrinsics.areEqual(candidate.id, this.activeGroupId)) {
                        question = candidate;
                        break;
                    }
                }
                if (question != null) {
                    CrosswordListener crosswordListener = getListener();
                    ArrayList<Cell> arrayList = new ArrayList<>();
                    for (Cell cell : this.items) {
                        if (CollectionsKt.contains(cell.groupIds, this.activeGroupId)) {
                            arrayList.add(cell);
                        }
                    }
                    GameFragment gameFragment = (GameFragment) crosswordListener;
                    String str = question.question;
                    Intrinsics.checkNotNullParameter(str, "question");
                    String str2 = question.answer;
                    Intrinsics.checkNotNullParameter(str2, "answer");
                    gameFragment.getViewModel().questionText.set(str);
                    BaseKeyboardView baseKeyboardView = gameFragment.keyboardView;
                    if (baseKeyboardView != null) {
                        baseKeyboardView.setAnswer(str2);
                    }
                    Context n = gameFragment.n();
                    if (n != null) {
                        if (gameFragment.boardView == null) {
                            gameFragment.boardView = new FontGridView(n, gameFragment.getGameBoxColor(), gameFragment.getViewModel().typeface, new HintsOwner(gameFragment));
                            gameFragment.refreshBoardView();
                        }
                        FontGridView fontGridView = gameFragment.boardView;
                        if (fontGridView != null) {
                            int i = fontGridView.maxIndex;
                            if (i >= 0) {
                                int i2 = 0;
                                // show one letter box per cell of the word, hide the rest
                                while (true) {
                                    View childAt = ((SingleLinearBinding) fontGridView.getBinding()).root.getChildAt(i2);
                                    if (i2 >= arrayList.size()) {
                                        // Letter boxes beyond the word length are hidden. The loop
                                        // stops at the first one already hidden, which relies on
                                        // the hidden boxes being the trailing ones.
                                        if (childAt.getVisibility() == 8) {
                                            break;
                                        }
                                        childAt.setVisibility(8);
                                    } else if (childAt instanceof FontPreviewView) {
                                        FontPreviewView fontPreviewView = (FontPreviewView) childAt;
                                        fontPreviewView.setVisibility(0);
                                        GameBoxColor gameBoxColor = fontGridView.color;
                                        if (gameBoxColor != null) {
                                            ((BoardSquareBinding) fontPreviewView.getBinding()).setColor(gameBoxColor);
                                        }
                                        ((BoardSquareBinding) fontPreviewView.getBinding()).setViewModel(arrayList.get(i2));
                                    }
                                    if (i2 == i) {
                                        break;
                                    }
                                    i2++;
                                }
                            }
                        }
                    }
                    this.activeAnswer = str2;
                }
            }
        }
    }

    /**
     * Recomputes padding and the number offset. It must run after data and rounded are set.
     */
    public final void updateCellSize() {
        float dimensionPixelSize = (float) getContext().getResources().getDimensionPixelSize(R.dimen.letter_padding);
        GameBoxEntity gameBoxEntity = this.data;
        if (gameBoxEntity != null) {
            float cellSize = ((float) this.viewWidth) / gameBoxEntity.getColumn();
            boolean rounded = this.rounded;
            // Padding is the smaller of the letter_padding dimension and a fraction of the cell.
            // With a 1080 px width and 12 columns the cell is 90 px, giving a limit of about 3.5
            // px when rounded and 2.6 px when square.
            float f = cellSize / (rounded ? 26.0f : 35.0f);
            this.cellPadding = dimensionPixelSize > f ? f : dimensionPixelSize;
            this.textOffset = rounded ? this.cornerRadius / 3 : 0.0f;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.data != null && !this.items.isEmpty()) {
            GameBoxEntity gameBoxEntity = this.data;
            int column = gameBoxEntity != null ? gameBoxEntity.getColumn() : 0;
            float f2 = this.viewWidth / (float) column;
            float f3 = f2;
            // f3 and top track the right and bottom edges of the current cell slot. Each cell is
            // inset by the padding on every side.
            float top = getTop() + f3;
            int i = 0;
            while (i < column) {
                for (int i4 = 0; i4 < column; i4++) {
                    // The grid is square and the items are row-major, so items must hold at least
                    // column * column cells.
                    Cell cell = this.items.get(i * column + i4);
                    RectF rectF = this.cellRect;
                    float padding = this.cellPadding;
                    rectF.left = f3 - f2 + padding;
                    rectF.top = top - f2 + padding;
                    rectF.right = f3 - padding;
                    rectF.bottom = top - padding;
                    CharSequence charSequence = cell.answer;
                    if (charSequence != null && charSequence.length() != 0) {
                        ObservableBoolean highlighted = cell.highlighted;
                        ObservableBoolean solvedState = cell.solved;
                        Paint paint = this.cellPaint;
                        // The fill follows this priority: solved, then highlighted, then in the
                        // active word, then default.
                        if (solvedState.get()) {
                            paint = this.solvedPaint;
                        } else if (highlighted.get()) {
                            paint = this.highlightPaint;
                        } else if (cell.inActiveGroup) {
                            paint = this.selectedPaint;
                        }
                        if (this.rounded) {
                            float f = this.cornerRadius;
                            canvas.drawRoundRect(rectF, f, f, paint);
                        } else {
                            canvas.drawRect(rectF, paint);
                        }
                        Rect rect = this.textBounds;
                        if (cell.number.length() > 0) {
                            // Number height is measured from "0", so numbers with any digits share
                            // one baseline.
                            this.numberPaint.getTextBounds("0", 0, 1, rect);
                            int height = rect.height();
                            float measureText = this.numberPaint.measureText(cell.number);
                            float x = rectF.left + this.cellPadding + this.textOffset;
                            float y = rectF.top + this.cellPadding + height;
                            // The number uses numberSolvedPaint only on a highlighted cell that is
                            // not solved.
                            canvas.drawText(cell.number, measureText / 2 + x, y, highlighted.get() && !solvedState.get() ? this.numberSolvedPaint : this.numberPaint);
                        }
                        String str = cell.text.get();
                        if (str != null) {
                            this.answerPaint.getTextBounds(str, 0, str.length(), rect);
                            int height2 = rect.height();
                            float halfWidth = this.answerPaint.measureText(str) / 2;
                            float halfCell = f2 / 2;
                            // This places the baseline half a text height below the centre of the
                            // cell slot. With 90 px cells and 30 px text it is 60 px below the
                            // slot top.
                            float y = halfCell - height2 / 2 + (rectF.top + height2) - this.cellPadding;
                            ObservableBoolean revealed = cell.revealed;
                            // The half-width and padding terms cancel, so x is the horizontal
                            // centre of the cell slot.
                            canvas.drawText(str, halfCell - halfWidth + (rectF.left + halfWidth) - this.cellPadding, y,
                                    highlighted.get() && revealed.get() ? this.answerSolvedPaint
                                            : revealed.get() ? this.answerLockedPaint
                                            : highlighted.get() && !solvedState.get() ? this.answerHighlightPaint
                                            : this.answerPaint);
                        }
                    } else if (this.rounded) {
                        // Cells without an answer are drawn only in the rounded style.
                        canvas.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, this.emptyPaint);
                    }
                    f3 += f2;
                }
                top += f2;
                i++;
                f3 = f2;
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.letter_margin_right);
        // The measure specs are ignored. Height is the width plus the letter_margin_right
        // dimension, leaving room below the square grid.
        setMeasuredDimension(this.viewWidth, dimensionPixelSize + this.viewWidth);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            GameBoxEntity gameBoxEntity = this.data;
            int i = 0;
            int column = gameBoxEntity != null ? gameBoxEntity.getColumn() : 0;
            // Only a tap counts: an ACTION_UP less than 200 ms after the matching down.
            if (motionEvent.getEventTime() - motionEvent.getDownTime() < 200 && motionEvent.getAction() == 1) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float f = this.viewWidth / (float) column;
                float f2 = f;
                float top = ((float) getTop()) + f2;
                // At most column steps are needed on each axis, so column * 2 + 1 passes cover the
                // grid. A touch outside the grid ends the loop with nothing selected.
                int i2 = column * 2;
                if (i2 >= 0) {
                    // step the right and bottom edges forward until the touched cell is found
                    while (true) {
                        if (f2 < x) {
                            f2 += f;
                        }
                        if (top < y) {
                            top += f;
                        }
                        // The tap lands in this cell only when it lies within one cell width left
                        // of the right edge and one cell width above the bottom edge. Until then
                        // each pass moves whichever edge is still short of the touch point.
                        if (x < f2 - f || x > f2 || y < top - f || y > top) {
                            if (i == i2) {
                                break;
                            }
                            i++;
                        } else {
                            float f3 = (float) 1;
                            // The column is the right edge in cell widths minus one. With 90 px
                            // cells and a touch at x = 200, the edge stops at 270, and 270 / 90 -
                            // 1 gives column 2.
                            int col = MathKt.roundToInt((f2 / f) - f3);
                            // The row comes from the bottom edge in the same way, and the index is
                            // row-major. With 90 px cells, a bottom edge 270 px below getTop()
                            // gives row 2, and in a 12-column grid row 2, column 2 is index 26.
                            int i3 = MathKt.roundToInt((top - getTop()) / f - f3) * column + col;
                            // Cells whose answer is null cannot be selected, and an out-of-range
                            // index is ignored.
                            if (i3 >= 0 && i3 < this.items.size() && this.items.get(i3).answer != null) {
                                GameFragment gameFragment = (GameFragment) getListener();
                                selectItem(this.items.get(i3), this.activeGroupId, true);
                                return true;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        // Every event is consumed. Without that the view would not receive the later ACTION_UP
        // that a tap is detected on.
        return true;
    }
}
