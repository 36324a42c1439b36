package ru.gardetra.sbis.design.utils.animator.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Слушатель анимации высоты: по её завершении (или отмене) задаёт [view] высоту [height].
 */
open class HeightAnimatorListener(
    private val view: View,
    private val height: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.layoutParams?.let { params ->
            params.height = height
            view.layoutParams = params
        }
    }
}
