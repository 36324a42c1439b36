package ru.gardetra.sbis.viewer.decl.slider.source

/**
 * Направление загрузки коллекции слайдера относительно якоря.
 */
enum class ViewerSliderDirection {
    /** Вперёд от якоря. */
    FORWARD,
    /** Назад от якоря. */
    BACKWARD,
    /** В обе стороны от якоря. */
    BOTH_WAY
}
