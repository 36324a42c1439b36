package ru.gardetra.sbis.list.view.item

/**
 * Параметры отображения и поведения элемента списка.
 */
interface ItemOptions {

    /** Действие по клику, null - элемент не кликабелен. */
    val clickAction: (() -> Unit)?

    /** Действие по долгому клику. */
    val longClickAction: (() -> Unit)?

    /** Уровень вложенности элемента. */
    val level: Int

    /** Можно ли перемещать элемент. */
    val isMovable: Boolean

    /** Сворачиваемый элемент. */
    val isCollapsible: Boolean

    /** Обработчики кликов устанавливает сам элемент. */
    val useCustomListeners: Boolean

    /** Элемент сам рисует свой фон. */
    val customBackground: Boolean

    /** Элемент сам задаёт боковые отступы. */
    val customSidePadding: Boolean

    /** Закреплённый при прокрутке заголовок. */
    val isSticky: Boolean

    /** Кликабелен ли элемент. */
    val isClickable: Boolean

    /** Подсвечивается ли элемент при нажатии. */
    val isHighlightable: Boolean

    /** Левый отступ, dp. */
    val leftPaddingDp: Int

    /** Боковые отступы, dp. */
    val sidePaddingDp: Int

    /** Верхний отступ, dp. */
    val topPaddingDp: Int
}
