package ru.gardetra.sbis.design.topNavigation.footer

import android.view.View

/**
 * Класс для хранения информации об элементах заголовка, находящихся в нижней части заголовка
 */
internal data class FooterItemInfo (
    val view: View,
    val currentOffset: Int,
    val measuredHeight: Int,
    val isFixed: Boolean
) {

    /**
     * Находится ли элемент в состоянии полностью отображенного
     */
    /** Полная высота элемента. */
    val maxHeight: Int
        get() = measuredHeight

    /** Видимая сейчас высота элемента. */
    val currentVisibleHeight: Int
        get() = measuredHeight - currentOffset

    val isFullVisible: Boolean
        get() = currentOffset == 0


    /**
     * Находится ли элемент в состоянии скрытости
     */
    val isHidden: Boolean
        get() = currentOffset == measuredHeight


    /**
     * Находится ли элемент в промежуточном состоянии
     */
    val isIntermediateState: Boolean
        get() = !isFullVisible && !isHidden
}
