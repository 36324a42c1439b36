/*
 * Wraps a cell in a BindingItem and appends it to the receiver list. The same cell is passed twice
 * to BindingItem, which the ComparableItem bound on T allows. Its layoutId selects the layout, and
 * Options asks for rebinding every time.
 */
@file:JvmName("BusinessTripDetailMapHelperKt")

package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BaseCell
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Помощник для преобразования в лист ячеек, оборачивает каждую ячейку в BindingItem.
 */
fun <T> MutableList<Item<out Any, out RecyclerView.ViewHolder>>.addCell(item: T)
    where T : BaseCell, T : ComparableItem<T> {
    add(
        BindingItem(
            item,
            item.layoutId,
            item,
            Options(shouldRebind = true)
        )
    )
}
