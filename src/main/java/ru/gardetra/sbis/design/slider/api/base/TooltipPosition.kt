package ru.gardetra.sbis.design.slider.api.base

/**
 * Типы позиции тултипа.
 */
public enum class TooltipPosition {
    /**
     * The three positions a tooltip can take relative to the slider.
     */
    TOP,
    BOTTOM,
    CENTER;
}
