package ru.gardetra.sbis.design.topNavigation.api

import android.view.View
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton

/**
 * Общий интерфейс элементов, составляющих комплексные действия навигационной шапки.
 *
 */
sealed interface SbisTopNavigationActionItem {

    /**
     * Кнопка действия.
     * Следует использовать SbisTopNavigationActionItem.Button только в том случае,
     * когда нет возможности использовать специализированные в контексте шапки
     * [SbisTopNavigationActionItem.IconButton] и [SbisTopNavigationActionItem.DoneButton] -
     * только стандартные кнопки СБИС.
     *
     * @property button кнопка СБИС, подготовленная для использования.
     *
     */
    data class Button(val button: AbstractSbisButton<*, *>): SbisTopNavigationActionItem

    /**
     * Кнопка действия для элемента навигационной шапки.
     *
     * @property button параметры кнопки-иконки шапки.
     *
     */
    data class IconButton(val button: SbisTopNavigationIconButton): SbisTopNavigationActionItem

    /**
     * Кнопка готово.
     */
    data class DoneButton(internal val action: View.OnClickListener = View.OnClickListener{}): SbisTopNavigationActionItem

    /**
     * Кастомное представление, привязанное к макету шапки.
     *
     * @property view представление, добавляемое в шапку.
     *
     */
    data class CustomView(val view: View): SbisTopNavigationActionItem

    /**
     * Кастомное представление, привязанное к макету шапки пошире,
     * занимая до границ корневого макета навигационной шапки.
     *
     * @property view представление, добавляемое в шапку.
     *
     */
    data class OverlayCustomView(val view: View): SbisTopNavigationActionItem
}
