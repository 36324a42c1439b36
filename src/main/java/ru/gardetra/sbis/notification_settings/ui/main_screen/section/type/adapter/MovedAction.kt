/*
 * Applies an item-moved event by redrawing both ends of each index pair, the first and second
 * positions, with notifyItemChanged rather than a move notification.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.ItemMoved

internal class MovedAction(private val event: ItemMoved<UniversalBindingItem>) : DataChangeAction(event) {

    override fun notifyAdapter(adapter: NotificationSettingsTypeSectionAdapter) {
        event.indexPairs.forEach { indexPair ->
            adapter.notifyItemChanged(indexPair.first.toInt())
            adapter.notifyItemChanged(indexPair.second.toInt())
        }
    }
}
