/*
 * Runs a 0-to-1 float animation and keeps it in a caller-owned property, cancelling whatever
 * animator that property held before.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import kotlin.reflect.KMutableProperty0

/**
 * Утилиты анимации значения.
 */
object ValueAnimatorUtils {

    /**
     * Запустить анимацию значения от 0 до 1 длительностью [duration] мс, отменив прежнюю из [setter];
     * новая анимация кладётся в [setter].
     */
    fun animate(
        duration: Long,
        onAnimationUpdate: (Float) -> Unit,
        onAnimationStart: () -> Unit = {},
        onAnimationEnd: () -> Unit = {},
        setter: KMutableProperty0<ValueAnimator?>
    ) {
        // Cancelling the old animator also runs its own onAnimationEnd callback.
        setter.get()?.cancel()
        setter.set(ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener { onAnimationUpdate(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) = onAnimationStart()
                override fun onAnimationEnd(animation: Animator) = onAnimationEnd()
            })
            // start() is called inside apply, before setter.set, so during this call the property
            // still holds the cancelled animator.
            start()
        })
    }
}
