package app.crossword

import android.content.Context
import app.data.GameEntity
import app.data.ProgressRecord
import app.tts.util.GameUtils
import container.AppContainer

// The database reads of the two stage pages. The loaders run them on Dispatchers.IO.

/**
 * The game rows of one pack, with its completed puzzles at 100 percent, after unlocking the next
 * unfinished levels of the pack (level grid refresh); the rows are read again when new ones were
 * inserted.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun StageCountCoroutine(context: Context, stageId: String, viewModel: GameViewModel): ArrayList<GameEntity> {
    val rooms = GameUtils.loadStageRooms(context, stageId) as ArrayList<GameEntity>
    if (GameViewModel.unlockNextLevels(viewModel, context, stageId, rooms)) {
        return GameUtils.loadStageRooms(context, stageId) as ArrayList<GameEntity>
    }
    return rooms
}

/** The same rows for the first build of the level grid. */
@Suppress("FunctionName")
fun StageListCoroutine(context: Context, stageId: String, viewModel: GameViewModel): ArrayList<GameEntity> =
    StageCountCoroutine(context, stageId, viewModel)

/** Every package row, for the "done/total" labels of the stage menu. */
@Suppress("FunctionName")
fun StageMenuCoroutine(context: Context): List<ProgressRecord> = AppContainer.from(context).progressDao().getAll()
