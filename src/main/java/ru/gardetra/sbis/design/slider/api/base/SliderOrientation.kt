package ru.gardetra.sbis.design.slider.api.base

/**
 * Ориентации отображения слайдера.
 */
public enum class SliderOrientation {
    /**
     * Copied into the view's state by updateBaseState along with the other base fields.
     */
    HORIZONTAL,
    VERTICAL
}
