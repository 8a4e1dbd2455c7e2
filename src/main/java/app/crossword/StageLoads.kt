package app.crossword

import android.content.Context
import app.data.GameEntity
import app.data.ProgressRecord
import app.tts.util.GameUtils
import container.AppContainer

// The database reads of the two stage pages. The loaders run them on Dispatchers.IO.

/** The game rows of one pack, with its completed puzzles at 100 percent (level grid refresh). */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StageCountCoroutine(context: Context, stageId: String, viewModel: GameViewModel): ArrayList<GameEntity> =
    GameUtils.loadStageRooms(context, stageId) as ArrayList<GameEntity>

/**
 * The same rows for the first build of the level grid, after unlocking the next unfinished levels
 * of the pack; the rows are read again when new ones were inserted.
 */
@Suppress("FunctionName")
fun StageListCoroutine(context: Context, stageId: String, viewModel: GameViewModel): ArrayList<GameEntity> {
    val rooms = StageCountCoroutine(context, stageId, viewModel)
    if (GameViewModel.unlockNextLevels(viewModel, context, stageId, rooms)) {
        return StageCountCoroutine(context, stageId, viewModel)
    }
    return rooms
}

/** Every package row, for the "done/total" labels of the stage menu. */
@Suppress("FunctionName")
fun StageMenuCoroutine(context: Context): List<ProgressRecord> = AppContainer.from(context).progressDao().getAll()
