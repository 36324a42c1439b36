package ru.gardetra.sbis.design.utils

import android.animation.Animator
import android.view.View

/**
 * Утилиты анимации view.
 */
object AnimationUtil {

    /**
     * Плавно меняет прозрачность [view] с [from] до [to], сообщая о ходе анимации [listener].
     */
    fun updateAlpha(view: View, from: Float, to: Float, listener: Animator.AnimatorListener?) {
        view.animate().cancel()
        view.alpha = from
        view.animate().alpha(to).setListener(listener).start()
    }
}
