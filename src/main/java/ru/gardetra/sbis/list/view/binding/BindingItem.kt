package ru.gardetra.sbis.list.view.binding

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Реализация [Item], создающий [DataBindingViewHolder].
 *
 * @param item исходная модель
 * @param helper вспомогательный объект для работы с [DataBindingViewHolder]
 */
open class BindingItem<DATA : Any>(
    item: DATA,
    helper: DataBindingViewHolderHelper<DATA>,
    comparableItem: ComparableItem<DATA> = DefaultComparable(item),
    options: ItemOptions = Options(),
    mergeableItem: MergeableItem<DATA> = DefaultMergeable()
) : Item<DATA, DataBindingViewHolder>(item, helper, comparableItem, options, mergeableItem) {

    /**
     * Вторичный конструктор для упрощенного объявления элемента через готовый [layoutId].
     *
     * @param item исходная модель
     * @param layoutId ресурс макета
     */
    constructor(
        item: DATA,
        layoutId: Int,
        comparableItem: ComparableItem<DATA> = DefaultComparable(item),
        options: ItemOptions = Options(),
        mergeableItem: MergeableItem<DATA> = DefaultMergeable()
    ) : this(item, DataBindingViewHolderHelper(LayoutIdViewFactory(layoutId)), comparableItem, options, mergeableItem)
}
