/*
 * Turns each Preferences snapshot from the settings flow into one value and passes it to the
 * downstream collector, so one class serves every settings read. The int given at construction
 * picks which key is read and what default stands in when that key is unset. No state is kept
 * between snapshots, so every emitted snapshot yields a fresh emission of the chosen value, even
 * when that key itself did not change.
 */
package e0

import androidx.datastore.preferences.core.Preferences
import app.settings.SettingsStore
import kotlinx.coroutines.flow.FlowCollector

/**
 * The emitter of the settings reads (EvenOffsetFlowCollector / OddOffsetFlowCollector): maps the
 * stored settings to the value of read site [variant], its key's value or the default when unset,
 * and hands that on downstream.
 */
class SettingsValueCollector(private val downstream: FlowCollector<Any?>, private val variant: Int) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The when is an expression, so exactly one value goes downstream per snapshot; an unset
        // key never throws, it takes the default on the right of the elvis.
        downstream.emit(
            when (variant) {
                1 -> value[SettingsStore.BOX_FONT] ?: "device"
                2 -> value[SettingsStore.ACHIEVEMENTS_AHLI] ?: 0
                3 -> value[SettingsStore.ACHIEVEMENTS_CAKAP] ?: 0
                4 -> value[SettingsStore.ACHIEVEMENTS_MAMPU] ?: 0
                5 -> value[SettingsStore.ACHIEVEMENTS_MASTER] ?: 0
                6 -> value[SettingsStore.ACHIEVEMENTS_PEMULA] ?: 0
                7 -> value[SettingsStore.PENDING_SCORE] ?: 0L
                // Player id and image have no default, so an unset key emits null downstream;
                // every other branch emits a non-null value.
                8 -> value[SettingsStore.PLAYER_ID]
                9 -> value[SettingsStore.PLAYER_IMAGE]
                10 -> value[SettingsStore.PLAYER_NAME] ?: "???"
                11 -> value[SettingsStore.TOTAL_SCORE] ?: 0L
                12 -> value[SettingsStore.IS_PACKAGE_EASY_HIDE] ?: false
                13 -> value[SettingsStore.IS_PACKAGE_MEDIUM_HIDE] ?: false
                14 -> value[SettingsStore.IS_PACKAGE_HARD_HIDE] ?: false
                15 -> value[SettingsStore.IS_PACKAGE_ID_EN_HIDE] ?: false
                16 -> value[SettingsStore.IS_KEYBOARD_LETTERS_HELP] ?: true
                17 -> value[SettingsStore.IS_KEYBOARD_POPUP] ?: true
                18 -> value[SettingsStore.IS_LOCK_ANSWER] ?: true
                19 -> value[SettingsStore.IS_ROUNDED_BOX] ?: false
                20 -> value[SettingsStore.IS_SOUND_EFFECT_ACTIVE] ?: true
                22 -> value[SettingsStore.UI_MODE] ?: "follow_system"
                // Site 23: the saved theme as an AppCompat night mode.
                else -> SettingsStore.toNightModeValue(value[SettingsStore.UI_MODE] ?: "follow_system")
            }
        )
    }
}
