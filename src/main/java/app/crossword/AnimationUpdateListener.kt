package app.crossword

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import host.HostView
import kotlin.jvm.internal.Ref
import update.CallbackHost
import update.UpdateCallback
import update.UpdateEvent

/**
 * Update listener whose kind picks how target and extra are cast; any kind other than 0 or 1 is
 * handled as a callback dispatch.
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
                val fakeDrag = scroller.p
                if (fakeDrag.b.m) {
                    // Subtracting the negated change moves f forward by newPos minus the previous
                    // value.
                    fakeDrag.f -= diff
                    // Only whole pixels are scrolled; the fractional rest stays as f minus g, so
                    // rounding never accumulates. Example: f 0 to 2.6 scrolls 3 (g=3), then f 5.2
                    // scrolls 2.
                    val relDiff = Math.round(fakeDrag.f - fakeDrag.g)
                    fakeDrag.g += relDiff
                    val now = SystemClock.uptimeMillis()
                    val isHorizontal = fakeDrag.a.orientation == 0
                    val dx = if (isHorizontal) relDiff else 0
                    val dy = if (isHorizontal) 0 else relDiff
                    val x   = if (isHorizontal) fakeDrag.f else 0f
                    val y   = if (isHorizontal) 0f else fakeDrag.f
                    fakeDrag.c.scrollBy(dx, dy)
                    // Action 2 is ACTION_MOVE; the position is set only on the pager's axis.
                    val ev = MotionEvent.obtain(fakeDrag.h, now, 2, x, y, 0)
                    fakeDrag.d.addMovement(ev)
                    ev.recycle()
                }
                // Updated even when no drag is active, so the next diff starts from this frame.
                holder.element = newPos
            }

            1 -> {
                // target: datepicker h_2 holding the host view
                val loaderResult = (target as com.google.android.material.datepicker.h_2).c as HostView
                (loaderResult.view.parent as View).invalidate()
            }

            else -> {
                // target: CallbackHost
                // extra: UpdateCallback
                (target as CallbackHost).dispatch(UpdateEvent(extra as UpdateCallback, 0, animation))
            }
        }
    }
}
