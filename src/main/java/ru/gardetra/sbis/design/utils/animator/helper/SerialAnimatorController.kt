package ru.gardetra.sbis.design.utils.animator.helper

import android.animation.Animator

/**
 * Контроллер, который реализует последовательное прогирывание анимаций.
 * При установке новой анимации кеширует её, затем запускает новую анимцию, а предыдущую отменяет.
 */
class SerialAnimatorController {

    private var mCurrentAnimator: Animator? = null

    /**
     * Отменить текущую анимацию
     */
    fun cancelCurrent() {
        mCurrentAnimator?.cancel()
        mCurrentAnimator = null
    }

    /**
     * Получить состояние анимации, true - если анимация запущена
     */
    fun isRunning(): Boolean {
        return mCurrentAnimator?.isRunning ?: false
    }

    /**
     * Запустить анимацию
     * @param animator - экземпляр аниматора, который будет исползоваться для новой анимации
     */
    fun start(animator: Animator) {
        // The previous animator is replaced and is cancelled only if still running. Its own
        // listeners see the cancel.
        if (mCurrentAnimator?.isRunning == true) {
            mCurrentAnimator?.cancel()
        }

        // A running animator passed in is stopped first, so it starts again from the beginning.
        if (animator.isRunning) {
            animator.cancel()
        }
        animator.start()
        mCurrentAnimator = animator
    }
}
