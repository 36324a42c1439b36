/*
 * Keeps the list's current data shape and answers every DataInfo query by passing it to the
 * delegate held in data. That delegate starts as Plain, built with the forced background mode, and
 * is replaced as a whole by setData. setData and the members marked Synchronized lock on the
 * holder's monitor, so none of those calls can overlap a swap. The remaining members read data
 * without that lock. Reordering only applies when the current delegate is a ListData.
 */
package ru.gardetra.sbis.list.view

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.background.ColorProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SpanInfo
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain

/**
 *  Хранит форму данных списка.
 */
internal class ListDataHolder internal constructor(

    /**
     * Режим принудительного цвета фона списка (по умолчанию [ForceBackgroundColor.NONE]).
     */
    private val forcedBackgroundColor : ForceBackgroundColor = ForceBackgroundColor.NONE
) : DataInfo {

    /**
     * Интерфейс данных, хранимых в списке. Задается при изменении данных списка.
     */
    private var data: DataInfo = Plain(forcedBackgroundColor = forcedBackgroundColor)

    override fun findSection(absoluteItemPosition: Int): Section {
        return data.findSection(absoluteItemPosition)
    }

    /**
     * The lock covers only this getter and the delegate's getter. Work the caller later does with
     * the returned list runs outside it.
     */
    @get:Synchronized
    override val sections: List<Section>
        get() = data.sections

    @get:Synchronized
    override val items: List<Item<out Any, out RecyclerView.ViewHolder>>
        get() = data.items

    @Synchronized
    override fun getBackgroundColorInt(colorProvider: ColorProvider): Int {
        return data.getBackgroundColorInt(colorProvider)
    }

    override fun getIndexOfSection(absoluteItemPosition: Int): Int {
        return data.getIndexOfSection(absoluteItemPosition)
    }

    override fun hasCollapsibleItems(): Boolean {
        return data.hasCollapsibleItems()
    }

    @Synchronized
    override fun hasMoreThanOneSection(): Boolean =
        data.hasMoreThanOneSection()

    override fun getSpanInfo(position: Int, spanCount: Int): SpanInfo {
        return data.getSpanInfo(position, spanCount)
    }

    /**
     * Because the whole delegate call runs under the holder's lock, any call the delegate makes to
     * function during this call also runs with that lock held.
     */
    @Synchronized
    override fun runIfIsFirstItemInSectionAndHasLine(
        absoluteItemPosition: Int,
        function: (Int) -> Unit
    ) = data.runIfIsFirstItemInSectionAndHasLine(absoluteItemPosition, function)

    @Synchronized
    override fun isFirstInSection(absoluteItemPosition: Int): Boolean =
        data.isFirstInSection(absoluteItemPosition)

    @get:Synchronized
    override val itemsTotal: Int
        get() = data.itemsTotal

    @get:Synchronized
    override val isEmpty: Boolean
        get() = data.isEmpty

    @Synchronized
    override fun isLastItemInSection(absoluteItemPosition: Int): Boolean =
        data.isLastItemInSection(absoluteItemPosition)

    /**
     * returnIfIsNotCard is passed through unchanged, so what it yields for non-card items is up to
     * the delegate.
     */
    @Synchronized
    override fun getSpanSize(absoluteItemPosition: Int, returnIfIsNotCard: Int): Int =
        data.getSpanSize(absoluteItemPosition, returnIfIsNotCard)

    override fun isCard(position: Int): Boolean {
        return data.isCard(position)
    }

    /**
     * Получение параметров оформления карточки.
     *
     * @param position - позиция элемента в списке.
     *
     * @see CardOption
     *
     * @return Параметры оформления элемента списка в виде карточки.
     */
    override fun getCardOption(position: Int): CardOption {
        return data.getCardOption(position)
    }

    @get:Synchronized
    override val isNeedExpandLastSection: Boolean
        get() = data.isNeedExpandLastSection

    @Synchronized
    override fun isMovable(absoluteItemPosition: Int): Boolean {
        return data.isMovable(absoluteItemPosition)
    }

    /**
     * Переместить элемент на новую позицию, если текущие данные являются [ListData].
     *
     * @return null, если текущие данные не являются [ListData].
     */
    fun reorder(from: Int, to: Int): ListData? {
        // The local copy lets the smart cast work on the mutable field. It also makes the type
        // check and the reorder call use the same object, even if setData swaps the field in
        // between.
        val data = data
        // The ListData reorders itself: it is passed both as receiver and as listData. It returns
        // null without touching anything when the delegate is of another DataInfo type.
        return if (data is ListData) data.reorder(data, from, to) else null
    }

    /**
     * Unlike the two-argument reorder, this passes the caller's listData to whatever delegate is
     * current. The two need not be the same object.
     */
    override fun reorder(listData: ListData, fromPosition: Int, toPosition: Int): ListData? {
        return data.reorder(listData, fromPosition, toPosition)
    }

    /**
     * Возвращает цвет фона списка, если он задан принудительно, иначе null.
     */
    @ColorInt
    internal fun ColorProvider.getInitialBackgroundColorInt() =
        if (forcedBackgroundColor == ForceBackgroundColor.NONE) null else getBackgroundColorInt(this)

    /**
     * The new delegate takes over every later call. The holder does not apply its own
     * forcedBackgroundColor to it, so the background comes from whatever the supplied DataInfo was
     * built with.
     */
    @Synchronized
    fun setData(data: DataInfo) {
        this.data = data
    }
}
