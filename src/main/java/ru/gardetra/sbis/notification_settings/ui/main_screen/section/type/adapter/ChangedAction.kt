/*
 * Applies an item-changed event by calling notifyItemChanged for the first component of each
 * indexItemList entry; applyTo reaches this only when no diff is requested.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.ItemChanged

internal class ChangedAction(private val event: ItemChanged<UniversalBindingItem>) : DataChangeAction(event) {

    override fun notifyAdapter(adapter: NotificationSettingsTypeSectionAdapter) {
        @Suppress("MagicNumber")
        event.indexItemList.forEach { (index) ->
            adapter.notifyItemChanged(index.toInt())
        }
    }
}
