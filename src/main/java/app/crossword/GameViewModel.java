/*
 * Keeps the player, stage, score and audio state shared by MainActivity's screens, with observable
 * fields for data binding and LiveData for the current stage. Two static helpers work on a stage's
 * GameEntity rows: unlockNextLevels inserts rows so that at least two levels stay unfinished, and
 * updateStageProgress publishes a done/total subtitle and a percentage. The show methods start
 * coroutines that load the board or build the stage menu, and they need activity to be set.
 * onCleared releases the media players and closes the shared database.
 */
package app.crossword;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.GameEntity;
import app.data.GameDao;
import app.fonts.GameFragment;
import app.theme.StageAdapter;
import app.theme.StageListFragment;
import app.tts.util.GameUtils;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.Lazy;
import kotlin.LazyKt;
import livedata.StringLiveData;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlin.coroutines.Continuation;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.velnetra.ttsid.main.MainActivity;
import com.velnetra.ttsid.roomdb.TTSDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the crossword game state. LiveData fields drive the UI, and long-running work runs in
 * coroutines on the scope returned by ViewModelKt.getViewModelScope(this).
 */
public final class GameViewModel extends ViewModel {
    public Typeface typeface;
    public int activeSquareColor;
    public int accentColor;
    public boolean rewardedLoading;
    public boolean solved;
    public boolean paused;
    public int selectedIndex;
    /**
     * The show and refresh methods cast this to MainActivity; while it is null they return without
     * doing anything.
     */
    public ActivityRef activity;
    public String selectedStageId;
    public String selectedStageTitle;
    public String gameId;
    public ArrayList stages;
    public int currentPage;
    public boolean lockAnswer = true;
    /**
     * SoundLoadListener sets this and effectLoaded to whether the matching sample loaded with
     * status 0; onCleared releases a player only while its flag is false.
     */
    public boolean soundLoaded;
    public boolean effectLoaded;
    public boolean authenticating;
    public Uri avatarUri;
    public long totalScore;
    /**
     * ScoreSyncListener resets this to 0 after a successful leaderboard submission and records the
     * submitted value in totalScore.
     */
    public long pendingScore;
    public int pendingSecondScore;
    public int pendingThirdScore;
    public int pendingFourthScore;
    public int pendingFirstScore;
    public int pendingFifthScore;
    public boolean reviewMode;
    public boolean autoCheck;
    public boolean adShown;
    public boolean rewardedRequested;
    public boolean interstitialAllowed = true;
    public boolean roundedBox;
    public boolean stageLoaded;
    public boolean permissionGranted;
    public RewardedAd rewardedAd;
    public String uiMode = "";
    /**
     * AuthResultListener restores this same placeholder after a failed sign-in.
     */
    public String playerName = "???";
    public boolean soundEnabled = true;
    public final ObservableField<String> titleText = new ObservableField<>("");
    public final ObservableField<String> subtitleText = new ObservableField<>("");
    public final ObservableField<Double> progressPercent = new ObservableField<>(0.0d);
    public String deviceName = "device";
    public final MutableLiveData<GameEntity> stageLiveData = new MutableLiveData<>();
    public boolean keyboardHelpLetters = true;
    public boolean keyboardPopup = true;
    public final ObservableBoolean answerLocked = new ObservableBoolean(false);
    public final StringLiveData questionText = new StringLiveData("");
    /**
     * This is the same object as questionText, so a change made through either field is seen
     * through both.
     */
    public final StringLiveData hintText = questionText;
    public final ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public final ObservableBoolean finished = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableBoolean busyVisible = new ObservableBoolean(false);
    public final Lazy mediaPlayerLazy;
    public final Lazy effectPlayerLazy;

    {
        // Each lazy builds its MediaPlayer through PlayerProvider only on the first getValue: kind
        // 0 gives the main player and kind 1 gives the effect player.
        this.mediaPlayerLazy = LazyKt.lazy(new PlayerProvider(this, 0));
        this.effectPlayerLazy = LazyKt.lazy(new PlayerProvider(this, 1));
    }

    // Keeps at least two unfinished levels available by creating entries for the next unplayed ones.
    public static final boolean unlockNextLevels(GameViewModel viewModel, Context context, String stageId, ArrayList entries) {
        ArrayList newEntries = new ArrayList<>();
        ArrayList unfinished = new ArrayList<>();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            // Any entry below 100 percent counts as unfinished.
            if (((GameEntity) entry).getPercentage() < 100) {
                unfinished.add(entry);
            }
        }
        // Example: with one unfinished entry, remaining is 1; with levels [1, 2, 3] and existing
        // ids "s/1" and "s/2", only "s/3" is added.
        if (unfinished.size() < 2) {
            int remaining = 2 - unfinished.size();
            // If the stage has no level list, nothing is added and the method returns false.
            List levelNumbers = GameUtils.getStageList(stageId);
            if (levelNumbers != null) {
                // Levels are walked in list order, and a level whose "stageId/level" id already
                // exists is skipped. The loop breaks once remaining reaches 0.
                levels: for (Number number : (List<Number>) levelNumbers) {
                    int level = number.intValue();
                    if (remaining > 0) {
                        if (!entries.isEmpty()) {
                            Iterator existing = entries.iterator();
                            while (existing.hasNext()) {
                                String id = ((GameEntity) existing.next()).getId();
                                if (Objects.equals(id, stageId + "/" + level)) {
                                    continue levels;
                                }
                            }
                        }
                        String id = stageId + "/" + level;
                        newEntries.add(new GameEntity(id));
                        remaining--;
                        continue;
                    }
                    break;
                }
            }
            if (newEntries.size() > 0) {
                // Opens the shared "tts-db" database with its migrations when no instance exists.
                // onCleared() clears the instance, so it is rebuilt here when next needed.
                if (TTSDatabase.instance == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(context, TTSDatabase.class, "tts-db");
                    builder.addMigrations(TTSDatabase.migration);
                    TTSDatabase.instance = (TTSDatabase) builder.build();
                }
                TTSDatabase database = TTSDatabase.instance;
                GameDao dao = database.gameDao();
                RoomDatabase base = dao.database;
                // Room throws here if this runs on the main thread, so callers must call it from a
                // background thread.
                base.assertNotMainThread();
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // the finally block rolls the insert back.
                base.beginTransaction();
                try {
                    dao.insertAdapter.insert(newEntries);
                    base.setTransactionSuccessful();
                } finally {
                    base.endTransaction();
                }
                // The result is true only when rows were inserted. It is false when two levels
                // were already unfinished or no new level id was available.
                return true;
            }
        }
        return false;
    }

    // Counts the finished levels of a stage and publishes them as "done/total" and as a percentage.
    public static final void updateStageProgress(GameViewModel viewModel, String stageId, ArrayList entries) {
        List levelNumbers = GameUtils.getStageList(stageId);
        if (levelNumbers != null) {
            double completed = 0.0;
            // Each level is counted at most once, because the inner loop breaks at the first
            // finished entry with that level number. Example: levels [1, 2, 3, 4] with finished
            // entries for 1 and 3 give "2/4" and 50.0.
            for (Number number : (List<Number>) levelNumbers) {
                int level = number.intValue();
                // With no entries, completed stays 0, so the result is "0/N" and 0.0.
                if (entries.isEmpty()) {
                    continue;
                }
                for (GameEntity entity : (ArrayList<GameEntity>) entries) {
                    String id = entity.getId();
                    Integer entryLevel;
                    if (id != null) {
                        // The level number is the text after the last "/". A non-numeric suffix
                        // makes Integer.parseInt throw NumberFormatException.
                        String levelText = id.substring(id.lastIndexOf("/") + 1);
                        entryLevel = Integer.parseInt(levelText);
                    } else {
                        entryLevel = null;
                    }
                    // Entries are matched to a level by their trailing number only; an entry with
                    // a null id or below 100 percent is not counted.
                    if (entryLevel == null || level != entryLevel.intValue() || entity.getPercentage() < 100) {
                        continue;
                    }
                    completed += 1.0;
                    break;
                }
            }
            String progressText = (int) completed + "/" + levelNumbers.size();
            viewModel.subtitleText.set(progressText);
            ObservableField<Double> percent = viewModel.progressPercent;
            // A zero count sets 0.0 directly, so an empty level list gives "0/0" without dividing
            // by zero.
            if (completed > 0.0) {
                percent.set(completed / levelNumbers.size() * 100);
            } else {
                percent.set(0.0);
            }
        }
    }

    @Override
    public final void onCleared() {
        try {
            // getValue creates the player on first access, so this line may build a MediaPlayer
            // that had not been requested yet, only to release it.
            if (!soundLoaded) {
                getMediaPlayer().release();
            }
            if (!effectLoaded) {
                ((MediaPlayer) effectPlayerLazy.getValue()).release();
            }
            RoomDatabase database = TTSDatabase.instance;
            if (database != null && database.isOpen() && database.isOpen()) {
                database.close();
            }
            TTSDatabase.instance = null;
        } catch (Throwable thrown) {
            // Any throwable from release or close is rethrown unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final MediaPlayer getMediaPlayer() {
        return (MediaPlayer) this.mediaPlayerLazy.getValue();
    }

    /**
     * The method needs both gameId and activity; if either is missing it returns without loading,
     * otherwise loadBoard runs on the view model's scope.
     */
    public final void showCrossWord(GameFragment gameFragment) {
        String gameId = this.gameId;
        if (gameId == null) 
            return;
        ActivityRef activityRef = this.activity;
        if (activityRef == null) 
            return;
        MainActivity mainActivity = (MainActivity) activityRef;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> BoardLoadCoroutineKt.loadBoard(this, mainActivity, gameId, gameFragment, (Continuation) c));
    }

    public final void showStage(StageListFragment stageView, StageAdapter adapter) {
        ActivityRef activityRef = this.activity;
        if (activityRef == null) 
            return;
        // StageMenuBuilder runs on the view model's scope, so building the menu stops if the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new StageMenuBuilder(this, adapter, (MainActivity) activityRef, stageView).build((Continuation) c));
    }

    public final void refreshMainScreen() {
        ActivityRef activityRef = this.activity;
        if (activityRef == null) 
            return;
        ((MainActivity) activityRef).playClickSound();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
