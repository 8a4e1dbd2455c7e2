/*
 * Holds the typed keys of the Preferences DataStore returned by SettingsStore2.loadSettings, with
 * reads and writes built on them. Each observe method wraps that store's data flow in L1_2 and
 * then in an odd- or even-offset collector with an index, giving a Flow of one Int or Long.
 * Setters write one key in a single edit call. The increment methods and addPendingScore first
 * take one value with first() and then write it in a second, separate edit.
 */
package app.settings

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.flow.ReadErrorHandler
import com.google.android.gms.internal.measurement.L1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.io.IOException
import java.lang.ref.WeakReference

object SettingsStore {
    /**
     * These names are the stored identifiers, so renaming a string leaves values saved earlier
     * under the old name unread.
     */
    val IS_PACKAGE_EASY_HIDE = booleanPreferencesKey("is_package_easy_hide")
    val IS_PACKAGE_MEDIUM_HIDE = booleanPreferencesKey("is_package_medium_hide")
    val IS_PACKAGE_HARD_HIDE = booleanPreferencesKey("is_package_hard_hide")
    val IS_PACKAGE_ID_EN_HIDE = booleanPreferencesKey("is_package_id_en_hide")
    val IS_SOUND_EFFECT_ACTIVE = booleanPreferencesKey("is_sound_effect_active")
    val IS_KEYBOARD_LETTERS_HELP = booleanPreferencesKey("is_keyboard_letters_help")
    val IS_KEYBOARD_POPUP = booleanPreferencesKey("is_keyboard_popup")
    val IS_ROUNDED_BOX = booleanPreferencesKey("is_rounded_box")
    val IS_LOCK_ANSWER = booleanPreferencesKey("is_lock_answer")
    val NOT_IN_HARD_INFO = booleanPreferencesKey("not_in_hard_info")
    val BOX_FONT = stringPreferencesKey("box_font")
    /**
     * Kept as a string such as "light" or "night"; toNightModeValue turns it into the int that
     * AppCompatDelegate takes.
     */
    val UI_MODE = stringPreferencesKey("ui_mode")
    val PLAYER_ID = stringPreferencesKey("player_id")
    val PLAYER_NAME = stringPreferencesKey("player_name")
    val PLAYER_IMAGE = stringPreferencesKey("player_image")
    /**
     * Both score keys hold Long values, read back through observeTotalScore and
     * observePendingScore.
     */
    val TOTAL_SCORE = longPreferencesKey("total_score")
    val PENDING_SCORE = longPreferencesKey("pending_score")
    /**
     * Achievement counters are Int values, each raised by one in its own increment method.
     */
    val ACHIEVEMENTS_PEMULA = intPreferencesKey("achievements_pemula")
    val ACHIEVEMENTS_MAMPU = intPreferencesKey("achievements_mampu")
    val ACHIEVEMENTS_CAKAP = intPreferencesKey("achievements_cakap")
    val ACHIEVEMENTS_AHLI = intPreferencesKey("achievements_ahli")
    val ACHIEVEMENTS_MASTER = intPreferencesKey("achievements_master")

    /**
     * An IOException is not rethrown: its trace is printed and the collector gets an empty set in its
     * place, so observers downstream keep receiving a value.
     */
    suspend fun emptyOnIoError(collector: FlowCollector<Preferences>, error: Throwable) {
        if (error is IOException) {
            error.printStackTrace()
            collector.emit(emptyPreferences())
        } else {
            // Any error other than an IOException is rethrown unchanged, so only I/O failures turn
            // into an empty set.
            throw error
        }
    }

    // Each observer maps the settings data to one value; the trailing index picks the mapping
    fun observeAchievementsAhli(context: Context): Flow<Int> {
        // Ahli, Mampu and Pemula use the even-offset wrapper with indices 0, 1 and 2, while Cakap
        // and Master use the odd-offset one with 1 and 2.
        return EvenOffsetFlowCollector(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                ReadErrorHandler(3, null, 2)
            ),
            0
        )
    }

    fun observeAchievementsCakap(context: Context): Flow<Int> {
        return OddOffsetFlowCollector(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                ReadErrorHandler(3, null, 3)
            ),
            1
        )
    }

    fun observeAchievementsMampu(context: Context): Flow<Int> {
        return EvenOffsetFlowCollector(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                ReadErrorHandler(3, null, 4)
            ),
            1
        )
    }

    fun observeAchievementsMaster(context: Context): Flow<Int> {
        return OddOffsetFlowCollector(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                ReadErrorHandler(3, null, 5)
            ),
            2
        )
    }

    fun observeAchievementsPemula(context: Context): Flow<Int> {
        return EvenOffsetFlowCollector(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                ReadErrorHandler(3, null, 6)
            ),
            2
        )
    }

    /**
     * Matches the AppCompatDelegate constants: "light" gives 1 (MODE_NIGHT_NO) and "night" gives 2
     * (MODE_NIGHT_YES). Any other string gives -1 (follow system) on API 29 and up, or 3 (auto
     * battery) below it, so "dark" on API 28 yields 3.
     */
    fun toNightModeValue(value: String): Int {
        return when (value) {
            "light" -> 1
            "night" -> 2
            else -> if (Build.VERSION.SDK_INT >= 29) -1 else 3
        }
    }

    /**
     * Both score observers use the odd-offset wrapper, with index 3 for pending score and 5 for
     * total score.
     */
    fun observePendingScore(context: Context): Flow<Long> {
        return OddOffsetFlowCollector(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                ReadErrorHandler(3, null, 7)
            ),
            3
        )
    }

    fun observeTotalScore(context: Context): Flow<Long> {
        return OddOffsetFlowCollector(
            L1_2(
                SettingsStore2.loadSettings(context).data,
                4,
                ReadErrorHandler(3, null, 11)
            ),
            5
        )
    }

    /**
     * The font string is handed to SaveBoxFontEdit, which edit runs as its transform.
     */
    suspend fun setBoxFont(context: Context, font: String) {
        SettingsStore2.loadSettings(context).edit(
            SaveBoxFontEdit(font)
        )
    }

    fun applyNightMode(mode: Int) {
        // Only -1 through 3 reach AppCompatDelegate; any other value, say 5, is logged at debug
        // level and changes nothing.
        if (mode == -1 || mode == 0 || mode == 1 || mode == 2 || mode == 3) {
            // If the mode equals the current one, nothing is written and no delegate is notified.
            // Notify every live delegate of the new default night mode
            AppCompatDelegate.setDefaultNightMode(mode)
            return
        }
        Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode")
    }

    /**
     * Replaces the stored total outright rather than adding to it.
     */
    suspend fun setTotalScore(context: Context, value: Long) {
        SettingsStore2.loadSettings(context).edit(
            { it[TOTAL_SCORE] = value }
        )
    }

    /**
     * Stores the raw string unchecked; toNightModeValue later maps any unknown string to its
     * fallback mode.
     */
    suspend fun setUiMode(context: Context, mode: String) {
        SettingsStore2.loadSettings(context).edit(
            { it[UI_MODE] = mode }
        )
    }

    suspend fun incrementAchievementsAhli(context: Context) {
        // Reads the current count once, then writes count + 1 in a second edit, so a stored 4
        // becomes 5.
        val first = observeAchievementsAhli(context).first()
        SettingsStore2.loadSettings(context).edit(
            { it[ACHIEVEMENTS_AHLI] = first + 1 }
        )
    }

    suspend fun incrementAchievementsCakap(context: Context) {
        val first = observeAchievementsCakap(context).first()
        SettingsStore2.loadSettings(context).edit(
            { it[ACHIEVEMENTS_CAKAP] = first + 1 }
        )
    }

    suspend fun incrementAchievementsMampu(context: Context) {
        val first = observeAchievementsMampu(context).first()
        SettingsStore2.loadSettings(context).edit(
            { it[ACHIEVEMENTS_MAMPU] = first + 1 }
        )
    }

    suspend fun incrementAchievementsMaster(context: Context) {
        val first = observeAchievementsMaster(context).first()
        SettingsStore2.loadSettings(context).edit(
            { it[ACHIEVEMENTS_MASTER] = first + 1 }
        )
    }

    suspend fun incrementAchievementsPemula(context: Context) {
        // Same read-then-write order, but IncrementAchievementsPemulaEdit builds the new value
        // from the count just read.
        val first = observeAchievementsPemula(context).first()
        SettingsStore2.loadSettings(context).edit(
            IncrementAchievementsPemulaEdit(first)
        )
    }

    suspend fun addPendingScore(context: Context, value: Long) {
        // The pending score just read and the amount to add are both handed to
        // AddPendingScoreEdit, which edit runs as its transform.
        val first = observePendingScore(context).first()
        SettingsStore2.loadSettings(context).edit(
            AddPendingScoreEdit(first, value)
        )
    }
}
