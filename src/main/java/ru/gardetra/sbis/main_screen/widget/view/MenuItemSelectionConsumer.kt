/*
 * Rx consumer that passes a navigation event to the callback only when the event carries a
 * non-null selected item.
 */
package ru.gardetra.sbis.main_screen.widget.view

import io.reactivex.functions.Consumer

import ru.gardetra.sbis.design.navigation.view.model.ItemSelected
import ru.gardetra.sbis.design.navigation.view.model.ItemSelectedByUser
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.SelectedSameItem

/**
 * Rx потребитель для выбора элементов меню
 *
 * @param onNavigationTabSelected Функция событие для выбора элемента меню
 */
internal class MenuItemSelectionConsumer(
    private val onNavigationTabSelected: (NavigationEvent<out NavigationItem>) -> Unit
) : Consumer<NavigationEvent<out NavigationItem>> {

    /**
     * Only the three selection event types yield an item. Any other event type, or null, gives
     * null.
     */
    private fun getSelected(event: NavigationEvent<out NavigationItem>?) = when (event) {
        is ItemSelectedByUser -> event.selectedItem
        is ItemSelected -> event.selectedItem
        is SelectedSameItem -> event.selectedItem
        else -> null
    }

    override fun accept(event: NavigationEvent<out NavigationItem>?) {
        // The item itself is ignored and only decides whether to forward. The callback gets the
        // whole event, not the item.
        getSelected(event)?.let { _ ->
            event?.let { onNavigationTabSelected(it) }
        }
    }
}
