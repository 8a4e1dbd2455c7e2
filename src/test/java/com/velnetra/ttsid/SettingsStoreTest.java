/*
 * Writes each setting to the "tts_pref" store through SettingsStore's suspend setters inside
 * runBlocking, then reads it back through its observe flows or through readers assembled as the
 * app's callers build them. One test checks that a stored night mode is applied when
 * TTSApplication.onCreate runs. Another checks that a failing source yields defaults only for
 * IOException and passes other failures through. The stores are cleared before and after each
 * test.
 */
package com.velnetra.ttsid;

import static com.velnetra.ttsid.HomePageTest.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import app.flow.ReadErrorHandler;
import app.settings.EvenOffsetFlowCollector;
import app.settings.OddOffsetFlowCollector;
import app.settings.SettingsStore;
import app.settings.SettingsStore2;

import com.google.android.gms.internal.measurement.L1_2;
import com.velnetra.ttsid.apps.TTSApplication;
import com.velnetra.ttsid.main.MainActivity;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "tts_pref" settings store, its writers and readers, and night mode at start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clean() throws Exception {
        HomePageTest.clearStores();
    }

    @After
    public void tearDown() throws Exception {
        HomePageTest.clearStores();
        // The default night mode is static for the whole process, so it is reset here or later
        // tests would start in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void savedNightModeIsAppliedAtStart() throws Exception {
        run((s, c) -> SettingsStore.INSTANCE.setUiMode(context, "night", c));
        // Setting the opposite mode first proves that onCreate is what switches it to night.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ((TTSApplication) RuntimeEnvironment.getApplication()).onCreate();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void eachWriterIsReadBackByItsReader() throws Exception {
        SettingsStore store = SettingsStore.INSTANCE;
        run((s, c) -> store.setTotalScore(context, 120L, c));
        assertEquals(120L, (long) first(store.observeTotalScore(context)));
        run((s, c) -> store.addPendingScore(context, 30L, c));
        run((s, c) -> store.addPendingScore(context, 12L, c));
        // Pending score adds up: 30 + 12 gives 42.
        assertEquals(42L, (long) first(store.observePendingScore(context)));
        run((s, c) -> store.incrementAchievementsAhli(context, c));
        run((s, c) -> store.incrementAchievementsAhli(context, c));
        run((s, c) -> store.incrementAchievementsPemula(context, c));
        assertEquals(2, (int) first(store.observeAchievementsAhli(context)));
        // A counter that is never incremented reads 0.
        assertEquals(0, (int) first(store.observeAchievementsCakap(context)));
        assertEquals(1, (int) first(store.observeAchievementsPemula(context)));
        run((s, c) -> store.setBoxFont(context, "mali", c));
        // Index 0 through the odd collector reads back the stored box font.
        assertEquals("mali", first(read(1, 0, true)));
        run((s, c) -> store.setUiMode(context, "light", c));
        // The same stored ui mode reads as the raw string through the even collector at index 10.
        // At index 11 through the odd collector it comes back as MODE_NIGHT_NO.
        assertEquals("light", first(read(22, 10, false)));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, first(read(23, 11, true)));
    }

    @Test
    public void aFailingStoreReadsDefaultsOnlyForIoErrors() throws Exception {
        Flow<Object> broken = FlowKt.flow((collector, c) -> {
            // sneaky throws the checked IOException from a lambda that cannot declare it.
            throw SettingsStoreTest.<RuntimeException>sneaky(new IOException("disk"));
        });
        // For an IOException the reader returns the default, 0L.
        assertEquals(0L, first(new OddOffsetFlowCollector(new L1_2(broken, 4, new ReadErrorHandler(3, null, 11)), 5)));
        Flow<Object> failing = FlowKt.flow((collector, c) -> {
            throw new IllegalStateException("bug");
        });
        try {
            first(new OddOffsetFlowCollector(new L1_2(failing, 4, new ReadErrorHandler(3, null, 11)), 5));
            // fail throws AssertionError, which the catch below does not take, so a returned value
            // fails the test.
            fail("only an IOException gives the defaults");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("bug"));
        }
    }

    /** A read as the callers write it: site N through the odd (idx * 2 + 1) or even collector. */
    @SuppressWarnings("unchecked")
    private Flow<Object> read(int site, int index, boolean odd) {
        L1_2 data = new L1_2(SettingsStore2.loadSettings(context).getData(), 4, new ReadErrorHandler(3, null, site));
        return odd ? new OddOffsetFlowCollector(data, index) : new EvenOffsetFlowCollector(data, index);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> E sneaky(Exception e) throws E {
        // The cast is erased at runtime, so the original exception is thrown unchanged.
        throw (E) e;
    }

    private static void run(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) throws InterruptedException {
        // runBlocking runs the suspend block on this thread and returns only after the write has
        // finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
