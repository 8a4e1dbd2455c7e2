/*
 * Builds or refreshes the list of stages for one stage prefix, held in an ItemAdapter. If the
 * adapter already has items, load only reloads progress records, pushes them into the view model
 * and updates the progress of matching items. Otherwise it rebuilds the list: optional grid-size
 * header rows, one item per entry from GameUtils.getStageList and a trailing footer item.
 * viewModel.solved stays true on either path and is set back to false before load returns. load
 * suspends, so it must run in a coroutine; the record loads run on Dispatchers.IO.
 */
package app.crossword

import android.content.Context
import app.tts.ItemViewModel
import app.tts.ItemAdapter
import app.tts.TtsFragment
import app.data.GameEntity
import app.speech.WordBank
import app.tts.util.GameUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds everything one load needs; stageId is a prefix such as "e1_", and item ids are built from
 * it.
 */
class StageListLoader(
    private val viewModel: GameViewModel,
    private val adapter: ItemAdapter,
    private val stageId: String,
    private val context: Context,
    private val itemOwner: TtsFragment
) {

    /**
     * The first call on an empty adapter builds the list, and later calls on a filled adapter only
     * refresh progress.
     */
    suspend fun load() {
        // Set solved = true while the stage progress is refreshed
        viewModel.solved = true

        // A non-empty adapter is taken as already built, so the refresh path never adds or removes
        // rows.
        if (adapter.items.size > 0) {
            // Update progress
            val list: List<GameEntity>? = withContext(Dispatchers.IO) {
                // The refresh path uses loadStageGames, while the build path further down uses
                // loadStageGamesUnlocked.
                loadStageGames(context, stageId, viewModel)
            }
            // A null result skips the view-model update; when non-null, a new ArrayList of the
            // records is passed.
            list?.let { GameViewModel.updateStageProgress(viewModel, stageId, ArrayList(it)) }

            // Header and footer rows are ItemViewModel instances too, so they pass this filter and
            // go through the id lookup.
            for (item in adapter.items.filterIsInstance<ItemViewModel>()) {
                // A record matches when its id equals the item's text, which the build path sets
                // to stageId + "/" + stage number.
                val record: GameEntity? = list?.firstOrNull { it.id == item.text }

                var partiallySolved = false
                record?.let {
                  /**
                   * This is true whenever percentage is below 100, or when isComplete disagrees
                   * with status == 2. For example, percentage 100, isComplete true and status 1
                   * gives true.
                   */
                  partiallySolved = (item.status == 2 && it.percentage < 100) || it.isComplete != (item.status == 2) || it.percentage < 100
                }

                // Update progress
                record?.let {
                    if(partiallySolved)
                    /**
                     * The row is found by its current position in adapter.items and is notified
                     * before setProgress runs. Items with no record are not touched.
                     */
                    adapter.notifyItemChanged(adapter.items.indexOf(item))

                    item.setProgress(it.percentage)
                }
            }

            // Reset solved
            viewModel.solved = false

            // Returning here skips the rebuild below, including the accent colour and the header
            // rows.
            return
        }
        // The accent colour is only copied on the build path.
        adapter.accentColor = viewModel.accentColor


        val result: List<GameEntity>? =
            withContext(Dispatchers.IO) { loadStageGamesUnlocked(context, stageId, viewModel) }

        // Same as the refresh path: a null result leaves the view model's stage progress
        // unchanged.
        result
            ?.let { GameViewModel.updateStageProgress(viewModel, stageId, ArrayList(it)) }

        // Grid size headers, keyed by the index of the first stage of that size
        val sizeLabels: MutableMap<Int, String>?
        sizeLabels = when (stageId) {
            "e1_" -> hashMapOf(
                0 to "8 x 8",
                10 to "9 x 9",
                20 to "10 x 10",
                30 to "11 x 11",
                40 to "12 x 12",
            )

            "e2_" -> hashMapOf(
                0 to "9 x 9",
                10 to "10 x 10",
                20 to "11 x 11",
                30 to "12 x 12",
            )

            "e3_" -> hashMapOf(
                0 to "10 x 10",
                10 to "11 x 11",
                20 to "12 x 12",
                30 to "13 x 13",
            )

            "m1_" -> hashMapOf(
                0 to "10 x 10",
                20 to "11 x 11",
                30 to "12 x 12",
            )

            "m2_" -> hashMapOf(
                0 to "11 x 11",
                20 to "12 x 12",
                30 to "13 x 13",
            )

            "m3_" -> hashMapOf(
                0 to "12 x 12",
                20 to "13 x 13",
                40 to "14 x 14",
            )

            "h1_" -> hashMapOf(
                0 to "10 x 10",
                10 to "11 x 11",
                20 to "12 x 12",
                40 to "13 x 13",
            )

            "h2_" -> hashMapOf(
                0 to "11 x 11",
                10 to "12 x 12",
                20 to "13 x 13",
            )

            "h3_" -> hashMapOf(
                0 to "12 x 12",
                10 to "13 x 13",
                20 to "14 x 14",
            )

            "i1_" -> hashMapOf(
                0 to "12 x 12",
                20 to "13 x 13",
                40 to "14 x 14",
            )

            "i2_" -> hashMapOf(
                0 to "12 x 12",
                20 to "13 x 13",
                30 to "14 x 14",
            )

            "l1_" -> hashMapOf(
                0 to "12 x 12"
            )

            else -> null
        }


        // Holds header rows, stage rows and a footer, in display order.
        val stageItemDataList: ArrayList<ItemViewModel?> = ArrayList()

        // When getStageList returns null, no stage rows are made and the list ends up holding only
        // the footer. Each v must parse as an Int, or toInt throws NumberFormatException.
        GameUtils.getStageList(stageId)?.forEachIndexed { i, v ->
            val stageNumber = v.toInt()
            // Headers are keyed by position in the stage list, not by stage number. For "e1_", the
            // "9 x 9" header is inserted before the eleventh stage, at i = 10.
            if (sizeLabels != null && sizeLabels.containsKey(i)) {
                // A header has a null owner and status 0, and it gets no text or progress.
                val puzzleData = ItemViewModel(null)
                puzzleData.label.value = sizeLabels[i]
                puzzleData.status = 0
                stageItemDataList.add(puzzleData)
            }
            // For stageId "e1_" and entry "7", the id is "e1_/7".
            val id = stageId + "/" + stageNumber
            val stageItemData: ItemViewModel = ItemViewModel(this.itemOwner)
            stageItemData.text = id
            // Stage rows use status 1, which tells them apart from header rows with status 0.
            stageItemData.status = 1
            if (stageId.startsWith("l")) {
                // Prefixes starting with "l" take their label from WordBank.alphabetLabels by
                // position, so that array must have at least as many entries as the stage list.
                stageItemData.label.value = WordBank.alphabetLabels[i]
            } else {
                // Other prefixes show the 1-based position, so i = 0 shows "1" whatever the stage
                // number is.
                val indexLabel = (i + 1).toString()
                stageItemData.label.value = indexLabel
            }

            // Progress is set only when a record with the same id exists; otherwise the item keeps
            // its initial progress.
            result
                ?.also { list ->
                    val record: GameEntity? = list.firstOrNull { it.id == stageItemData.text }
                    record?.let {
                        stageItemData.setProgress(it.percentage)
                    }
                }
            stageItemDataList.add(stageItemData)
        }
        // The trailing footer row has a null owner and no label.
        stageItemDataList.add(ItemViewModel(null))

        // The old contents are replaced as a whole, and then rows 0 through size - 1 are marked as
        // changed.
        adapter.items.clear()
        adapter.items.addAll(stageItemDataList)
        adapter.notifyItemRangeChanged(0, adapter.items.size)


        // Reset solved
        viewModel.solved = false


    }


}
