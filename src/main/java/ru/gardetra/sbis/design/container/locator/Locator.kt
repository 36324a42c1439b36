package ru.gardetra.sbis.design.container.locator

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Локатор: рассчитывает положение и размер контейнера по одной оси.
 */
interface Locator {

    /**
     * Правила стандартных отступов от краёв экрана.
     */
    val rules: LocatorRules

    /**
     * Рассчитать положение контейнера.
     *
     * @param containerRoot корневое view контейнера, в координатах которого задаётся положение.
     * @param anchorParentViewGroup корень иерархии, в которой ищутся якорь и ограничивающее view.
     * @param contentRect измеренный размер содержимого контейнера.
     * @param screenWidth ширина области контейнера.
     * @param screenHeight высота области контейнера.
     */
    fun measurePositionData(
        containerRoot: View,
        anchorParentViewGroup: ViewGroup,
        contentRect: Rect,
        screenWidth: Int,
        screenHeight: Int
    ): LocatorCalculatedData
}
