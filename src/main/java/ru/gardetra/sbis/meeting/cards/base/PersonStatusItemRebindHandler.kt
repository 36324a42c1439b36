/*
 * Copies the status icon fields of a refreshed person status item into the item that is already
 * bound. Views that observe the old item's fields then show the new values.
 */
package ru.gardetra.sbis.meeting.cards.base

import ru.gardetra.sbis.base_components.adapter.universal.ObservableFieldsRebindHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.meeting.data.vm.base.items.BasePersonStatusItem

/**
 * Обработчик оповещений об изменении полей [BasePersonStatusItem]
 */
class PersonStatusItemRebindHandler : ObservableFieldsRebindHandler<UniversalBindingItem> {

    /**
     * Does nothing unless both items are BasePersonStatusItem.
     */
    override fun rebind(
        oldItem: UniversalBindingItem,
        newItem: UniversalBindingItem
    ) {
        (oldItem as? BasePersonStatusItem)?.let { oldPersonItem ->
            (newItem as? BasePersonStatusItem)?.let { newPersonItem ->
                oldPersonItem.visibleIcon.set(newPersonItem.visibleIcon.get())
                // Icon, color and size are copied one by one, so each observer of a field is
                // notified.
                oldPersonItem.statusSbisIcon.set(newPersonItem.statusSbisIcon.get())
                oldPersonItem.statusIconColor.set(newPersonItem.statusIconColor.get())
                oldPersonItem.statusIconSize.set(newPersonItem.statusIconSize.get())
            }
        }
    }
}
