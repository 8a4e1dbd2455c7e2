/*
 * Checks MainActivity's home page: the pack cards with their counts from Room, folding a group,
 * choosing a pack, the night theme and clearing progress. The screen is 2000dp tall, so every card
 * is laid out and findViewHolderForAdapterPosition returns it. Room tables and DataStore
 * preferences are wiped before and after each case by clearStores(). start() launches the activity
 * and keeps its controller, idle() pumps the main looper, and onIo runs Room work off the main
 * thread. On a card, completeViewN and actionViewN belong to pack N+1 of the group; for example,
 * completeView1 of card 0 shows pack e2_.
 */
package com.velnetra.ttsid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.GameEntity;
import app.data.ProgressRecord;
import app.settings.SettingsStore;
import app.settings.SettingsStore2;
import app.settings2.SettingsFragment;
import app.theme.StageListFragment;
import app.tts.TtsFragment;
import app.ui.BindingViewHolder;
import app.ui.binding.FragmentStageBinding;
import app.ui.binding.StageItemBinding;

import com.velnetra.ttsid.main.MainActivity;
import com.velnetra.ttsid.roomdb.TTSDatabase;

import container.AppContainer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import androidx.datastore.preferences.core.PreferencesKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The home page, from MainActivity's start through its list, cards and dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomePageTest {
    /**
     * Replaced by every start(), so it always refers to the most recent activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void clean() throws Exception {
        clearStores();
        // The click and completion tones: Robolectric's MediaPlayer plays a source it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() throws Exception {
        // Skips the teardown when the case has already destroyed the activity itself.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        clearStores();
        // The default night mode is static for the whole process, so it is put back to keep the
        // night-theme case from leaking into later cases.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void packShowsItsCompletedCountFromRoom() throws Exception {
        ProgressRecord record = new ProgressRecord("e2_");
        // Two completed numbers in e2_ show as "2/50" on that pack's row, completeView1.
        record.add(3);
        record.add(7);
        save(record);
        MainActivity activity = start();
        StageItemBinding easy = card(activity, 0);
        assertEquals("0/50", easy.completeView0.getText().toString());
        assertEquals("2/50", easy.completeView1.getText().toString());
        assertEquals(activity.getString(R.string.stage_name_placeholder), ((StageListFragment) page(activity, StageListFragment.class)).getBinding().nameView.getText().toString());

        // A pack finished meanwhile is counted and marked when the home page shows again.
        ProgressRecord finished = new ProgressRecord("e3_");
        for (int number = 1; number <= 50; number++) {
            finished.add(number);
        }
        save(finished);
        // Moving away to page 1 and back makes the home page show again, which re-reads Room.
        activity.scrollToPage(1);
        idle();
        activity.scrollToPage(0);
        idle();
        easy = card(activity, 0);
        assertEquals("50/50", easy.completeView2.getText().toString());
        // A full pack's subtitle takes the stage_pack_complete colour, while a partial pack keeps
        // stage_pack_text.
        assertEquals(activity.getColor(R.color.stage_pack_complete), easy.subtitleView2.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.stage_pack_text), easy.subtitleView1.getCurrentTextColor());
    }

    @Test
    public void foldedGroupStaysFoldedAfterRestart() throws Exception {
        MainActivity activity = start();
        // actionView3 folds the group on card 1.
        card(activity, 1).actionView3.performClick();
        idle();
        assertEquals(View.GONE, card(activity, 1).subtitleView0.getVisibility());
        // Its pack rows take no space, and so no tap.
        assertEquals(0, card(activity, 1).actionView2.getHeight() + card(activity, 1).actionView1.getHeight() + card(activity, 1).actionView0.getHeight());
        // Destroying and starting again checks that the fold comes from stored state and not from
        // the old view.
        controller.pause().stop().destroy();
        MainActivity restarted = start();
        StageItemBinding medium = card(restarted, 1);
        assertTrue(medium.data.folded);
        assertEquals(View.GONE, medium.subtitleView0.getVisibility());
        assertEquals(View.VISIBLE, card(restarted, 0).subtitleView0.getVisibility());
    }

    @Test
    public void choosingAPackOpensPageOneWithIt() throws Exception {
        MainActivity activity = start();
        // With solved set, the tap is ignored and the pager stays on page 0.
        activity.getViewModel().solved = true; // a tap while the list is (re)loading is ignored
        card(activity, 1).actionView1.performClick();
        idle();
        assertEquals(0, activity.getBinding().pager.getCurrentItem());
        activity.getViewModel().solved = false;
        // actionView1 is the group's second pack, so the medium group gives id m2_.
        card(activity, 1).actionView1.performClick(); // the second pack of "Sedang"
        idle();
        assertEquals(1, activity.getBinding().pager.getCurrentItem());
        assertEquals("m2_", activity.getViewModel().selectedStageId);
        TtsFragment numbers = (TtsFragment) page(activity, TtsFragment.class);
        assertEquals(activity.getViewModel().selectedStageTitle, activity.getViewModel().titleText.get());
        assertTrue(numbers.adapter.getItemCount() > 0);
    }

    @Test
    public void nightThemeIsAppliedAndSaved() throws Exception {
        MainActivity activity = start();
        // This settings row opens the theme dialog.
        settingsRow(activity, R.id.expanded_a_layout);
        DialogFragment theme = dialog(activity, "dialog-theme-tag");
        theme.getDialog().findViewById(R.id.radio_alphanumeric_2_layout).performClick();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The activity is recreated in night mode; the settings dialog left open is restored with
        // its listener back, and the list is built again.
        MainActivity recreated = controller.get();
        assertTrue(activity != recreated && !recreated.isDestroyed());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, recreated.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        SettingsFragment settings = (SettingsFragment) dialog(recreated, "dialog-settings-tag");
        // The restored settings dialog's presenter points at the new StageListFragment instance,
        // not at the destroyed one.
        assertSame(page(recreated, StageListFragment.class), settings.presenter.fragment);
        assertEquals("0/50", card(recreated, 0).completeView0.getText().toString());
        // The choice is saved in DataStore as "night" under UI_MODE.
        assertEquals("night", first(SettingsStore2.loadSettings(activity).getData()).get(SettingsStore.INSTANCE.getUI_MODE()));
    }

    @Test
    public void clearingAPackResetsItsCount() throws Exception {
        ProgressRecord record = new ProgressRecord("e1_");
        record.add(1);
        save(record);
        onIo(() -> {
            // A game row for e1_1 is added so the clear can be shown to remove it too.
            AppContainer.from(RuntimeEnvironment.getApplication()).gameDao().insertAdapter.insert(new GameEntity("e1_1", 3));
            return null;
        });
        MainActivity activity = start();
        assertEquals("1/50", card(activity, 0).completeView0.getText().toString());
        settingsRow(activity, R.id.expanded_d_layout);
        AlertDialog clear = (AlertDialog) dialog(activity, "dialog-clear-data-tag").getDialog();
        // Confirming with no checkbox ticked shows the no-pack toast and leaves the count at 1/50.
        clear.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // nothing chosen
        idle();
        assertEquals(activity.getString(R.string.toast_no_pack_selected), ShadowToast.getTextOfLatestToast());
        assertEquals("1/50", card(activity, 0).completeView0.getText().toString());
        settingsRow(activity, R.id.expanded_d_layout);
        clear = (AlertDialog) dialog(activity, "dialog-clear-data-tag").getDialog();
        ((CheckBox) clear.findViewById(R.id.checkbox_1)).setChecked(true);
        clear.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("0/50", card(activity, 0).completeView0.getText().toString());
        assertNull(onIo(() -> AppContainer.from(activity).progressDao().getByPrefix("e1_")));
        assertNull(onIo(() -> AppContainer.from(activity).gameDao().getById("e1_1")));
        // The progress dialog shown during clearing is gone once it has finished.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog-progress-tag"));
    }

    // --- the app's start and its pages

    private MainActivity start() {
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so views get measured.
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        idle();
        return controller.get();
    }

    /** Runs the main looper until nothing has been posted to it for 40 steps in a row, at most 150. */
    static void idle() {
        // quiet counts consecutive checks that found the looper idle, and resets to 0 whenever
        // work was pending. The loop ends after 40 quiet checks in a row, or after 150 checks,
        // about 2.25 s at 15 ms each.
        for (int i = 0, quiet = 0; i < 150 && quiet < 40; i++) {
            quiet = Shadows.shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives background threads, such as Room's, time to post their results
                // back to the main looper.
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static Fragment page(MainActivity activity, Class<?> type) {
        // Returns the first fragment of the given type and fails the case if none is attached.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static StageItemBinding card(MainActivity activity, int position) {
        RecyclerView list = ((StageListFragment) page(activity, StageListFragment.class)).getBinding().list;
        // Returns null for a card that is not laid out, which the assertNotNull turns into a
        // failure naming the position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("card " + position, holder);
        return (StageItemBinding) ((BindingViewHolder) holder).bindingView.getBinding();
    }

    private static DialogFragment dialog(MainActivity activity, String tag) {
        // The tag doubles as the failure message when the dialog is not showing.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog;
    }

    /** The header's cog opens the settings dialog. */
    private static Dialog openSettings(MainActivity activity) {
        StageListFragment home = (StageListFragment) page(activity, StageListFragment.class);
        ((FragmentStageBinding) home.getBinding()).settingsButton.performClick();
        idle();
        return dialog(activity, "dialog-settings-tag").getDialog();
    }

    private static void settingsRow(MainActivity activity, int row) {
        // Each call opens the settings dialog anew before clicking the row.
        openSettings(activity).findViewById(row).performClick();
        idle();
    }

    private static void save(ProgressRecord record) throws Exception {
        onIo(() -> {
            AppContainer.from(RuntimeEnvironment.getApplication()).progressDao().insertAdapter.insert(record);
            return null;
        });
    }

    // --- stores shared by every test in this process

    static void clearStores() throws Exception {
        TTSDatabase database = TTSDatabase.instance;
        // The static instance is cleared before close, so the closed database no longer stays in
        // TTSDatabase.instance.
        TTSDatabase.instance = null;
        if (database != null) {
            database.close();
        }
        onIo(() -> {
            // AppContainer.from is called after the reset, so the tables are wiped through
            // whichever database it now gives.
            AppContainer.from(RuntimeEnvironment.getApplication()).clearAllTables();
            return null;
        });
        // Blocks until DataStore has written the cleared preferences.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(
                SettingsStore2.loadSettings(RuntimeEnvironment.getApplication()),
                (prefs, c2) -> {
                    prefs.clear();
                    return Unit.INSTANCE;
                }, c));
    }

    static <T> T first(kotlinx.coroutines.flow.Flow<T> flow) throws Exception {
        // Blocks the caller until the flow emits its first value, then returns that value.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, c));
    }

    /**
     * A Callable-like shape whose lambdas may throw checked exceptions.
     */
    interface Io<T> {
        T run() throws Exception;
    }

    /** Room refuses the main thread; the test's own reads and writes run on another. */
    static <T> T onIo(Io<T> work) throws Exception {
        // One-element arrays hold the outcome, since the lambda cannot assign the caller's locals.
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        Thread thread = new Thread(() -> {
            try {
                result[0] = work.run();
            } catch (Exception e) {
                error[0] = e;
            }
        });
        thread.start();
        // join() makes the worker's writes to result and error visible here before they are read.
        thread.join();
        if (error[0] != null) {
            // Any Exception from the work, checked or not, is rethrown on the calling thread; an
            // Error is not caught and goes to the worker thread's uncaught handler instead.
            throw error[0];
        }
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }
}
