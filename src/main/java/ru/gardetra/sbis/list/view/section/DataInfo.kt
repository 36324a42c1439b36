package ru.gardetra.sbis.list.view.section

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.background.ColorProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Форма данных списка: секции, их элементы и оформление по абсолютной позиции элемента.
 */
interface DataInfo {

    /** Секции списка. */
    val sections: List<Section>

    /** Элементы всех секций подряд. */
    val items: List<Item<out Any, out RecyclerView.ViewHolder>>

    /** Число элементов. */
    val itemsTotal: Int

    /** Нет ли элементов. */
    val isEmpty: Boolean

    /** Растянуть ли фон последней секции до конца списка. */
    val isNeedExpandLastSection: Boolean

    /** Секция элемента в позиции [absoluteItemPosition]. */
    fun findSection(absoluteItemPosition: Int): Section

    /** Индекс секции элемента в позиции [absoluteItemPosition]. */
    fun getIndexOfSection(absoluteItemPosition: Int): Int

    /** Цвет фона списка. */
    fun getBackgroundColorInt(colorProvider: ColorProvider): Int

    /** Есть ли сворачиваемые элементы. */
    fun hasCollapsibleItems(): Boolean

    /** Больше ли одной секции. */
    fun hasMoreThanOneSection(): Boolean

    /** Ширина элемента в позиции [position] в сетке из [spanCount] колонок. */
    fun getSpanInfo(position: Int, spanCount: Int): SpanInfo

    /**
     * Выполнить [function] с цветом линейки, если элемент первый в секции с линейкой.
     */
    fun runIfIsFirstItemInSectionAndHasLine(absoluteItemPosition: Int, function: (Int) -> Unit)

    /** Первый ли элемент в своей секции. */
    fun isFirstInSection(absoluteItemPosition: Int): Boolean

    /** Последний ли элемент в своей секции. */
    fun isLastItemInSection(absoluteItemPosition: Int): Boolean

    /** Число колонок карточки элемента или [returnIfIsNotCard], если элемент не карточка сетки. */
    fun getSpanSize(absoluteItemPosition: Int, returnIfIsNotCard: Int): Int

    /** Оформлен ли элемент карточкой. */
    fun isCard(position: Int): Boolean

    /** Оформление карточкой секции элемента. */
    fun getCardOption(position: Int): CardOption

    /** Можно ли перемещать элемент. */
    fun isMovable(absoluteItemPosition: Int): Boolean

    /**
     * Переместить элемент [listData] с позиции [fromPosition] на [toPosition] в пределах секции.
     *
     * @return новые данные или null, если переместить нельзя
     */
    fun reorder(listData: ListData, fromPosition: Int, toPosition: Int): ListData?
}
