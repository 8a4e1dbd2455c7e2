/*
 * Builds or refreshes the stage-group menu held in a StageAdapter. Progress records for the
 * sub-stages are loaded on Dispatchers.IO first. If the adapter already has items, each sub-item's
 * completion is updated from those records and groups whose update reports a change are notified.
 * Otherwise one StageItemData group is built per WordBank.stageGroups entry, with a colour, a
 * title, a folded state and sub-items for its collection prefixes, and a footer is appended.
 * viewModel.solved stays true until build finishes either path.
 */
package app.crossword

import android.content.Context
import app.data.ProgressRecord
import app.settings.SettingsStore2
import app.theme.StageItemData
import app.theme.StageAdapter
import app.theme.StageListFragment
import app.tts.util.GameUtils
import com.velnetra.ttsid.main.MainActivity
import com.velnetra.ttsid.stage.StageItemViewModel.StageSubItem
import androidx.core.content.ContextCompat
import app.speech.WordBank
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import com.velnetra.ttsid.R

/**
 * parentItem is attached to every group built, as its fragment.
 */
class StageMenuBuilder(
    private val viewModel: GameViewModel,
    private val adapter: StageAdapter,
    private val context: Context,
    private val parentItem: StageListFragment
) {

    /**
     * build suspends for the IO load and for reading settings flows, so it must run in a
     * coroutine.
     */
    suspend fun build() {
        // Set solved = true while the stage menu is built
        viewModel.solved = true

        // Load the sub-stage progress data
        val list: List<ProgressRecord>? = withContext(Dispatchers.IO) { loadPackageProgress(context) }

        // A non-empty adapter is treated as already built, and only completion states are
        // refreshed.
        if (adapter.items.size > 0) {
            // Update progress
            for ((index, item) in adapter.items.filterIsInstance<StageItemData>().withIndex()) {
                for (subItem in item.subItems) {
                    // Find the progress record that matches this specific sub-stage ID
                    val record: ProgressRecord? = list?.firstOrNull { it.id == subItem.id }

                    // updateComplete returns whether the row needs a redraw; the group is notified
                    // once per sub-item that returns true.
                    val isNaik = subItem.updateComplete(record, subItem.id)
                    if (isNaik) {
                        adapter.notifyItemChanged(index)
                    }
                }

            }
            // Reset solved
            viewModel.solved = false
            // Returning here skips the rebuild of groups and the footer below.
            return
        }

        val navData: ArrayList<StageItemData> = arrayListOf()



        // Each entry becomes one group, and its first letter selects the colour, title, folded
        // setting and collection prefixes.
        val puzzleArrayList: Array<String> = WordBank.stageGroups


        puzzleArrayList.forEach { stageLetter ->
            // Numbering of the sub-stages restarts for every group
            var alphaCount = 0

            // Group color by difficulty prefix
            val color: Int = when {
                // Prefixes other than "e", "m" and "h" all fall back to the group_special colour.
                stageLetter.startsWith("e") -> ContextCompat.getColor(context, R.color.group_easy)
                stageLetter.startsWith("m") -> ContextCompat.getColor(context, R.color.group_medium)
                stageLetter.startsWith("h") -> ContextCompat.getColor(context, R.color.group_hard)
                else -> ContextCompat.getColor(context, R.color.group_special)
            }
            // If viewModel.activity is null, every title below is null.
            val activity = viewModel.activity as MainActivity?
            val title: String? = when {
                stageLetter.startsWith("e") -> activity?.getString(R.string.group_easy)
                stageLetter.startsWith("m") -> activity?.getString(R.string.group_medium)
                stageLetter.startsWith("h") -> activity?.getString(R.string.group_hard)
                stageLetter.startsWith("s") -> activity?.getString(R.string.group_special)
                // Groups starting with "s", "l" or "i" all get the group_special title.
                stageLetter.startsWith("l") || stageLetter.startsWith("i") -> activity?.getString(R.string.group_special)
                else -> activity?.getString(R.string.group_other)
            }
            // The first argument is 0 for groups and 1 for the footer appended after the loop.
            val group: StageItemData = StageItemData(0, color, stageLetter, title)

            // Stored per-difficulty group setting
            val settings = SettingsStore2(context)
            // Each setting is read as the first value its flow emits; groups with other prefixes
            // start unfolded.
            group.folded = when {
                stageLetter.startsWith("e") -> settings.easyHidden.first()
                stageLetter.startsWith("m") -> settings.mediumHidden.first()
                stageLetter.startsWith("h") -> settings.hardHidden.first()
                stageLetter.startsWith("s") -> settings.specialHidden.first()
                else -> false
            }

            // The "s" group gets the letter and English collections, and any other letter gets no
            // sub-items.
            val puzzleLetterPrefix: Array<String> = when {
                stageLetter.startsWith("e") -> arrayOf("e1_", "e2_", "e3_")
                stageLetter.startsWith("m") -> arrayOf("m1_", "m2_", "m3_")
                stageLetter.startsWith("h") -> arrayOf("h1_", "h2_", "h3_")
                stageLetter.startsWith("s") -> arrayOf("l1_","i1_", "i2_")
                else -> arrayOf()
            }


            puzzleLetterPrefix.forEach { letter ->
                val collectionTitle: String
                val collectionPrefix: String
                // Of the prefixes listed above, only "l1_" contains "l". It takes the plain
                // letters title and does not advance alphaCount.
                if (letter.contains("l")) {
                    collectionTitle =
                        context.getString(R.string.collection_letters)
                    collectionPrefix = GameUtils.getPrefixLabel(context, letter)
                } else if (letter.startsWith("i")) {
                    // Because "l1_" does not count, "i1_" becomes "-1" and "i2_" becomes "-2".
                    alphaCount++
                    collectionTitle =
                        context.getString(R.string.collection_english) + "-" + alphaCount
                    collectionPrefix =
                        GameUtils.getPrefixLabel(context, letter) + "-" + alphaCount
                } else {
                    // For the "e" group, "e1_" to "e3_" get the group title with "-1", "-2" and
                    // "-3" appended.
                    alphaCount++
                    collectionTitle = group.getTitle() + "-" + alphaCount
                    collectionPrefix =
                        GameUtils.getPrefixLabel(context, letter) + "-" + alphaCount
                }

                val subItem = StageSubItem(letter, collectionPrefix, collectionTitle)

                // Set initial completion status
                val record: ProgressRecord? = list?.firstOrNull { it.id == letter }
                // On the build path, the changed flag returned here is not used.
                subItem.updateComplete(record, letter)

                group.subItems.add(subItem)
            }

            group.fragment = parentItem
            navData.add(group)
        }
        // End of collections

        // Add footer item
        navData.add(StageItemData(1, 0, null, null))

        // The adapter's items are replaced with the groups followed by the footer.
        adapter.items.clear()
        adapter.items.addAll(navData)


        // Reset solved
        viewModel.solved = false
    }
}
