package ru.gardetra.sbis.meeting.cards.webinar_card.translation.toolbar

import android.animation.Animator

/**
 * Слушатель анимации для тулбара.
 */
internal abstract class ToolbarAnimatorListener constructor(
    private val visible: Int
) : Animator.AnimatorListener {

    /**
     * Ничего не делаем
     */
    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Ничего не делаем
     */
    override fun onAnimationCancel(animation: Animator) {}

    /**
     * Ничего не делаем
     */
    override fun onAnimationStart(animation: Animator) {}

    /**
     * Обновляет видимость тулбара
     */
    override fun onAnimationEnd(animation: Animator) {
        // Android also calls this after a cancel, so the target visibility is applied even if the
        // animation is cancelled.
        changeVisibility(visible)
    }

    /**
     * Меняет состояние видимости тулбара.
     *
     * @param visibility Состояние видимости тулбара.
     */
    abstract fun changeVisibility(visibility: Int)
}
