package ru.gardetra.sbis.design.buttons.round.api

/**
 * Анимация показа и скрытия круглой кнопки масштабированием.
 */
interface SbisRoundButtonFadeAnimationApi {

    /** Скрыть кнопку, с анимацией при [animated]. */
    fun hide(animated: Boolean = false)

    /** Показать кнопку, с анимацией при [animated]. */
    fun show(animated: Boolean = false)
}
