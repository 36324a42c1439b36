/*
 * Registers the view holder helpers by key and derives the key for a list item. Both use the Java
 * simple class name, so a lookup succeeds only when the item's runtime class name equals a
 * registered name.
 */
package ru.gardetra.sbis.communicator.message_settings.ui.list

import ru.gardetra.sbis.communicator.message_settings.data.MessageSettingsListItem
import ru.gardetra.sbis.communicator.message_settings.data.SendingAvailability
import ru.gardetra.sbis.communicator.message_settings.ui.list.base_holder.MessageSettingsBaseViewHolder
import ru.gardetra.sbis.communicator.message_settings.ui.list.base_holder.MessageSettingsBaseViewHolderHelper
import ru.gardetra.sbis.communicator.message_settings.ui.list.sending_availability.SendingAvailabilityViewHolderHelper

/**
 * There is one entry, under SendingAvailability's simple name. The cast is unchecked, so the
 * helper's generic types are not verified at runtime.
 */
internal object MessageSettingsViewHolderHelpersFactory {

    /**
     * Фабрика создания [MessageSettingsBaseViewHolderHelper]
     *
     * @return созданные [MessageSettingsBaseViewHolderHelper]
     */
    @Suppress("UNCHECKED_CAST")
    fun createViewHolderHelpers(): Map<Any, MessageSettingsBaseViewHolderHelper<MessageSettingsListItem, MessageSettingsBaseViewHolder>> =
        mapOf(
            SendingAvailability::class.java.simpleName to
                    SendingAvailabilityViewHolderHelper()
        ) as Map<Any, MessageSettingsBaseViewHolderHelper<MessageSettingsListItem, MessageSettingsBaseViewHolder>>

    //Мапинг типа view holder'а
    fun getViewHolderType(item: MessageSettingsListItem): Any {
        // The key is a String typed as Any. It comes from the runtime class, so a subclass with
        // another simple name would miss the map entry.
        return item.javaClass.simpleName
    }
}
