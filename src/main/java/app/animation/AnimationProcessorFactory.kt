/*
 * Builds a drawable from the attributes in typedArray and attaches animation processors to it.
 * applyAnimations takes the given drawable, optionally passing it through d_2.b, or creates a new
 * one from res and theme. It then registers a Callback bound to this factory and reads a
 * pipe-separated tag string from attrT. Each tag that resolves to a processor is bound to a J4.d_2
 * created from the drawable, and that J4.d_2 is returned.
 */
package app.animation

import I4.d_2
import android.content.res.Resources
import android.content.res.TypedArray
import com.mikepenz.iconics.animation.IconicsAnimationProcessor
import java.lang.reflect.Modifier

class AnimationProcessorFactory(
    val res: Resources,
    val theme: Resources.Theme?,
    val typedArray: TypedArray,
    val attrD: Int,
    val attrE: Int,
    val attrF: Int,
    val attrG: Int,
    val attrH: Int,
    val attrI: Int,
    val attrJ: Int,
    val attrK: Int,
    val attrL: Int,
    val attrM: Int,
    val attrN: Int,
    val attrO: Int,
    val attrP: Int,
    val attrQ: Int,
    val attrR: Int,
    val attrS: Int,
    val attrT: Int,
    val attrU: Int
) {

    // -1 marks an attribute that is not set
    fun dimensionPixelSizeOrNull(array: TypedArray, index: Int): Int? {
        val size = array.getDimensionPixelSize(index, -1)
        // Only exactly -1 becomes null, so a resolved size of 0 stays 0.
        return if (size == -1) null else size
    }

    fun applyAnimations(attrsDrawable: d_2?, useDefault: Boolean): d_2 {
        var drawable = attrsDrawable
        if (useDefault) {
            // A null input stays null here and is replaced on the next line.
            drawable = drawable?.let { d_2.b(it, null, -1) }
        }
        // From here drawable is non-null, so every call returns a drawable even when attrsDrawable
        // is null.
        drawable = drawable ?: d_2(res, theme)

        drawable.a(Callback(this))

        val animations = typedArray.getString(attrT)
        // A null or blank value such as "  " skips all processor work and returns the drawable
        // with only the callback added.
        if (animations != null && !animations.isBlank()) {
            // Trailing empties are dropped, e.g. "x|y|" gives ["x", "y"]. An inner empty entry, as
            // in "x||y", is kept and yields null from the lookup unless the lookup has an entry
            // for the empty string.
            val processors = Regex("\\|").split(animations, 0)
                .dropLastWhile { it.isEmpty() }
                .mapNotNull { tag ->
                    val processorClass = I4.a_2.a[tag]
                    if (processorClass != null) {
                        try {
                            // Use the singleton INSTANCE when the class declares one, else create a new processor
                            val field = runCatching { processorClass.getField("INSTANCE") }.getOrNull()
                            // getField finds only public fields; runCatching turns a missing field
                            // into null, so such classes fall through to newInstance.
                            if (field != null && Modifier.isFinal(field.modifiers) && Modifier.isStatic(field.modifiers)) {
                                field.get(null) as IconicsAnimationProcessor
                            } else {
                                processorClass.newInstance() as IconicsAnimationProcessor
                            }
                        } catch (e: IllegalAccessException) {
                            // Only these two exceptions drop the tag; any other failure, such as a
                            // failed cast, propagates out of applyAnimations.
                            I4.a_2.c.a(I4.a_2.b, "Can't create processor for animation tag $tag", e)
                            null
                        } catch (e: InstantiationException) {
                            I4.a_2.c.a(I4.a_2.b, "Can't create processor for animation tag $tag", e)
                            null
                        }
                    } else {
                        null
                    }
                }

            // This conversion runs even when no tag resolved, so a non-blank string always yields
            // a J4.d_2.
            val animatableDrawable = d_2.b(
                drawable,
                J4.d_2(drawable.c(), drawable.b),
                -2
            ) as J4.d_2
            drawable = animatableDrawable
            // Processors are bound in tag order, each given the drawable before it is added to J.
            processors.toTypedArray().forEach { animationProcessor ->
                animationProcessor.`setDrawable$iconics_core`(animatableDrawable)
                animatableDrawable.J.add(animationProcessor)
            }
        }

        return drawable
    }
}
