/*
 * Applies an item-inserted event by calling notifyItemInserted for the first component of each
 * indexItemList entry, only when applyTo skips the diff.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.ItemInserted

internal class InsertedAction(private val event: ItemInserted<UniversalBindingItem>) : DataChangeAction(event) {

    override fun notifyAdapter(adapter: NotificationSettingsTypeSectionAdapter) {
        @Suppress("MagicNumber")
        event.indexItemList.forEach { (index) ->
            adapter.notifyItemInserted(index.toInt())
        }
    }
}
