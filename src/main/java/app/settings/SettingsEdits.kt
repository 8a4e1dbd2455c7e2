/*
 * Each class is one transform for DataStore's edit, which runs it on a mutable copy of the
 * preferences and commits the result atomically. Every transform writes exactly one key from
 * values given at construction. None of them reads the stored value, so the increment and add
 * edits compute from figures the caller read beforehand.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

// The settings writes other files hand to DataStore.edit, one class per write. The callers
// construct them as compiled suspend lambdas: arity and completion are taken and not used.

/** Zeroes the "pemula" achievement counter (a new player signed in). */
class ResetAchievementsPemulaEdit(arity: Int, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Writes 0 whether or not the key was present, so afterwards the counter reads 0 rather
        // than missing.
        preferences[SettingsStore.ACHIEVEMENTS_PEMULA] = 0
    }
}

/** Zeroes the "mampu" achievement counter. */
class ResetAchievementsMampuEdit(arity: Int, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.ACHIEVEMENTS_MAMPU] = 0
    }
}

/** Zeroes the "cakap" achievement counter. */
class ResetAchievementsCakapEdit(arity: Int, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.ACHIEVEMENTS_CAKAP] = 0
    }
}

/** Zeroes the "ahli" achievement counter. */
class ResetAchievementsAhliEdit(arity: Int, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.ACHIEVEMENTS_AHLI] = 0
    }
}

/** Zeroes the "master" achievement counter. */
class ResetAchievementsMasterEdit(arity: Int, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.ACHIEVEMENTS_MASTER] = 0
    }
}

/** Zeroes the stored total score. */
class ResetTotalScoreEdit(arity: Int, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The score keys take 0L because they hold Long values, unlike the pemula counter, which
        // IncrementAchievementsPemulaEdit writes as an Int.
        preferences[SettingsStore.TOTAL_SCORE] = 0L
    }
}

/** Zeroes the score not yet sent to the leaderboard. */
class ResetPendingScoreEdit(arity: Int, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.PENDING_SCORE] = 0L
    }
}

/** Stores the signed-in player's id. */
class SaveKeyEdit(private val playerId: String, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any id stored before; the name and avatar edits below do the same for their
        // keys.
        preferences[SettingsStore.PLAYER_ID] = playerId
    }
}

/** Stores the signed-in player's name. */
class SaveNameEdit(private val name: String, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.PLAYER_NAME] = name
    }
}

/** Stores the signed-in player's avatar URI. */
class SaveAvatarUriEdit(private val uri: String, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Stores the URI text only, not the image it points to.
        preferences[SettingsStore.PLAYER_IMAGE] = uri
    }
}

/** Stores whether the stage group with this key ("e", "m", "h" or "s") is folded. */
class SaveFoldFlagEdit(private val groupKey: String, private val folded: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The first matching prefix wins, and matching is case-sensitive. "easy" maps like "e",
        // while "s", "E" or any other key falls to IS_PACKAGE_ID_EN_HIDE.
        val key = when {
            groupKey.startsWith("e") -> SettingsStore.IS_PACKAGE_EASY_HIDE
            groupKey.startsWith("m") -> SettingsStore.IS_PACKAGE_MEDIUM_HIDE
            groupKey.startsWith("h") -> SettingsStore.IS_PACKAGE_HARD_HIDE
            else -> SettingsStore.IS_PACKAGE_ID_EN_HIDE
        }
        // The flag is stored as given under one of four keys, so each group's fold state persists
        // separately.
        preferences[key] = folded
    }
}

/** Stores the sound-effect switch. */
class SaveSoundEffectEdit(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.IS_SOUND_EFFECT_ACTIVE] = enabled
    }
}

/** Stores the board font (SettingsStore.setBoxFont). */
class SaveBoxFontEdit(private val font: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[SettingsStore.BOX_FONT] = font
    }
}

/** Stores the "pemula" achievement counter read before, plus one (SettingsStore.incrementAchievementsPemula). */
class IncrementAchievementsPemulaEdit(private val value: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // The result depends only on value: value 4 stores 5, whatever the preference holds when
        // the edit runs.
        preferences[SettingsStore.ACHIEVEMENTS_PEMULA] = value + 1
    }
}

/** Stores the pending score read before plus the new score (SettingsStore.addPendingScore). */
class AddPendingScoreEdit(private val pending: Long, private val score: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // For example, pending 120 and score 30 store 150. Long addition wraps to a negative
        // number past Long.MAX_VALUE.
        preferences[SettingsStore.PENDING_SCORE] = pending + score
    }
}
