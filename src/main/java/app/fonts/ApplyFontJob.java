/*
 * Coroutine body that marks the game view model as solved. Unless answers are locked or the game
 * is finished, it then saves the crossword's current partial answer into the stage entity. Saving
 * shows a progress dialog, rebuilds the entity from the crossword view's temporary answer and
 * percentage, and publishes it through stageLiveData. Both branches end the same way: they clear
 * solved on the host activity's view model and scroll to page 1 when an activity is attached.
 */
package app.fonts;

import com.velnetra.ttsid.main.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.crossword.ActivityRef;
import app.crossword.GameViewModel;

import app.data.GameEntity;

import app.settings2.ProgressDialogFragment;

import app.dialogs.DialogFactory;

import kotlin.jvm.functions.Function2;

import ui.BackCallback;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.tts.util.GameUtils;

import ui.crossword.CrosswordView;
import com.velnetra.ttsid.R;

public final class ApplyFontJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameFragment fragment;
    public final BackCallback host;

    public ApplyFontJob(GameFragment fragment, BackCallback host, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scopeObj, Object cont) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        // Each call builds a new job with create and runs invokeSuspend at once with Unit. The
        // work therefore finishes before invoke returns, and Unit is returned whatever happens
        // inside.
        ApplyFontJob job = (ApplyFontJob) this.create(scope, (Continuation) cont);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance carries the same fragment and host; only the continuation differs.
        return new ApplyFontJob(this.fragment, this.host, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws if the incoming result holds a failure, before any state is touched.
        GameUtils.rethrowIfFailed(result);
        GameFragment fragment = this.fragment;
        fragment.getViewModel().solved = true;
        // Saving happens only when answerLocked and finished are both false; otherwise the code
        // goes straight to the page change.
        if (!fragment.getViewModel().answerLocked.get() && !fragment.getViewModel().finished.get()) {
            ProgressDialogFragment dialog = DialogFactory.createProgressDialog(R.string.msg_saving);
            dialog.show(fragment.getActivity(), "progress-dialog");
            // A null stage value skips the entity update, but the dialog is still dismissed.
            GameEntity entity = (GameEntity) fragment.getViewModel().stageLiveData.getValue();
            if (entity != null) {
                // The entity is reset to zero percent and emptied of temp data and group ids
                // before the view's answer is added, so old entries do not mix with the new one.
                // With no crossword view, it gets a null temp answer and stays at 0.
                entity.setPercentage(0);
                entity.clearTemp();
                entity.clearGroupIds();
                CrosswordView crosswordView = fragment.crosswordView;
                entity.addTemp(crosswordView != null ? crosswordView.getTempAnswer() : null);
                CrosswordView crosswordView2 = fragment.crosswordView;
                entity.setPercentage(crosswordView2 != null ? crosswordView2.getTempAnswerPercentage() : 0);
            } else {
                entity = null;
            }

            if (entity != null) {
                // setValue notifies stageLiveData observers even when the same object is set
                // again, and it must run on the main thread.
                fragment.getViewModel().stageLiveData.setValue(entity);
            }

            dialog.dismiss();
            this.host.getClass();

            int intState = MainActivity.INITIAL_STATE;
            // host.activity must be a MainActivity, or the cast throws ClassCastException. The
            // solved flag cleared here belongs to that activity's view model.
            MainActivity activity = (MainActivity)this.host.activity;
            activity.getViewModel().solved = false;
            GameViewModel viewModel1 = activity.getViewModel();
            String playerName = activity.getViewModel().playerName;
            String playerId = activity.getViewModel().selectedStageTitle;
            if (!viewModel1.solved) {
                viewModel1.playerName = playerName;
                viewModel1.selectedStageTitle = playerId;
                ActivityRef activityRef = viewModel1.activity;
                // With no activity on the view model, the name fields are still written but the
                // page does not change.
                if (activityRef != null) {
                    MainActivity mainActivity = (MainActivity)activityRef;
                    mainActivity.scrollToPage(1);
                }
            }
        } else {
            this.host.getClass();

            int intState = MainActivity.INITIAL_STATE;
            MainActivity activity = (MainActivity)this.host.activity;
            activity.getViewModel().solved = false;
            GameViewModel viewModel1 = activity.getViewModel();
            String playerName = activity.getViewModel().playerName;
            String playerId = activity.getViewModel().selectedStageTitle;
            if (!viewModel1.solved) {
                viewModel1.playerName = playerName;
                viewModel1.selectedStageTitle = playerId;
                ActivityRef activityRef = viewModel1.activity;
                if (activityRef != null) {
                    MainActivity mainActivity = (MainActivity)activityRef;
                    mainActivity.scrollToPage(1);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
