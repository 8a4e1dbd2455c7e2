package app.crossword

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * Update listener whose kind picks how target and extra are cast; only kind 0 (a ViewPager2
 * fake-dragged by the animated value) does anything.
 */
class AnimationUpdateListener(
    val target: Any,
    val kind: Int,
    val extra: Any?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // target: previous animated value
                // extra: ViewPager2 being fake-dragged
                val newPos = animation.animatedValue as Int
                val holder = target as Ref.IntRef
                val scroller = extra as ViewPager2

                // Fake-drags the pager by the change since the previous value
                val diff = -(newPos - holder.element).toFloat()
                scroller.fakeDragBy(diff)
                // Updated even when no drag is active, so the next diff starts from this frame.
                holder.element = newPos
            }
        }
    }
}
