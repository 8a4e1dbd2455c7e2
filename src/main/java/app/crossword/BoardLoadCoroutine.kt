/*
 * Loads a crossword board on a background thread, then, back on the caller's thread, builds the
 * whole game screen from it: grid colours, a new CrosswordView with its paints and cells, saved
 * progress, clue numbering, dialog colours and the across and down clue lists. The single function
 * loadBoard drives all of this by reading and writing the shared GameViewModel and GameFragment.
 * The loader fills a reference holder with the board entity and returns the game state that goes
 * into stageLiveData. The grid is built in two passes over a square cell list: the first places
 * answer letters, and the second restores typed entries and numbers the clues. The clue lists come
 * last because they read the numbers that pass writes, and the busy flags set at the start are
 * cleared at the end.
 */
package app.crossword

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import ui.crossword.CrosswordView
import app.model.Cell
import app.clues.ItemAdapter
import model.ListItem
import app.data.GameEntity
import app.fonts.checkKeyboardSuspend
import app.fonts.GameFragment
import app.fonts.GameStateObserver
import app.settings2.ScoreDialogFragment
import app.speech.WordBank
import app.actions.DelayedAction
import app.tts.util.GameUtils
import com.velnetra.ttsid.R
import com.velnetra.ttsid.crossword.entities.GameBoxEntity
import com.velnetra.ttsid.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * Must run on the main thread's dispatcher, because after the IO load it sets LiveData values
 * directly and creates views. Whether or not the big block runs, the function ends by clearing the
 * busy and solved flags.
 */
internal suspend fun loadBoard(
    vm: GameViewModel,
    ctx: Context,
    difficulty: String,
    gameFragment: GameFragment
) {
    val a = vm.stageLiveData
    vm.solved = true
    vm.stageLoaded = true
    vm.busyVisible.value = true
    // selectedIndex counts loads modulo two. From 0 it becomes 1 and no ad shows; from 1 it
    // reaches 2, resets to 0, and the host's interstitial ad is shown if one is loaded, so an ad
    // appears on every second load.
    vm.selectedIndex += 1
    if (vm.selectedIndex >= 2) {
        vm.selectedIndex = 0
        val listener = vm.activity
        if (listener != null) {
            val mainActivity = listener as MainActivity
            mainActivity.interstitialAd?.show(mainActivity)
        }
    }

    val colorResource: Int
    // The difficulty's first letter picks the accent colour: "e", "m" or
    // "h", and any other value takes the insane color. A null difficulty stores 0.
    vm.accentColor = when {
        difficulty == null -> 0
        difficulty.startsWith("e") -> {
            colorResource = ContextCompat.getColor(ctx, R.color.gridX)
            colorResource
        }
        difficulty.startsWith("m") -> {
            colorResource = ContextCompat.getColor(ctx, R.color.gridXMedium)
            colorResource
        }
        difficulty.startsWith("h") -> {
            colorResource = ContextCompat.getColor(ctx, R.color.gridXHard)
            colorResource
        }
        else -> {
            colorResource = ContextCompat.getColor(ctx, R.color.gridXInsane)
            colorResource
        }
    }

    val colorResource2: Int

    // Uses the same first-letter rule as the accent colour, but picks from the gridY colour family
    // for the active square.
    vm.activeSquareColor = when {
        difficulty == null -> 0
        difficulty.startsWith("e") -> {
            colorResource2 = ContextCompat.getColor(ctx, R.color.gridY)
            colorResource2
        }
        difficulty.startsWith("m") -> {
            colorResource2 = ContextCompat.getColor(ctx, R.color.gridYMedium)
            colorResource2
        }
        difficulty.startsWith("h") -> {
            colorResource2 = ContextCompat.getColor(ctx, R.color.gridYHard)
            colorResource2
        }
        else -> {
            colorResource2 = ContextCompat.getColor(ctx, R.color.gridYInsane)
            colorResource2
        }
    }

    // The loader stores the board entity here while producing the game state
    val entity = Ref.ObjectRef<GameBoxEntity?>()
    // Only loadEntry runs on the IO dispatcher; the assignment to the LiveData happens after
    // withContext returns, on the calling context.
    a.value = withContext(Dispatchers.IO) {
        CrosswordLoader(
            vm,
            ctx,
            entity,
            difficulty
        ).loadEntry()
    }
    // The board entity comes from the holder the loader filled, not from the return value, so both
    // must be non-null for the screen to be built.
    val xw = entity.element
    val it = vm.stageLiveData.value as GameEntity?
    if (it != null && xw != null && gameFragment.context != null) {
        val remoteHint = it.hintAvailable
        // A hint count already in the saved state wins; only a missing one falls back to the
        // board's hint.
        it.hintAvailable = remoteHint ?: xw.hint
        val s = it.hintAvailable.toString()
        vm.statusText.value = s
        // For a completed game every clue id is put into groupIdList, so the later passes treat
        // every word as solved and shown.
        if (it.isComplete) {
            it.groupIdList.clear()
            val questionIterator = xw.questions.iterator()
            while (questionIterator.hasNext()) {
                it.groupIdList.add(questionIterator.next().id)
            }
        }
        val hostActivity = vm.activity
        if (hostActivity != null) {
            (hostActivity as MainActivity).updateAdBanner(it.isComplete, false)
        }
        val isSolved = it.isComplete
        if (gameFragment.context != null) {
            // Hard levels never lock answers; other levels follow the view model's lockAnswer
            // setting.
            if (gameFragment.isHardLevel) {
                gameFragment.viewModel.answerLocked.value = false
            } else {
                gameFragment.viewModel.answerLocked.value = gameFragment.viewModel.lockAnswer
            }
            if (isSolved) {
                gameFragment.viewModel.finished.value = true
            } else {
                // An unfinished game starts observing stageLiveData with the fragment's observer,
                // tied to the view lifecycle, and opens the keyboard; a finished one only raises
                // finished.
                gameFragment.viewModel.loadingVisible.value = true
                val stageData = gameFragment.viewModel.stageLiveData
                val owner = gameFragment.viewLifecycleOwner
                stageData.observe(owner, gameFragment.stageObserver.value as GameStateObserver)
                gameFragment.showKeyboard()
            }
        }
        // The same difficulty string also sets modes: an "l" anywhere turns on revealing each
        // word's first letter later, and a leading "i" marks English. A string starting with "i"
        // also falls to the else branch of the colour choice above.
        val mIsEasyLanguage = difficulty!!.contains("l")
        val mIsEnglish = difficulty.startsWith("i")
        val activity = gameFragment.requireContext()
        val crosswordView = CrosswordView(activity)
        crosswordView.listener = gameFragment
        val gameColor = gameFragment.gameBoxColor
        val typeface = gameFragment.viewModel.typeface
        val locked = gameFragment.viewModel.answerLocked.value
        crosswordView.data = xw
        crosswordView.english = mIsEnglish
        // Cell size divides the view width by the column count, but never by less than 11, so
        // small grids don't get oversized cells: with a width of 1100, 9 columns give 100 and 15
        // columns give about 73.
        val squareSizeMax = crosswordView.viewWidth / (if (xw.column < 11) 11 else xw.column)
        // The corner radius uses the real column count, without the floor of 11: a width of 900
        // with 9 columns gives 900/9/8, about 12.
        crosswordView.cornerRadius = (crosswordView.viewWidth / xw.column / 8).toFloat()
        crosswordView.rounded = gameColor.isRounded()
        crosswordView.updateCellSize()
        // Answer letters take half the cell size and clue numbers a quarter: a size of 100 gives
        // 50 and 25.
        val squareSize = (squareSizeMax / 2).toFloat()
        val numberTextSize = squareSize / 2
        // Every fill paint is anti-aliased and filled with one colour from the fragment's game
        // colour set; only the colour differs between them.
        crosswordView.cellPaint.isAntiAlias = true
        crosswordView.cellPaint.color = gameColor.squareColor
        crosswordView.cellPaint.style = Paint.Style.FILL
        crosswordView.emptyPaint.isAntiAlias = true
        crosswordView.emptyPaint.color = gameColor.squareOffColor
        crosswordView.emptyPaint.style = Paint.Style.FILL
        crosswordView.highlightPaint.isAntiAlias = true
        crosswordView.highlightPaint.color = gameColor.squareSelectedColor
        crosswordView.highlightPaint.style = Paint.Style.FILL
        crosswordView.selectedPaint.isAntiAlias = true
        crosswordView.selectedPaint.color = gameColor.squareActiveColor
        crosswordView.selectedPaint.style = Paint.Style.FILL
        crosswordView.solvedPaint.isAntiAlias = true
        crosswordView.solvedPaint.color = gameColor.squareLockColor
        crosswordView.solvedPaint.style = Paint.Style.FILL
        crosswordView.numberPaint.color = gameColor.textColor
        crosswordView.numberPaint.textAlign = Paint.Align.CENTER
        crosswordView.numberPaint.textSize = numberTextSize.toFloat()
        crosswordView.numberSolvedPaint.color = gameColor.textSelectedColor
        crosswordView.numberSolvedPaint.textAlign = Paint.Align.CENTER
        crosswordView.numberSolvedPaint.textSize = numberTextSize.toFloat()
        crosswordView.answerPaint.color = gameColor.textColor
        Paint.Align.CENTER.let { crosswordView.answerPaint.textAlign = it }
        crosswordView.answerPaint.textSize = squareSize
        // Without a typeface in the view model, every answer paint falls back to the default bold
        // face.
        crosswordView.answerPaint.typeface = typeface ?: Typeface.DEFAULT_BOLD
        crosswordView.answerHighlightPaint.color = gameColor.textSelectedColor
        crosswordView.answerHighlightPaint.textAlign = Paint.Align.CENTER
        crosswordView.answerHighlightPaint.textSize = squareSize
        crosswordView.answerHighlightPaint.typeface = typeface ?: Typeface.DEFAULT_BOLD
        // Unlike the other answer paints, the locked answer paint takes a square colour rather
        // than a text colour.
        crosswordView.answerLockedPaint.color = gameColor.squareSelectedColor
        crosswordView.answerLockedPaint.textAlign = Paint.Align.CENTER
        crosswordView.answerLockedPaint.textSize = squareSize
        crosswordView.answerLockedPaint.typeface = typeface ?: Typeface.DEFAULT_BOLD
        crosswordView.answerSolvedPaint.color = gameColor.textSelectedColor
        crosswordView.answerSolvedPaint.textAlign = Paint.Align.CENTER
        crosswordView.answerSolvedPaint.textSize = squareSize
        crosswordView.answerSolvedPaint.typeface = typeface ?: Typeface.DEFAULT_BOLD
        crosswordView.locked = locked
        // The solved flag is read from the fragment's own gameState, not from the entity checked
        // above; a missing state counts as unsolved.
        crosswordView.solved = (crosswordView.listener as GameFragment).gameState?.isComplete
            ?: false
        val cellList: ArrayList<Cell> = arrayListOf()
        // The grid is square, with column times column cells in row order, so 9 columns give 81
        // cells.
        for (cellNumber in 1..(xw.column * xw.column)) {
            cellList.add(Cell())
        }
        val questionIterator = xw.questions.iterator()
        while (questionIterator.hasNext()) {
            val question = questionIterator.next()
            // Clue positions are 1-based and list indexes are 0-based, so position 5 starts at
            // index 4.
            var startPosition = question.position - 1
            // Each letter fills one cell. A cell where an across word and a down word cross
            // receives both ids in groupIds, and the later word's letter overwrites answer.
            val letterIterator = question.answer.toList().iterator()
            while (letterIterator.hasNext()) {
                val character = letterIterator.next()
                val cell = cellList[startPosition]
                cell.answer = character.toString()
                val groupId = question.id
                cell.groupIds.add(groupId)
                val state = (crosswordView.listener as GameFragment).gameState
                if (state != null) {
                    // A word listed as solved always shows its answer, but is also marked solved
                    // only when the game is complete or answers are locked.
                    if (state.groupIdList.contains(groupId)) {
                        if (state.isComplete || locked) {
                            val aVar3 = cell.solved
                            aVar3.value = true
                        }
                        cell.text.value = cell.answer
                    }
                    // positionList holds 0-based cell indexes of revealed letters; the revealed
                    // flag ensures each matching cell is revealed only once.
                    if (!cell.revealed.value &&
                        state.positionList.contains(startPosition)
                    ) {
                        cell.revealed.value = true
                        cell.text.value = cell.answer
                    }
                }
                // Across words advance by one cell, down words by one row
                if (groupId.contains("a")) {
                    startPosition++
                } else if (groupId.contains("d")) {
                    // With 9 columns, a three-letter down word at position 5 fills indexes 4, 13
                    // and 22. An id containing both letters counts as across, and an id with
                    // neither puts every letter in the same cell.
                    startPosition += xw.column
                }
            }
        }
        // cellTempIndex is the next clue number to hand out, cellProgress records whether restored
        // entries need checking, and tile3 counts letter cells in row order.
        var cellTempIndex = 1
        var cellProgress = 0
        var tile3 = 0
        val groupIdList = ArrayList<String>()
        val cellIterator = cellList.iterator()
        while (cellIterator.hasNext()) {
            val cell = cellIterator.next()
            // Cells with no answer skip the restore and don't advance tile3, so tempList lines up
            // with letter cells only.
            if (cell.answer?.isNotEmpty() == true) {
                if (cell.text.value == null || cell.text.value!!.isEmpty()) {
                    val state2 = (crosswordView.listener as GameFragment).gameState
                    if (state2 != null) {
                        // tile3 also advances for letter cells that already show text, so tempList
                        // entry n always belongs to the nth letter cell. Letter cells beyond the
                        // end of the list stay empty.
                        if (!state2.tempList.isEmpty() && tile3 < state2.tempList.size) {
                            // Saved entries are 1-based indexes into the letter list, 0 means empty
                            cell.text.value = state2.tempList[tile3]?.let { num ->
                                if (num != 0 && num <= WordBank.letters.size) WordBank.letters[num - 1] else ""
                            } ?: ""
                            // If entries are restored while answers are locked, one checkAnswers
                            // pass runs once the cells are added.
                            if (locked) {
                                cellProgress = 1
                            }
                        }
                    }
                }
                tile3++
            }
            // Scanning in row order, the first cell met for a group is that word's start cell,
            // because across letters move forward by one and down letters by a whole row.
            val groupIterator = cell.groupIds.iterator()
            while (groupIterator.hasNext()) {
                val groupId = groupIterator.next()
                if (!groupIdList.contains(groupId)) {
                    groupIdList.add(groupId)
                    // A cell that starts both an across and a down word gets one number shared by
                    // both: if index 0 starts two words, both clues get "1" and the next new start
                    // gets "2".
                    if (cell.number.isEmpty()) {
                        cell.number = cellTempIndex.toString()
                        cellTempIndex++
                    }
                    val crosswordData = crosswordView.data
                    if (crosswordData != null) {
                        val questions = crosswordData.questions
                        if (questions != null) {
                            // The number is copied onto the matching clue, and the clue list below
                            // reads it from there.
                            val first2 = questions.firstOrNull { question ->
                                question.id == groupId
                            }

                            if (first2 != null) {
                                first2.number = cell.number
                                // In the easy-language mode, the start cell of each word is filled
                                // and revealed, so every word shows its first letter.
                                if (mIsEasyLanguage) {
                                    cell.text.value = cell.answer
                                    cell.revealed.value = true
                                }
                            }
                        }
                    }
                }
            }
        }
        crosswordView.items.addAll(cellList)
        // Checking waits until the cells are in the view, since checkAnswers works on the view's
        // items.
        if (cellProgress != 0) {
            crosswordView.checkAnswers(false)
        }
        if ((crosswordView.listener as GameFragment).gameState != null) {
            crosswordView.updateProgress(false)
            crosswordView.invalidate()
        }
        // Any earlier grid in the zoom layout is removed so that only the new view remains, and
        // the fragment's reference is switched to it.
        gameFragment.binding.zoomLayout.removeAllViews()
        gameFragment.binding.zoomLayout.addView(crosswordView)
        gameFragment.crosswordView = crosswordView
        if (gameFragment.resources.getBoolean(R.bool.autoCheckWrong) && gameFragment.isFresh) {
            gameFragment.crosswordView?.visibility = View.INVISIBLE
            // When auto-checking is on for a fresh game, the grid stays hidden and a DelayedAction
            // is posted to the main looper, so it runs after the current message finishes.
            Handler(Looper.getMainLooper()).post(
                DelayedAction(gameFragment, 21)
            )
        }
        // Runs after the new view is attached. The keyboard check is launched separately in the
        // view model scope, so this function does not wait for it.
        gameFragment.moveToPreviousWord()
        gameFragment.viewModel.viewModelScope.launch {
            checkKeyboardSuspend(gameFragment)
        }

        gameFragment.hintDialog?.textColor = gameFragment.viewModel.accentColor
        val hintDialogFragment = gameFragment.hintDialog
        if (hintDialogFragment != null) {
            val labelView = hintDialogFragment.hintsView?.findViewById<TextView>(
                R.id.label
            )
            labelView?.setTextColor(hintDialogFragment.textColor)
            val remainingView = hintDialogFragment.hintsView?.findViewById<TextView>(
                R.id.label_remaining
            )
            remainingView?.setTextColor(hintDialogFragment.textColor)
            val messageLayout = hintDialogFragment.hintsView?.findViewById<LinearLayout>(
                R.id.layout_message_hint
            )
            // mutate gives this layout its own drawable state, so the 20 percent tint does not
            // spread to other views that share the same background resource.
            val background: Drawable? = messageLayout?.background
            if (background != null) {
                background.mutate()
                (background as GradientDrawable).setColor(
                    GameUtils.withAlphaPercent(
                        hintDialogFragment.textColor,
                        20
                    )
                )
            }
        }

        val dialogHost = gameFragment.requireActivity()
        val color = gameFragment.viewModel.accentColor
        // A score dialog already showing under this tag is recoloured to match the new
        // difficulty's accent.
        val openScoreDialog =
            dialogHost.supportFragmentManager.findFragmentByTag("dialog-complete-tag") as ScoreDialogFragment?
        openScoreDialog?.accentColor = color
        openScoreDialog?.updateColors()


        // Each list begins with a header item of type 0 that holds only its title; clues follow as
        // type 1.
        val acrossItems = ArrayList<ListItem>()
        acrossItems.add(ListItem("", 0, "", gameFragment.getString(R.string.across_question)))
        val downItems = ArrayList<ListItem>()
        downItems.add(
            ListItem(
                "",
                0,
                "",
                gameFragment.getString(R.string.down_question)
            )
        )
        val crosswordView2 = gameFragment.crosswordView
        if (crosswordView2 != null) {
            val crosswordData2 = crosswordView2.data
            if (crosswordData2 != null) {
                val questions2 = crosswordData2.questions
                if (questions2 != null) {
                    val questionIterator2 = questions2.iterator()
                    while (questionIterator2.hasNext()) {
                        val clue = questionIterator2.next()
                        val questionGroup = clue.id
                        // The label uses the number written during cell numbering, so clue 3 is
                        // shown as "3.".
                        val numberLabel = clue.number + "."
                        val clueText = gameFragment.getString(
                            R.string.across_down_question,
                            clue.question,
                            clue.answer.length
                        )
                        val clueItem = ListItem(questionGroup, 1, numberLabel, clueText)

                        clueItem.textColor.value = ContextCompat.getColor(
                            gameFragment.requireContext(),
                            R.color.white_fade
                        )
                        val gameState = gameFragment.viewModel.stageLiveData.value

                        // Strike-through is set only in an unfinished game, and only for a solved
                        // word while answers are locked; a completed game leaves it unset.
                        if (gameState != null && !gameState.isComplete) {
                            val groupIdList2 = gameState.groupIdList
                            val contains = groupIdList2.contains(questionGroup)
                            clueItem.strikeThrough.value =
                                contains && gameFragment.viewModel.answerLocked.value
                        }
                        // Clues are split by the same id letters used during placement, with
                        // across checked first; an id with neither letter appears in neither list.
                        // Within each list, clues keep the board's question order.
                        if (questionGroup.contains("a")) {
                            acrossItems.add(clueItem)
                        } else if (questionGroup.contains("d")) {
                            downItems.add(clueItem)
                        }
                    }
                }
            }
        }
        // Each adapter is stored on the fragment before being attached to its list, and its items
        // come from the lists built above.
        val acrossAdapter = ItemAdapter(gameFragment)
        gameFragment.horizontalWordSet = acrossAdapter
        acrossAdapter.items.addAll(acrossItems)
        gameFragment.binding.acrossList.layoutManager =
            LinearLayoutManager(gameFragment.context)
        gameFragment.binding.acrossList.adapter = gameFragment.horizontalWordSet
        val downAdapter = ItemAdapter(gameFragment)
        gameFragment.verticalWordSet = downAdapter
        downAdapter.items.addAll(downItems)
        gameFragment.binding.downList.layoutManager =
            LinearLayoutManager(gameFragment.context)
        gameFragment.binding.downList.adapter = gameFragment.verticalWordSet
    }
    // These flags are reset even when the load produced no state or no board entity, or the page
    // was detached (a rotation) while it loaded.
    vm.busyVisible.value = false
    vm.solved = false
}
