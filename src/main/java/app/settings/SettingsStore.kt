package app.settings

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.datastore.preferences.core.edit
import app.flow.RequestConfig
import com.google.android.gms.internal.measurement.L1_2
import i0.b_2
import i0.e_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.io.IOException
import java.lang.ref.WeakReference

object SettingsStore {
    val IS_PACKAGE_EASY_HIDE = e_2("is_package_easy_hide")
    val IS_PACKAGE_MEDIUM_HIDE = e_2("is_package_medium_hide")
    val IS_PACKAGE_HARD_HIDE = e_2("is_package_hard_hide")
    val IS_PACKAGE_ID_EN_HIDE = e_2("is_package_id_en_hide")
    val IS_SOUND_EFFECT_ACTIVE = e_2("is_sound_effect_active")
    val IS_KEYBOARD_LETTERS_HELP = e_2("is_keyboard_letters_help")
    val IS_KEYBOARD_POPUP = e_2("is_keyboard_popup")
    val IS_ROUNDED_BOX = e_2("is_rounded_box")
    val IS_LOCK_ANSWER = e_2("is_lock_answer")
    val NOT_IN_HARD_INFO = e_2("not_in_hard_info")
    val BOX_FONT = e_2("box_font")
    val UI_MODE = e_2("ui_mode")
    val PLAYER_ID = e_2("player_id")
    val PLAYER_NAME = e_2("player_name")
    val PLAYER_IMAGE = e_2("player_image")
    val TOTAL_SCORE = e_2("total_score")
    val PENDING_SCORE = e_2("pending_score")
    val ACHIEVEMENTS_PEMULA = e_2("achievements_pemula")
    val ACHIEVEMENTS_MAMPU = e_2("achievements_mampu")
    val ACHIEVEMENTS_CAKAP = e_2("achievements_cakap")
    val ACHIEVEMENTS_AHLI = e_2("achievements_ahli")
    val ACHIEVEMENTS_MASTER = e_2("achievements_master")

    /**
     * An IOException is not rethrown: its trace is printed and the collector gets b_2(true) in its
     * place, so observers downstream keep receiving a value.
     */
    suspend fun retryOnIoError(collector: FlowCollector<b_2>, error: Throwable) {
        if (error is IOException) {
            error.printStackTrace()
            collector.emit(b_2(true))
        } else {
            // Any error other than an IOException still ends the flow with that error.
            throw error
        }
    }

    // Each observer maps the settings data to one value; the trailing index picks the mapping
    fun observeEasyHide(context: Context): Flow<Int> {
        return IntPreferenceFlow(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                RequestConfig(3, null, 2)
            ),
            0
        )
    }

    fun observeMediumHide(context: Context): Flow<Int> {
        return PreferenceValueFlow(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                RequestConfig(3, null, 3)
            ),
            1
        )
    }

    fun observeHardHide(context: Context): Flow<Int> {
        return IntPreferenceFlow(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                RequestConfig(3, null, 4)
            ),
            1
        )
    }

    fun observeIdEnHide(context: Context): Flow<Int> {
        return PreferenceValueFlow(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                RequestConfig(3, null, 5)
            ),
            2
        )
    }

    fun observeKeyboardHelp(context: Context): Flow<Int> {
        return IntPreferenceFlow(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                RequestConfig(3, null, 6)
            ),
            2
        )
    }

    /**
     * Only the exact strings "light" and "night" are matched. Any other value, including an empty
     * string, falls through to the else branch.
     */
    fun toNightModeValue(value: String): Int {
        // The fallback depends on the API level: -1 from API 29 up, 3 below it. For example,
        // "dark" on API 30 gives -1.
        return when (value) {
            "light" -> 1
            "night" -> 2
            else -> if (Build.VERSION.SDK_INT >= 29) -1 else 3
        }
    }

    fun observeUiMode(context: Context): Flow<Long> {
        return PreferenceValueFlow(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                RequestConfig(3, null, 7)
            ),
            3
        )
    }

    fun observeBoxFont(context: Context): Flow<String> {
        return PreferenceValueFlow(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                RequestConfig(3, null, 11)
            ),
            5
        )
    }

    suspend fun setPlayerName(context: Context, value: String) {
        SettingsStore2.loadSettings(context).edit(
            PlayerNameWriter(value)
        )
    }

    fun applyNightMode(mode: Int) {
        // Only -1, 0, 1, 2 and 3 are accepted. Any other mode leaves the stored value untouched
        // and is only logged.
        if (mode == -1 || mode == 0 || mode == 1 || mode == 2 || mode == 3) {
            val activeMode = h.m_2.c
            // If the mode equals the current one, nothing is written and no delegate is notified.
            if (activeMode != mode) {
                h.m_2.c = mode
                // Notify every live delegate of the new default night mode
                synchronized(h.m_2.j) {
                    for (reference in h.m_2.i_2) {
                        // References whose target has been cleared return null and are skipped.
                        // This loop never removes them from the collection.
                        val delegate = (reference as WeakReference<*>).get() as h.m_2?
                        if (delegate != null) {
                            (delegate as h.y_2).m(true, true)
                        }
                    }
                }
            }
            return
        }
        Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode")
    }

    suspend fun setPendingScore(context: Context, value: Long) {
        SettingsStore2.loadSettings(context).edit(
            LongPrefWriter(value)
        )
    }

    suspend fun setBoxFont(context: Context, font: String) {
        SettingsStore2.loadSettings(context).edit(
            StringPrefWriter(font)
        )
    }

    suspend fun applyEasyHide(context: Context) {
        // first() takes the value current at the time of the call and stops observing. The edit
        // below then writes it through the writer.
        val first = observeEasyHide(context).first()
        SettingsStore2.loadSettings(context).edit(
            IntPrefWriterOne(first)
        )
    }

    suspend fun applyMediumHide(context: Context) {
        val first = observeMediumHide(context).first()
        SettingsStore2.loadSettings(context).edit(
            IntPrefWriterTwo(first)
        )
    }

    suspend fun applyHardHide(context: Context) {
        val first = observeHardHide(context).first()
        SettingsStore2.loadSettings(context).edit(
            IntPrefWriterThree(first)
        )
    }

    suspend fun applyUiMode(context: Context) {
        val first = observeIdEnHide(context).first()
        SettingsStore2.loadSettings(context).edit(
            IntPrefWriterFour(first)
        )
    }

    suspend fun applyKeyboardHelp(context: Context) {
        val first = observeKeyboardHelp(context).first()
        SettingsStore2.loadSettings(context).edit(
            IntPrefWriterFive(first)
        )
    }

    suspend fun applyTotalScore(context: Context, value: Long) {
        val first = observeUiMode(context).first()
        SettingsStore2.loadSettings(context).edit(
            LongPrefWriterTwo(first, value)
        )
    }
}
