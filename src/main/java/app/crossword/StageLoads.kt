/*
 * Reads a pack's game rows through GameUtils and all package rows through the app container's
 * ProgressDao. loadStageGamesUnlocked wraps loadStageGames with an unlock step and, when needed, a
 * second read.
 */
package app.crossword

import android.content.Context
import app.data.GameEntity
import app.data.ProgressRecord
import app.tts.util.GameUtils
import container.AppContainer

// The database reads of the two stage pages. The loaders run them on Dispatchers.IO.

/** The game rows of one pack, with its completed puzzles at 100 percent (level grid refresh). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun loadStageGames(context: Context, stageId: String, viewModel: GameViewModel): ArrayList<GameEntity> =
    GameUtils.loadStageRooms(context, stageId) as ArrayList<GameEntity>

/**
 * The same rows for the first build of the level grid, after unlocking the next unfinished levels
 * of the pack; the rows are read again when new ones were inserted.
 */
fun loadStageGamesUnlocked(context: Context, stageId: String, viewModel: GameViewModel): ArrayList<GameEntity> {
    val rooms = loadStageGames(context, stageId, viewModel)
    // A true result means rows were inserted, which the first list lacks, so the pack is read
    // again.
    if (GameViewModel.unlockNextLevels(viewModel, context, stageId, rooms)) {
        return loadStageGames(context, stageId, viewModel)
    }
    // With nothing inserted, the first read is returned and no second query runs.
    return rooms
}

/** Every package row, for the "done/total" labels of the stage menu. */
fun loadPackageProgress(context: Context): List<ProgressRecord> = AppContainer.from(context).progressDao().getAll()
