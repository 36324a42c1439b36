package ru.gardetra.sbis.segmented_control.utils.drawers

/**
 * Отрисовщик текстовой части вью сегмента, ширина которой ограничена [maxWidth].
 */
interface ControlTextComponentDrawer : ControlComponentDrawer {

    /** Максимальная ширина текста в пикселях. */
    var maxWidth: Float
}
