package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.Gravity

/**
 * Ось, по которой локатор размещает контейнер.
 */
internal enum class Orientation {
    HORIZONTAL,
    VERTICAL;

    /** Начало отрезка [rect] по оси. */
    fun start(rect: Rect) = if (this == HORIZONTAL) rect.left else rect.top

    /** Конец отрезка [rect] по оси. */
    fun end(rect: Rect) = if (this == HORIZONTAL) rect.right else rect.bottom

    /** Размер [rect] по оси. */
    fun size(rect: Rect) = if (this == HORIZONTAL) rect.width() else rect.height()

    /** Гравитация для выравнивания [alignment] по оси. */
    fun gravity(alignment: LocatorAlignment) = when (alignment) {
        LocatorAlignment.START -> if (this == HORIZONTAL) Gravity.LEFT else Gravity.TOP
        LocatorAlignment.END -> if (this == HORIZONTAL) Gravity.END else Gravity.BOTTOM
        LocatorAlignment.CENTER -> if (this == HORIZONTAL) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
    }
}
