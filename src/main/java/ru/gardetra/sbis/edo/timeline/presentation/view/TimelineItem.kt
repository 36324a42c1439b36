package ru.gardetra.sbis.edo.timeline.presentation.view

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * [Item] для элементов эдо-таймлайна.
 */
class TimelineItem<DATA : Any, VDB : ViewDataBinding>(
    itemData: DATA,
    comparableItemData: ComparableItem<DATA>,
    @LayoutRes layoutResId: Int,
    bindingVars: Map<Int, Any> = emptyMap(),
    recycleVH: (VDB) -> Unit = {},
    options: Options = Options()
) : Item<DATA, TimelineViewHolder<VDB>>(
    data = itemData,
    viewHolderHelper = TimelineViewHolderHelper(
        LayoutIdViewFactory(layoutResId),
        bindingVars,
        recycleVH
    ),
    comparable = comparableItemData,
    options = options
)
