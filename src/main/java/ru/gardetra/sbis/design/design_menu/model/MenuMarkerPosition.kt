package ru.gardetra.sbis.design.design_menu.model

import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Расположение маркера выбранного пункта.
 */
enum class MenuMarkerPosition {

    /** По расположению иконок: маркер с противоположной иконкам стороны, без иконок - слева. */
    AUTO,

    /** Слева. */
    LEFT,

    /** Справа. */
    RIGHT;

    /**
     * Сторона маркера при расположении иконок пунктов [iconAlignment] (null - иконок нет).
     */
    fun getMarkerPosition(iconAlignment: HorizontalPosition?): HorizontalPosition = when (this) {
        LEFT -> HorizontalPosition.LEFT
        RIGHT -> HorizontalPosition.RIGHT
        AUTO -> if (iconAlignment == HorizontalPosition.LEFT) HorizontalPosition.RIGHT else HorizontalPosition.LEFT
    }
}
