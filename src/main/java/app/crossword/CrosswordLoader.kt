/*
 * Runs as a suspend block that loads one crossword asset and returns the saved or new GameEntity
 * for it. On the first run it picks a typeface from the first value of the settings flow and
 * stores it and the chosen font name on the shared GameViewModel. It then reads "<assetName>.txt",
 * passes the text with a key built from the reversed asset name to GameUtils.decryptAes, and
 * parses the result into a GameBoxEntity that it writes to the shared result ref, or null on any
 * error. A stored game for the asset is then returned if present; otherwise a new entity is built,
 * marked 100 percent when stage progress lists it as complete.
 */
package app.crossword

import android.content.Context
import android.graphics.Typeface
import app.data.GameEntity
import app.settings.OddOffsetFlowCollector
import app.settings.SettingsStore2
import app.tts.util.GameUtils
import com.google.android.gms.internal.measurement.L1_2
import com.velnetra.ttsid.R
import com.velnetra.ttsid.crossword.entities.GameBoxEntity
import container.AppContainer
import factory.DatabaseFactory
import kotlinx.coroutines.flow.first
import androidx.core.content.res.ResourcesCompat
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import model.Question
import app.flow.ReadErrorHandler

/**
 * Coroutine suspend block -- loads a crossword puzzle asset
 * and returns a GameEntity, setting up typeface on first run.
 */
class CrosswordLoader(
    val state: GameViewModel,
    val context: Context,
    val result: Ref.ObjectRef<GameBoxEntity?>,
    val assetName: String
) : suspend (CoroutineScope) -> GameEntity? {

    override suspend fun invoke(scope: CoroutineScope): GameEntity? {
        // Each run works through a fresh copy built by create, so the work happens in loadEntry.
        return create(scope).loadEntry()
    }

    /**
     * The argument is ignored; the copy shares the same state, context, result ref and asset name.
     */
    fun create(value: Any?): CrosswordLoader {
        return CrosswordLoader(state, context, result, assetName)
    }

    @Throws(Exception::class)
    suspend fun loadEntry(): GameEntity? {
        // -- Load typeface from settings, only on first call --
        if (state.typeface == null) {
            val settingsFlow = SettingsStore2.loadSettings(context)
                .data
            val errorHandler = ReadErrorHandler(3, null, 1)
            val guardedFlow = L1_2(settingsFlow, 4, errorHandler)
            val innerFlow = OddOffsetFlowCollector<String>(guardedFlow, 0)
            // The font name read here is kept in deviceName even if no typeface comes from it.
            val fontName = innerFlow.first() as String
            state.deviceName = fontName

            val loaded: Any? = when {
                fontName == "device" -> {
                    Typeface.DEFAULT_BOLD
                }
                // A restricted context skips font loading, giving null, which later falls back to
                // the device font.
                !context.isRestricted -> {
                    try {
                        when (fontName) {
                            "roboto_mono" -> {
                                ResourcesCompat.getFont(context, R.font.roboto_mono_regular)
                            }
                            "mali" -> {
                                ResourcesCompat.getFont(context, R.font.mali)
                            }
                            "roboto" -> {
                                ResourcesCompat.getFont(context, R.font.roboto)
                            }
                            else -> null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                else -> null
            }
            state.typeface = loaded as? Typeface

            // Any name other than the three listed, or a failed load, ends here: bold default
            // typeface and deviceName reset to "device", so the two fields stay consistent.
            if (state.typeface == null) {
                state.typeface = Typeface.DEFAULT_BOLD
                state.deviceName = "device"
            }
        }

        // -- Parse the crossword puzzle file from assets --
        var bufferedReader: BufferedReader? = null
        var openedStream: InputStream? = null
        try {
            val stream = context.getAssets().open("$assetName.txt")
            openedStream = stream
            bufferedReader = BufferedReader(InputStreamReader(stream))
            val questions = ArrayList<Question>()

            val assetKey = DatabaseFactory
                .deriveKey(StringBuilder(assetName).reverse().toString())
            val buf = StringWriter()
            val chars = CharArray(8192)
            var charsRead = bufferedReader.read(chars)
            // Reads the whole asset in 8192-char chunks until read returns -1.
            while (charsRead >= 0) {
                buf.write(chars, 0, charsRead)
                charsRead = bufferedReader.read(chars)
            }
            val decrypted = GameUtils.decryptAes(
                assetKey, buf.toString()
            )
            val lines = decrypted.split(
                "\n"
            )
            var gameType = 0
            var renderSize = 0

            for ((index, line) in lines.withIndex()) {
                // The first line is a header whose first ';' field is the game type.
                if (index == 0) {
                    val header = line.split(";")
                        .toTypedArray()
                    gameType = header[0].toInt()
                    // Render size by game type: 13 or more gives 10, 11 or 12 gives 7, anything
                    // lower gives 5; for example type 12 gives 7.
                    renderSize = if (gameType >= 13) 10
                        else if (gameType >= 11) 7
                        else 5
                    continue
                }
                // The limit keeps any further ';' inside the fourth field, and the next line turns
                // them into commas.
                val parts = line.split(";", limit = 4).toTypedArray()
                var clue = parts[3].replace(";", ",")
                // Up to three passes reduce a bracket like "a [x:y] b" to "a x b": the part before
                // the first ':' replaces the bracket text and then all brackets are removed.
                if (clue.contains("[") && clue.contains("]")) {
                    for (i in 1..3) {
                        var bracket = clue.substringAfter("[")
                        val endIdx = bracket.indexOf("]")
                        if (endIdx != -1) {
                            bracket = bracket.substring(0, endIdx)
                        }
                        val bracketParts = bracket.split(":")
                        if (bracketParts.size >= 2) {
                            clue = clue.replace(bracket, bracketParts[0])
                            clue = clue.replace("[", "")
                            clue = clue.replace("]", "")
                        }
                    }
                }
                // A line with fewer than four fields or a non-numeric second field throws, sending
                // the whole parse to the catch.
                questions.add(Question(parts[0], parts[1].toInt(), clue, parts[2]))
            }
            bufferedReader.close()
            openedStream.close()
            result.element = GameBoxEntity(gameType, renderSize, questions)
        } catch (e: Exception) {
            e.printStackTrace()
            bufferedReader?.close()
            openedStream?.close()
            // On any failure the shared result is cleared, but the method still goes on to the
            // database step.
            result.element = null
        }

        // -- Build / restore the game entity --
        val db = AppContainer.from(context)
        val existing = db.gameDao().getById(assetName)
        // A saved game takes priority over the parsed box, which stays in the result ref either
        // way.
        if (existing != null) {
            existing.restoreLists()
            return existing
        }
        // Falls back to 0 when parsing failed.
        val hint = result.element?.hint ?: 0
        val entity = GameEntity(assetName, hint)

        // -- Check stage completion to set percentage --
        val stageId = GameUtils.extractStagePrefix(assetName)
        if (stageId != null) {
            val stage = db.progressDao().getByPrefix(stageId)
            if (stage != null) {
                stage.restoreLists()
                // Marks the new entity complete only if the asset's trailing id is in the stage's
                // completed list.
                if (stage.completeIdList.contains(GameUtils.parseTrailingId(assetName))) {
                    entity.setPercentage(100)
                }
            }
        }

        return entity
    }
}
