/*
 * Animates a circular reveal from a touch point. start drives a decelerating value from 0 to 1 and
 * reports, on each frame, a radius growing to the farthest corner and an overlay alpha falling
 * from 255 to 0, then calls onEnd. The animator is kept in a field so that isRevealing and cancel
 * can see it. start is ignored while a run is active, and cancel clears the field.
 */
package ru.gardetra.sbis.design.inline_spoiler.overlay

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import kotlin.math.hypot

/**
 * Круговое раскрытие по касанию (из точки тапа, расширяется до дальнего угла; радиус круга передаётся в onUpdate из [start]).
 */
internal class CircularRevealAnimation @JvmOverloads constructor(
    private val revealDurationMs: Long = DEFAULT_REVEAL_DURATION_MS
) {

    private var animator: ValueAnimator? = null

    fun cancel() {
        animator?.cancel()
        animator = null
    }

    fun isRevealing(): Boolean = animator?.isRunning == true

    /**
     * [onUpdate]: (radius: Float, overlayAlpha: Int 255 — 0) радиус круга.
     */
    fun start(
        touchX: Float,
        touchY: Float,
        width: Int,
        height: Int,
        onUpdate: (radius: Float, overlayAlpha: Int) -> Unit,
        onEnd: () -> Unit
    ) {
        // A finished run leaves the animator stored but no longer running, so a new start is still
        // allowed.
        if (isRevealing()) return
        var progress = 0f
        val w = width.toFloat()
        val h = height.toFloat()
        // Distance to the farthest corner, so the circle ends up covering the whole view: a touch
        // at (20, 10) in a 100 by 50 view gives hypot(80, 40), about 89.4.
        val maxRadius = hypot(
            maxOf(touchX, w - touchX).toDouble(),
            maxOf(touchY, h - touchY).toDouble()
        ).toFloat()

        // ValueAnimator also calls onAnimationEnd after onAnimationCancel, so this flag keeps
        // onEnd from running when the animation is cancelled.
        var cancelled = false
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = revealDurationMs
            interpolator = DecelerateInterpolator(DECELERATE_FACTOR)
            addUpdateListener { valueAnimator ->
                val t = valueAnimator.animatedValue as Float
                progress = t
                // Alpha is truncated, so at t = 0.5 it is 127 and not 128.
                onUpdate(t * maxRadius, ((1f - t) * 0xFF).toInt())
            }
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) {
                        cancelled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!cancelled) {
                            onEnd()
                        }
                    }
                }
            )
        }
        animator.start()
        this@CircularRevealAnimation.animator = animator
    }

    private companion object {
        const val DEFAULT_REVEAL_DURATION_MS = 400L
        const val DECELERATE_FACTOR = 2f
    }
}
