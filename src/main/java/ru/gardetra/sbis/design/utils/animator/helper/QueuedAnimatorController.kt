package ru.gardetra.sbis.design.utils.animator.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import ru.gardetra.sbis.design.utils.errorSafe

/**
 * Контроллер, который помещает новые запускаемые анимации в оередь к анимаци, которая уже запущена
 */
class QueuedAnimatorController {

    private var currentAnimator: Animator? = null
    private val queue: ArrayDeque<Animator> = ArrayDeque()

    /**
     * Добавить аниматор в очередь
     */
    fun start(animator: Animator) {
        queue.add(animator)
        processQueue()
    }

    /**
     * Метод, который обрабатывает очередь.
     * Берет анимацию из очереди, запускает ее и вешает callback чтоб по завершению анимации
     * проверить очередь и поставить анимаци на исполнение
     */
    private fun processQueue() {
        // At most one animator runs at a time. A null current animator means the controller is
        // idle and may start the next one.
        if (currentAnimator == null && queue.isNotEmpty()) {
            val animator = queue.removeFirstOrNull() ?: return

            // Cancel before our listener is attached, so this cancel does not re-enter
            // processQueue.
            if (animator.isRunning) {
                errorSafe("В очередь добавлен аниматор с уже запущенной анимацией.")
                animator.cancel()
            }

            // Either ending or cancelling frees the slot and starts the next queued animator.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (currentAnimator !== animation) return
                    currentAnimator = null
                    processQueue()
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (currentAnimator !== animation) return
                    currentAnimator = null
                    processQueue()
                }
            })
            currentAnimator = animator
            animator.start()
        }
    }

    /**
     * Отменить запущеную анимацию и все анимации в очереди
     */
    fun cancelAll() {
        queue.clear()
        currentAnimator?.cancel()
        currentAnimator = null
    }

    /**
     * Отменить текущую анимацию
     */
    fun cancelCurrent() {
        val animator = currentAnimator
        animator?.cancel()
        if (currentAnimator === animator) currentAnimator = null
        processQueue()
    }

    /**
     * Получить состояние анимации, true - если анимация запущена или в очереди есть анимации
     */
    fun isRunning(): Boolean {
        // Elvis binds tighter than ||, so a missing current animator counts as not running and a
        // non-empty queue alone returns true.
        return currentAnimator?.isRunning ?: false || queue.isNotEmpty()
    }

    /**
     * получить размер очереди
     */
    fun queueSize(): Int = queue.size
}
