package ru.gardetra.sbis.viewer.decl.slider.source

/**
 * Место показа заглушки или индикатора загрузки в коллекции слайдера.
 */
enum class ViewerSliderViewPosition {
    /** На месте списка. */
    IN_PLACE,
    /** В начале списка. */
    HEADER
}
