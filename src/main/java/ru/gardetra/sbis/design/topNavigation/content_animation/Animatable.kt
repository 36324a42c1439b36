package ru.gardetra.sbis.design.topNavigation.content_animation

import androidx.annotation.FloatRange

/**
 * Интерфейс анимируемых объектов
 */
internal fun interface Animatable {

    /**
     * Применяет анимацию
     *
     * @param percentage - процент анимации(от 0 до 1)
     * @param currOffset - смещение до начального состояния
     */
    fun animate(@FloatRange(from = 0.0, to = 1.0) percentage: Float, currOffset: Int)
}
