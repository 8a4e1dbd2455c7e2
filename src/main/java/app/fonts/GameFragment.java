/*
 * Runs one crossword screen. It builds an on-screen keyboard, sends typed or hardware keys to the
 * board, strikes answered clues off the two clue lists, saves board progress on pause, and scores
 * a finished puzzle. GameViewModel holds the shared state: gameId, stageLiveData, finished,
 * answerLocked and the display flags. The view fields hold the board, keyboard, preview and clue
 * adapters. onReady resets that state and nulls the views, so the input methods do nothing until
 * the views are rebuilt. Dialog listeners are created once and reattached by tag in
 * onViewStateRestored, so dialogs restored by the fragment manager keep working.
 */
package app.fonts;

import androidx.core.view.WindowInsetsControllerCompat;

import app.speech.ActivityStepper;
import app.keyboard.BaseKeyboardView;
import app.keyboard.HelpLettersKeyboard;
import app.keyboard.KeyCodeTable;
import app.keyboard.KeyListener;
import app.keyboard.PopupDismisser;
import app.keyboard.QwertyKeyboard;
import app.keyboard.ServiceFactory;
import app.crossword.ActivityRef;
import app.crossword.FunctionObserver;
import app.crossword.GameViewModel;
import app.data.GameEntity;
import androidx.lifecycle.Observer;
import app.crossword.PendingScores;
import app.settings.EvenOffsetFlowCollector;
import app.settings.OddOffsetFlowCollector;
import app.settings.SettingsStore2;
import app.ui.BaseBindingFragment;
import app.ui.BaseListAdapter;
import ui.crossword.CrosswordListener;
import ui.crossword.CrosswordView;
import app.model.Cell;
import model.Question;
import app.clues.ItemAdapter;
import model.ListItem;
import app.ui.binding.BaseTableBinding;
import app.ui.binding.CardBindingBase;
import app.ui.binding.MainScreenBinding;
import app.settings2.FontDialogFragment;
import app.settings2.GameSettingsFragment;
import app.settings2.HintsDialogFragment;
import app.settings2.IconPreviewDialogFragment;
import app.settings2.MessageDialogFragment;
import app.settings2.ScoreDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.L1_2;
import com.velnetra.ttsid.crossword.entities.GameBoxColor;
import com.velnetra.ttsid.crossword.entities.GameBoxEntity;
import com.velnetra.ttsid.main.MainActivity;
import com.mikepenz.iconics.view.IconicsImageView;

import app.flow.ReadErrorHandler;
import ui.BackCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.velnetra.ttsid.R;

/**
 * Hosts the board and keyboard and receives their callbacks. onReady, onKeyEvent, onApplyInsets
 * and onModeChanged are the interface overrides; every other public method is called directly or
 * from dialogs and presenters.
 */
public final class GameFragment extends BaseBindingFragment<MainScreenBinding> implements KeyListener, CrosswordListener {

    /**
     * Replaced by showKeyboard and nulled by onReady. While it is null, onKeyEvent returns false
     * without handling the key.
     */
    public BaseKeyboardView keyboardView;
    /**
     * The board. typeLetter, deleteLetter and moveToPreviousWord skip their work when it is null,
     * and onPause reads the temporary answer and its percentage from it.
     */
    public CrosswordView crosswordView;
    /**
     * In the code shown, assigned only from a fragment-manager lookup in onViewStateRestored and
     * cleared in onReady. onModeChanged acts only while it is non-null.
     */
    public HintsDialogFragment hintDialog;
    /**
     * Put into previewLayout by refreshAnswerPreview, and only while keyboardPopup is set.
     */
    public AnswerPreviewView answerPreview;
    /**
     * Clue list adapters. markAnsweredCells strikes their items through, onReady clears their
     * items, and onDestroyView releases them.
     */
    public ItemAdapter horizontalWordSet;
    public ItemAdapter verticalWordSet;
    /**
     * Dropped in onDestroyView so it does not outlive the view.
     */
    public Handler handler;

    /**
     * Lazy, so one observer instance is created on first use. onReady depends on that:
     * removeObserver only detaches the exact instance that was registered.
     */
    public final Lazy stageObserver;
    /**
     * Attached to the GameSettingsFragment shown under "dialog-menu-tag" by showMenuDialog, and
     * reattached on restore.
     */
    public final GamePresenter menuListener;
    /**
     * Reattached to a MessageDialogFragment found under "dialog-confirm-clear-data-tag".
     */
    public final FontSelectCallback clearDataListener;
    /**
     * Reattached to a FontDialogFragment found under "dialog-font-tag".
     */
    public final FontSelectCallback fontListener;
    /**
     * Reattached to an IconPreviewDialogFragment found under "dialog-info-keyboard-tag".
     */
    public final FontSelectCallback keyboardInfoListener;
    /**
     * Set as the presenter of the HintsDialogFragment found under "dialog-hint-tag".
     */
    public final GamePresenter hintListener;
    /**
     * Given to the ScoreDialogFragment in showCompleteDialog and reattached under
     * "dialog-complete-tag".
     */
    public final GamePresenter completeListener;

    public boolean isFresh;

    /**
     * The listener instances are created once per fragment, so onViewStateRestored() can reattach
     * the same objects to dialogs that the fragment manager already holds.
     */
    public GameFragment() {
        super();

        // Only the lazy holder is created here; the observer object itself is built on the first
        // getValue() call.
        this.stageObserver = LazyKt.lazy(new ServiceFactory(this, 11));

        this.isFresh = true;

        this.menuListener = new GamePresenter(this);
        this.clearDataListener = new FontSelectCallback(this);
        this.fontListener = new FontSelectCallback(this);
        this.keyboardInfoListener = new FontSelectCallback(this);
        this.hintListener = new GamePresenter(this);
        this.completeListener = new GamePresenter(this);
    }

    /**
     * Runs on puzzle completion: plays the sound, records the score, then opens the score dialog.
     * The sound plays only when the view model's soundEnabled flag is set.
     */
    public static final void showCompleteDialog(final GameFragment gameFragment) {
        // A puzzle completes once: a later check or save of the finished grid (a key typed after
        // it, two words saved at once) finds finished already set.
        if (gameFragment.getViewModel().finished.get()) {
            return;
        }
        // The sound, score and achievement steps all need the view model's activity; when it is
        // null they are skipped, but the dialog is still shown.
        final ActivityRef activity = gameFragment.getViewModel().activity;
        if (activity != null) {
            final MainActivity mainActivity = (MainActivity) activity;
            if (mainActivity.getViewModel().soundEnabled) {
                // With effectLoaded set, the effect plays through SoundPool: full volume on both
                // channels, priority 1, no loop, normal rate. Otherwise the lazily created
                // MediaPlayer is started.
                if (mainActivity.getViewModel().effectLoaded) {
                    SoundPool soundPool = mainActivity.soundPool;
                    if (soundPool != null) soundPool.play(mainActivity.soundIds[1], 1.0f, 1.0f, 1, 0, 1.0f);

                } else {
                    final MediaPlayer mediaPlayer = (MediaPlayer) mainActivity.getViewModel().effectPlayerLazy.getValue();
                    mediaPlayer.start();
                }
            }
        }
        // The score depends on the level prefix of the game id
        final String gameId = gameFragment.getViewModel().gameId;
        // Prefixes are checked in order and are case sensitive: "e" gives 1, "m" gives 2, "h"
        // gives 3, "l" or "i" gives 2, and anything else or a null id gives 0. For example, "h12"
        // scores 3, while "H12" scores 0.
        int score;
        if (gameId != null) {
            if(gameId.startsWith("e")) {
                score = 1;
            } else if(gameId.startsWith("m")) {
                score = 2;
            } else if(gameId.startsWith("h")) {
                score = 3;
            } else if(gameId.startsWith("l") || gameId.startsWith("i")){
                score = 2;
            } else {
                score = 0;
            }
        } else {
            score = 0;
        }
        // The long copy goes to totalScore, the leaderboard and PendingScores; the int value goes
        // into the dialog bundle.
        final long score2 = score;
        final ActivityRef scoreActivity = gameFragment.getViewModel().activity;
        if (scoreActivity != null) {
            final MainActivity mainActivity = (MainActivity) scoreActivity;
            // Each of the five pending counters rises by one per completed puzzle whatever the
            // score, while totalScore rises by the score, which can be 0.
            mainActivity.getViewModel().pendingFirstScore++;
            mainActivity.getViewModel().pendingSecondScore++;
            mainActivity.getViewModel().pendingThirdScore++;
            mainActivity.getViewModel().pendingFourthScore++;
            mainActivity.getViewModel().pendingFifthScore++;
            mainActivity.getViewModel().totalScore += score2;
            // With an account, the achievement and leaderboard paths each fall back separately:
            // ActivityStepper when there is no achievements client, PendingScores when there is no
            // leaderboard client. Without an account, the score is always saved to PendingScores
            // and the job is started.
            if (mainActivity.playersClient != null) {
                if (mainActivity.achievementsClient != null) {
                    mainActivity.submitPendingAchievements();
                } else {
                    // lifecycleScope ties this coroutine to the activity's lifecycle, so it is
                    // cancelled when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityStepper(mainActivity));
                }
                if (mainActivity.leaderboardsClient != null) {
                    mainActivity.syncLeaderboardScore(score2);
                } else {
                    PendingScores.save(mainActivity, score2);
                }
            } else {
                PendingScores.save(mainActivity, score2);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityStepper(mainActivity));
            }
        }
        // Once finished is true, onPause() no longer snapshots the board, so a finished puzzle
        // isn't overwritten by a later pause.
        gameFragment.getViewModel().finished.set(true);
        // Hides the loading indicator before the score dialog appears.
        gameFragment.getViewModel().loadingVisible.set(false);
        final Collection collection = gameFragment.getViewModel().stages;
        // A null or empty stage collection turns off "button_next". For example, with one stage
        // left the dialog offers a next button; with none it does not.
        final boolean noNextStage = collection == null || collection.isEmpty();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("button_next", !noNextStage);
        bundle.putInt("new_score", score);
        final ScoreDialogFragment scoreDialogFragment = new ScoreDialogFragment();
        scoreDialogFragment.setArguments(bundle);

        // The accent color is copied before show(); onViewStateRestored copies it again and calls
        // updateColors when the dialog is restored.
        scoreDialogFragment.accentColor = gameFragment.getViewModel().accentColor;

        final GamePresenter completeListener = gameFragment.completeListener;

        // The listener must be set before show(). The tag must match the one onViewStateRestored()
        // searches for, or the listener is lost when the dialog is restored.
        Intrinsics.checkNotNullParameter(completeListener, "listener");
        scoreDialogFragment.presenter = completeListener;

        scoreDialogFragment.show(gameFragment.getActivity(), "dialog-complete-tag");
    }

    @Override
    public final void onDestroyView() {
        // Both clue adapters are released, and the handler is dropped, before super tears down the
        // view.
        final BaseListAdapter horizontalWordSet = this.horizontalWordSet;
        if (horizontalWordSet != null) {
            horizontalWordSet.release();
        }
        final BaseListAdapter verticalWordSet = this.verticalWordSet;
        if (verticalWordSet != null) {
            verticalWordSet.release();
        }
        this.handler = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Progress is saved only while answers are unlocked and the puzzle is unfinished. A locked
        // or finished board leaves stageLiveData as it was.
        if (!getViewModel().answerLocked.get() && !getViewModel().finished.get()) {
            GameEntity state = getGameState();
            if (state != null) {
                // The percentage, temp answers and group ids are reset first, then refilled from
                // the board. Without a board, the temp answer added is null and the percentage
                // stays 0.
                state.setPercentage(0);
                state.clearTemp();
                state.clearGroupIds();
                CrosswordView board = this.crosswordView;
                state.addTemp(board != null ? board.getTempAnswer() : null);
                CrosswordView boardByStage = this.crosswordView;
                state.setPercentage(boardByStage != null ? boardByStage.getTempAnswerPercentage() : 0);
            } else {
                state = null;
            }
            if (state != null) {
                // Pushing the snapshot through setValue notifies stageLiveData observers on the
                // main thread, where onPause runs.
                getViewModel().stageLiveData.setValue(state);
            }
        }
        super.onPause();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // No super call: BaseBindingFragment's onViewCreated would run initViews() a second time.
        Intrinsics.checkNotNullParameter(view, "view");
        // initViews runs before the binding receives this fragment and the view model, which its
        // layout expressions use.
        initViews();
        getBinding().setFragment(this);
        getBinding().setViewState(getViewModel());
    }

    @Override
    public final void onViewStateRestored(final Bundle bundle) {
        super.onViewStateRestored(bundle);

        // Every lookup searches the activity's support fragment manager, the manager the dialogs
        // are shown through, so each tag must match the one used when the dialog was shown.
        final FragmentActivity menuActivity = requireActivity();
        final GamePresenter menuListener = this.menuListener;
        Intrinsics.checkNotNullParameter(menuListener, "listener");

        final GameSettingsFragment menuDialog = ((GameSettingsFragment) menuActivity.getSupportFragmentManager().findFragmentByTag("dialog-menu-tag"));
        if (menuDialog != null) menuDialog.presenter = menuListener;

        final FragmentActivity confirmActivity = this.requireActivity();
        final FontSelectCallback clearDataListener =  this.clearDataListener;
        Intrinsics.checkNotNullParameter(clearDataListener, "listener");

        final MessageDialogFragment confirmDialog = (MessageDialogFragment) confirmActivity.getSupportFragmentManager().findFragmentByTag("dialog-confirm-clear-data-tag");
        if (confirmDialog != null)  confirmDialog.callback = clearDataListener;

        final FragmentActivity fontActivity = this.requireActivity();
        final FontSelectCallback fontListener = this.fontListener;

        Intrinsics.checkNotNullParameter(fontListener, "listener");
        final FontDialogFragment fontDialog = (FontDialogFragment) fontActivity.getSupportFragmentManager().findFragmentByTag("dialog-font-tag");
        if (fontDialog != null) fontDialog.presenter = fontListener;

        final FragmentActivity keyboardInfoActivity = this.requireActivity();
        final FontSelectCallback keyboardInfoListener = this.keyboardInfoListener;
        Intrinsics.checkNotNullParameter(keyboardInfoListener, "listener");

        final IconPreviewDialogFragment keyboardInfoDialog = (IconPreviewDialogFragment) keyboardInfoActivity.getSupportFragmentManager().findFragmentByTag("dialog-info-keyboard-tag");
        if (keyboardInfoDialog != null) keyboardInfoDialog.presenter = keyboardInfoListener;

        final FragmentActivity completeActivity = this.requireActivity();
        final GamePresenter completeListener = this.completeListener;
        Intrinsics.checkNotNullParameter(completeListener, "listener");

        // The complete dialog is looked up twice under the same tag, so both lookups return the
        // same fragment: the first sets its listener, the second its color.
        final ScoreDialogFragment completeDialog = (ScoreDialogFragment) completeActivity.getSupportFragmentManager().findFragmentByTag("dialog-complete-tag");
        if (completeDialog != null) completeDialog.presenter = completeListener;

        final FragmentActivity colorActivity = this.requireActivity();
        final int accentColor = this.getViewModel().accentColor;
        final ScoreDialogFragment coloredDialog = (ScoreDialogFragment) colorActivity.getSupportFragmentManager().findFragmentByTag("dialog-complete-tag");
        if (coloredDialog != null) coloredDialog.accentColor = accentColor;

        // Redraws the restored dialog with the accent color just copied into it.
        if(coloredDialog != null) coloredDialog.updateColors();

        // This lookup uses getActivity() rather than requireActivity(), so a missing activity
        // yields no hint dialog instead of an IllegalStateException.
        final FragmentActivity hintActivity = this.getActivity();
        FragmentManager fragmentManager;
        final Fragment hintFragment;
        if (hintActivity != null && (fragmentManager = hintActivity.getSupportFragmentManager()) != null) {
            hintFragment = fragmentManager.findFragmentByTag("dialog-hint-tag");
        } else {
            hintFragment = null;
        }

        // Reassigned on every restore; it becomes null when no hint dialog is in the fragment
        // manager.
        this.hintDialog = (HintsDialogFragment) hintFragment;
        final HintsDialogFragment restoredHintDialog = this.hintDialog;
        if (restoredHintDialog != null) {
            // The hint dialog's text color follows the puzzle's accent color.
            restoredHintDialog.textColor = this.getViewModel().accentColor;
        }

        final HintsDialogFragment dialog = this.hintDialog;
        if (dialog != null) {
            final GamePresenter hintListener  = this.hintListener;
            Intrinsics.checkNotNullParameter(hintListener, "listener");

            dialog.presenter = hintListener;
        }
    }

    @Override
    public final void setMenuVisibility(final boolean isVisible) {
        super.setMenuVisibility(isVisible);
        // Does nothing while isAdded() is false.
        if (!this.isAdded()) {
            return;
        }
        if (isVisible) {
            // Becoming visible asks the activity to load an interstitial and a rewarded ad.
            ActivityRef activity = getViewModel().activity;
            if (activity != null) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.loadInterstitialAd();
                mainActivity.loadRewardedAd();
            }

            final Activity hostActivity = this.getActivity();
            // A resolved value of 0 leaves the status bar color unchanged.
            int statusBarColor = ContextCompat.getColor(requireContext(), R.color.crossword_background);

            if (hostActivity != null) {
                final Window window = hostActivity.getWindow();

                if (window != null) {
                    if (statusBarColor != 0) {
                        window.setStatusBarColor(statusBarColor);
                    }
                    final View decorView = window.getDecorView();

                    final int sdkInt = Build.VERSION.SDK_INT;
                    WindowInsetsControllerCompat insetsController;

                    // WindowInsetsControllerCompat picks the API 30 or the older implementation
                    // itself.
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        insetsController = new WindowInsetsControllerCompat(window, decorView);
                    } else {
                        insetsController = new WindowInsetsControllerCompat(window, decorView);
                    }
                    // Passing false asks for light status bar icons, which suit the dark crossword
                    // background color set above.
                    insetsController.setAppearanceLightStatusBars(false);
                }
            }

            // The view model then builds the board for this fragment.
            this.getViewModel().showCrossWord(this);

        } else if (getViewModel().stageLoaded) {
            onReady();
        }
    }

    @Override
    public final void onReady() {
        getBinding().drawerLayout.closeDrawers();
        MutableLiveData currentStageLiveData = getViewModel().stageLiveData;
        // The observer is removed only when stageLiveData has observers. getValue() returns the
        // same lazy instance that was registered.
        if (currentStageLiveData.hasObservers()) {
            currentStageLiveData.removeObserver((Observer) stageObserver.getValue());
        }

        final GameViewModel viewModel = getViewModel();
        final BaseListAdapter horizontalWordSet = this.horizontalWordSet;
        final BaseListAdapter verticalWordSet = this.verticalWordSet;
        // Resetting gameId to null makes isHardLevel false and the completion score 0 until a new
        // id is set. Resetting finished to false lets the next puzzle complete and lets onPause
        // save again.
        viewModel.stageLoaded = false;
        viewModel.gameId = null;
        viewModel.stages = null;
        viewModel.accentColor = 0;
        viewModel.activeSquareColor = 0;
        viewModel.questionText.set("");
        viewModel.loadingVisible.set(false);
        viewModel.finished.set(false);
        viewModel.statusText.set("");
        if (horizontalWordSet != null) {
            horizontalWordSet.clearItems();
        }
        if (verticalWordSet != null) {
            verticalWordSet.clearItems();
        }
        viewModel.busyVisible.set(false);

        final CrosswordView crossword = this.crosswordView;
        if (crossword != null) {
            // The board is emptied and redrawn before it is detached, so a reused instance would
            // start blank, with selectedIndex at 0.
            crossword.items.clear();
            crossword.data = null;
            crossword.activeGroupId = null;
            crossword.activeAnswer = null;
            crossword.selectedIndex = 0;
            crossword.invalidate();
        }
        getBinding().zoomLayout.removeView(this.crosswordView);

        final BaseKeyboardView keyboard = this.keyboardView;
        if (keyboard != null) {
            // Dismiss any open key popups shortly after the keyboard goes away
            Handler popupHandler = keyboard.popupHandler;
            PopupDismisser popupDismisser = keyboard.popupDismisser;
            popupHandler.removeCallbacks(popupDismisser);
            // Existing callbacks are removed first, so each handler holds only one pending
            // dismissal, run 200 ms later.
            popupHandler.postDelayed(popupDismisser, 200L);
            Handler previewHandler = keyboard.previewHandler;
            PopupDismisser previewDismisser = keyboard.previewDismisser;
            previewHandler.removeCallbacks(previewDismisser);
            previewHandler.postDelayed(previewDismisser, 200L);
        }
        getBinding().keyboardLayout.removeView(keyboardView);
        // Clears the answer preview as well as any other view placed in the footer.
        getBinding().previewLayout.removeAllViews();
        // Clearing these makes onKeyEvent return false and makes typeLetter, deleteLetter and
        // moveToPreviousWord no-ops until the views are rebuilt.
        answerPreview = null;
        keyboardView = null;
        crosswordView = null;
        hintDialog = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_crossword;
    }

    @Override
    public final void initViews() {
        // Four settings streams, each built from a fresh SettingsStore2 source and observed
        // through getViewLifecycleOwner(). Each stream feeds FontSettingSetter with its own index,
        // 0 to 3.
        FlowLiveDataConversions.asLiveData(new OddOffsetFlowCollector(new L1_2(SettingsStore2.loadSettings(requireContext()).getData(), 4, new ReadErrorHandler(3, null, 19)), 9)).
                observe(getViewLifecycleOwner(), new FunctionObserver(1, new FontSettingSetter(this, 0)));
        FlowLiveDataConversions.asLiveData(new EvenOffsetFlowCollector(new L1_2(SettingsStore2.loadSettings(requireContext()).getData(), 4, new ReadErrorHandler(3, null, 16)), 7)).
                observe(getViewLifecycleOwner(), new FunctionObserver(1, new FontSettingSetter(this, 1)));
        FlowLiveDataConversions.asLiveData(new OddOffsetFlowCollector(new L1_2(SettingsStore2.loadSettings(requireContext()).getData(), 4, new ReadErrorHandler(3, null, 17)), 8)).
                observe(getViewLifecycleOwner(), new FunctionObserver(1, new FontSettingSetter(this, 2)));
        FlowLiveDataConversions.asLiveData(new EvenOffsetFlowCollector(new L1_2(SettingsStore2.loadSettings(requireContext()).getData(), 4, new ReadErrorHandler(3, null, 18)), 8)).
                observe(getViewLifecycleOwner(), new FunctionObserver(1, new FontSettingSetter(this, 3)));

    }

    @Override
    public final boolean onKeyEvent(final KeyEvent keyEvent) {
        // Returning false while no keyboard exists leaves the key unhandled.
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        final BaseKeyboardView keyboard = this.keyboardView;
        if (keyboard == null) {
            return false;
        }

        switch(keyEvent.getKeyCode()) {
            // Left moves to the previous selectable word; right refreshes the screen, then moves
            // the board to its next question.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                this.moveToPreviousWord();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                this.getViewModel().refreshMainScreen();
                final CrosswordView crossword = this.crosswordView;
                if (crossword != null) {
                    crossword.selectNextQuestion();
                }

                return true;
            case KeyEvent.KEYCODE_DEL:
                this.deleteLetter();
                return true;
            default:
                // The key code is mapped to a letter, and the letter is typed only if the current
                // keyboard offers it. A letter missing from the help-letters keyboard, or a code
                // missing from letterCodes, is consumed without effect, because true is returned
                // anyway.
                final String letter = (String) KeyCodeTable.letterCodes.get(keyEvent.getKeyCode());
                if (letter != null) {
                    final List<String> keys = keyboard.getKeys();
                    if (keys != null && keys.contains(letter)) {
                        this.typeLetter(letter);
                    }
                }

                return true;
        }

    }

    @Override
    public final void onApplyInsets(final BackCallback licenseMenuHolder) {
        // The job runs in the view model's scope, so it keeps running if the view goes away and
        // stops only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyFontJob(this, licenseMenuHolder, null));
    }

    @Override
    public final void onModeChanged(final boolean visible, final boolean showNotReady) {
        final HintsDialogFragment hints = this.hintDialog;
        if (hints != null) {
            // The hint buttons are refreshed on every call that has a hint dialog, before the ad
            // decision.
            hints.updateHintButtons(getViewModel().rewardedLoading, visible);

            final Dialog shownDialog = hints.getDialog();
            // Without a showing dialog, a visible mode and a pending hint request, the only
            // possible effect is the short toast. That toast appears only when the mode is not
            // visible, no rewarded ad is loading and the second flag is set.
            if (!(shownDialog != null ? shownDialog.isShowing() : false) || !visible || !hints.hintRequested) {
                if (!visible && !this.getViewModel().rewardedLoading && showNotReady) {
                    Toast.makeText(this.getContext(), R.string.msg_ad_not_ready, Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // Reached only with the dialog showing, the mode visible and a hint requested; the
            // activity then shows its ad if one is ready.
            final ActivityRef activity = this.getViewModel().activity;
            if (activity != null) {
                ((MainActivity) activity).showAdIfReady();
            }
        }

    }

    /**
     * roundedBox picks between two fill colors. The selected and active squares take accentColor and
     * activeSquareColor.
     */
    public final GameBoxColor getGameBoxColor() {
        // Colors are resolved from resources on each call, so this needs an attached context;
        // requireContext throws otherwise.
        return new GameBoxColor(this.getViewModel().roundedBox, ContextCompat.getColor(this.requireContext(), getViewModel().roundedBox ? R.color.crossword_square_rounded : R.color.crossword_square), ContextCompat.getColor(this.requireContext(), R.color.crossword_square_off), ContextCompat.getColor(this.requireContext(), R.color.crossword_square_lock), this.getViewModel().accentColor, this.getViewModel().activeSquareColor, ContextCompat.getColor(this.requireContext(), R.color.text_color), ContextCompat.getColor(this.requireContext(), R.color.text_color_selected), ContextCompat.getColor(this.requireContext(), R.color.box_preview));
    }

    public final GameEntity getGameState() {
        // Null until a stage has been pushed into stageLiveData.
        return (GameEntity) getViewModel().stageLiveData.getValue();
    }

    public final void refreshAnswerPreview() {
        // The footer is always emptied. The answer preview is put back only when keyboardPopup is
        // set and a preview exists.
        getBinding().previewLayout.removeAllViews();
        if (this.getViewModel().keyboardPopup) {
            AnswerPreviewView preview = this.answerPreview;
            if (preview != null) {
                // removeAllViews above also detaches the preview if it was already here, and
                // addView needs that because a view can have only one parent.
                getBinding().previewLayout.addView(preview);
            }
        }

    }

    public final void showKeyboard() {
        // The old keyboard is detached before a new one is built, so keyboardLayout never holds
        // two keyboards.
        BaseKeyboardView oldKeyboard = this.keyboardView;
        if (oldKeyboard != null) {
            getBinding().keyboardLayout.removeView(oldKeyboard);
        }

        BaseKeyboardView keyboard;
        helpLetters: {
            // Help-letters keyboard only when keyboardHelpLetters is set and the game id has neither
            // the "m" nor the "h" prefix; a null id counts as neither. For example, "e3" gets help
            // letters, while "m3" and "h3" get QWERTY.
            if (this.getViewModel().keyboardHelpLetters) {
                String gameId = this.getViewModel().gameId;
                if ((gameId != null ? !gameId.startsWith("m") : true) && !this.isHardLevel()) {
                    keyboard = new HelpLettersKeyboard(requireContext(), R.layout.keyboard_twelve_letters);
                    // Registers this fragment with the keyboard before its views are bound.
                    keyboard.setView(this);

                    View root = ((CardBindingBase) keyboard.getBinding()).getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                    TextView letterView = ((CardBindingBase) keyboard.getBinding()).tvLetter1;
                    Intrinsics.checkNotNullExpressionValue(letterView, "tvLetter1");

                    IconicsImageView menuIcon = ((CardBindingBase) keyboard.getBinding()).ivMenu;
                    Intrinsics.checkNotNullExpressionValue(menuIcon, "ivMenu");

                    IconicsImageView deleteIcon = ((CardBindingBase) keyboard.getBinding()).ivDelete;
                    Intrinsics.checkNotNullExpressionValue(deleteIcon, "ivDelete");
                    // Binds the twelve-letter layout's root, letter view, menu icon and delete
                    // icon; the labeled break then skips the QWERTY fallback.
                    keyboard.bindViews(root, letterView, menuIcon, deleteIcon);
                    break helpLetters;
                }
            }
            // Reached when help letters are off or the level is "m" or "h".
            keyboard = new QwertyKeyboard(requireContext(), R.layout.keyboard_qwerty);
            keyboard.setView(this);
            TableLayout table = ((BaseTableBinding) keyboard.getBinding()).tableLayout;
            Intrinsics.checkNotNullExpressionValue(table, "root");
            TextView questionView = ((BaseTableBinding) keyboard.getBinding()).tvQ;
            Intrinsics.checkNotNullExpressionValue(questionView, "tvQ");
            IconicsImageView menuIcon = ((BaseTableBinding) keyboard.getBinding()).ivMenu;
            Intrinsics.checkNotNullExpressionValue(menuIcon, "ivMenu");
            IconicsImageView deleteIcon = ((BaseTableBinding) keyboard.getBinding()).ivDelete;
            Intrinsics.checkNotNullExpressionValue(deleteIcon, "ivDelete");
            keyboard.bindViews(table, questionView, menuIcon, deleteIcon);
        }
        CrosswordView crossword = this.crosswordView;
        // Seeds the new keyboard with the board's active answer, or null when no board exists.
        keyboard.setAnswer(crossword != null ? crossword.getActiveAnswer() : null);
        getBinding().keyboardLayout.addView(keyboard);
        this.keyboardView = keyboard;
    }

    public final void markAnsweredCells(final GameEntity gameEntity) {
        // For each clue list, items not yet struck whose groupId appears in the entity's
        // groupIdList are collected first, then struck in a second pass. With a null entity or id
        // list, nothing is struck.
        final ItemAdapter horizontalAdapter = this.horizontalWordSet;
        if (horizontalAdapter != null) {
            final ArrayList listItems = horizontalAdapter.items;
            if (listItems != null) {
                final ArrayList<ListItem> matching = new ArrayList<>();
                for (Object element : listItems) {
                    final ListItem item = (ListItem) element;
                    boolean answered;
                    if (!item.strikeThrough.get()) {
                        ArrayList groupIds;
                        if (gameEntity != null && (groupIds = gameEntity.groupIdList) != null) {
                            answered = groupIds.contains(item.groupId);
                        } else {
                            answered = false;
                        }
                    } else {
                        answered = false;
                    }
                    if (answered) {
                        matching.add(item);
                    }
                }
                for (ListItem item : matching) {
                    item.strikeThrough.set(true);
                }
            }
        }

        final ItemAdapter verticalAdapter = this.verticalWordSet;
        if (verticalAdapter != null) {
            final ArrayList listItems = verticalAdapter.items;
            if (listItems != null) {
                final ArrayList<ListItem> matching = new ArrayList<>();
                for (Object element : listItems) {
                    final ListItem item = (ListItem) element;
                    boolean answered;
                    if (!item.strikeThrough.get()) {
                        ArrayList groupIds;
                        if (gameEntity != null && (groupIds = gameEntity.groupIdList) != null) {
                            answered = groupIds.contains(item.groupId);
                        } else {
                            answered = false;
                        }
                    } else {
                        answered = false;
                    }
                    if (answered) {
                        matching.add(item);
                    }
                }
                for (ListItem item : matching) {
                    item.strikeThrough.set(true);
                }
            }
        }

        // The entity is pushed only when non-null, so a null call changes neither the lists nor
        // stageLiveData.
        if (gameEntity != null) {
            getViewModel().stageLiveData.setValue(gameEntity);
        }
    }

    public final boolean isHardLevel() {
        final String gameId = this.getViewModel().gameId;
        boolean hard = false;
        if (gameId != null) {
            // A null id counts as not hard. "h7" is hard; "H7" and "e7" are not.
            hard = gameId.startsWith("h");
        }
        return hard;
    }

    public final void deleteLetter() {
        this.getViewModel().refreshMainScreen();
        CrosswordView crossword = this.crosswordView;
        if (crossword != null) {
            ArrayList items = crossword.items;
            // selectedIndex must lie within items, or get() throws.
            final Object element = items.get(crossword.selectedIndex);

            Intrinsics.checkNotNullExpressionValue(element, "get(...)");
            Cell cell  = (Cell)element;

            // Solved or revealed cells keep their text; the cursor still moves back.
            if (!cell.solved.get() && !cell.revealed.get()) {
                ((Cell)items.get(crossword.selectedIndex)).text.set("");
            }

            // Cells of the active word, walked backwards to find the previous editable one
            ArrayList wordCells = new ArrayList<>();
            for (Object candidate : items) {
                if (CollectionsKt.contains(((Cell) candidate).groupIds, crossword.activeGroupId)) {
                    wordCells.add(candidate);
                }
            }

            // Walking the active word's cells in reverse, the loop skips solved cells and any cell
            // at or after the current index. The first match is the nearest earlier cell. For
            // example, with word cells at 4, 5, 6 and 7, 6 selected and 5 solved, cell 4 is
            // selected.
            Iterator iterator = CollectionsKt.reversed(wordCells).iterator();

            Cell previousCell;
            do {
                if (!iterator.hasNext()) {
                    // With no earlier cell to move to, the board is only redrawn to show the
                    // cleared letter.
                    crossword.invalidate();
                    return;
                }

                previousCell = (Cell) iterator.next();
            } while(previousCell.solved.get() || items.indexOf(previousCell) >= crossword.selectedIndex);

            crossword.selectItem(previousCell, crossword.activeGroupId, true);
        }
    }

    public final void typeLetter(final String letter) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        final CrosswordView crossword = this.crosswordView;
        if (crossword != null) {
            final ArrayList items = crossword.items;
            // Same index precondition as deleteLetter; a solved or revealed cell is not
            // overwritten, but the selection still advances.
            final Object element = items.get(crossword.selectedIndex);
            Intrinsics.checkNotNullExpressionValue(element, "get(...)");
            final Cell cell = (Cell)element;
            if (!cell.solved.get() && !cell.revealed.get()) {
                ((Cell)items.get(crossword.selectedIndex)).text.set(letter);
            }

            // When selectAnswer returns true for the active group, the board moves to the next
            // question; otherwise it moves to the next unfinished one.
            if (crossword.selectAnswer(crossword.activeGroupId)) {
                crossword.selectNextQuestion();
            } else {
                crossword.selectNextUnfinished();
            }

        }
    }

    public final void moveToPreviousWord() {
        getViewModel().refreshMainScreen();
        CrosswordView crosswordView = this.crosswordView;
        if (crosswordView != null) {
            GameBoxEntity data = crosswordView.data;
            if (data != null) {
                List<Question> questions = data.getQuestions();
                if (questions != null) {
                    Iterator<Question> iterator = questions.iterator();
                    // Finds the active question's position, or -1 when its id is not in the list.
                    int index = 0;
                    while(true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }

                        if (Intrinsics.areEqual(iterator.next().id, crosswordView.activeGroupId)) {
                            break;
                        }

                        ++index;
                    }

                    int size = questions.size();
                    int attempt = 1;
                    // An empty question list leaves the selection unchanged.
                    if (1 <= size) {

                        // Step backwards, wrapping around, to the first question that may be selected
                        while(true) {
                            // Steps back with wraparound. From index 0, or from -1 when the active
                            // question was not found, it jumps to the last index; with 5 questions
                            // that is 4.
                            if (index - 1 < 0) {
                                index = CollectionsKt.getLastIndex(questions);
                            } else {
                                index--;
                            }

                            // The game state is read through the board's listener on each attempt.
                            GameEntity state = ((GameFragment)crosswordView.getListener()).getGameState();

                            if (state != null) {
                                ArrayList groupIds = state.groupIdList;
                                // A question qualifies when its id is not yet in groupIdList or
                                // the board is unlocked, so an unlocked board always takes the
                                // first earlier question. A null state or id list matches nothing.
                                if(groupIds != null && (!groupIds.contains(questions.get(index).id) || !crosswordView.locked)) {
                                    crosswordView.selectQuestion(questions.get(index).id);
                                    return;
                                }
                            }

                            // After size attempts every question has been tried. For example, with
                            // 3 questions all answered on a locked board, the method returns
                            // without changing the selection.
                            if (attempt == size) {
                                return;
                            }

                            ++attempt;
                        }
                    }
                }
            }
        }
    }

    public final void showMenuDialog(final boolean refresh) {
        if (refresh) {
            // The screen is refreshed only when the caller asks for it.
            this.getViewModel().refreshMainScreen();
        }

        // Nothing is shown while getContext() returns null.
        if (this.getContext() != null) {

            final boolean soundEffectActive = this.getViewModel().soundEnabled;
            final boolean roundedBox = this.getViewModel().roundedBox;
            final boolean keyboardHelpLetters = this.getViewModel().keyboardHelpLetters;
            final boolean keyboardPopup = this.getViewModel().keyboardPopup;
            // answerLocked is observable, so its current value is read with get().
            final boolean answerLocked = this.getViewModel().answerLocked.get();

            final String gameId = this.getViewModel().gameId;
            final Bundle args = new Bundle();

            // Each key carries the field on its line; "sound_effect_active" is filled from
            // soundEnabled. The "level" key holds the raw game id, which may be null.
            args.putBoolean("sound_effect_active", soundEffectActive);
            args.putBoolean("is_rounded_box", roundedBox);
            args.putBoolean("keyboard_help_letters", keyboardHelpLetters);
            args.putBoolean("keyboard_popup", keyboardPopup);
            args.putBoolean("lock_answer", answerLocked);
            args.putString("level", gameId);

            GameSettingsFragment dialog = new GameSettingsFragment();
            dialog.setArguments(args);

            final GamePresenter menuListener = this.menuListener;
            Intrinsics.checkNotNullParameter(menuListener, "listener");
            dialog.presenter = menuListener;
            // The tag matches the one onViewStateRestored searches, so menuListener is reattached
            // after the dialog is restored.
            dialog.show( this.getActivity(), "dialog-menu-tag");
        }
    }
}
