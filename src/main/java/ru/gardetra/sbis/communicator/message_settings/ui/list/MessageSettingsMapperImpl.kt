/*
 * Turns each decorated message configuration from storage into a list row. map reads the
 * incoming-message restriction from the origin and turns it into a SendingAvailability. It then
 * takes the helper for that type from a map built once per mapper and routes the helper's custom
 * actions to the delegate for this item.
 */
package ru.gardetra.sbis.communicator.message_settings.ui.list

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.communicator.generated.MessageConfiguration
import ru.gardetra.sbis.communicator.message_settings.data.MessageSettingsListItem
import ru.gardetra.sbis.communicator.message_settings.data.SendingAvailability
import ru.gardetra.sbis.communicator.message_settings.ui.list.base_holder.MessageSettingsBaseViewHolder
import ru.gardetra.sbis.communicator.message_settings.ui.list.base_holder.MessageSettingsBaseViewHolderHelper
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.service.generated.Decorated

import timber.log.Timber

/**
 * Реализация [ItemInSectionMapper].
 */
internal class MessageSettingsMapperImpl : ItemInSectionMapper<Decorated<MessageConfiguration, ParcelableTuple1<String>>,
    Item<*, out RecyclerView.ViewHolder>,
    ParcelableTuple1<String>> {


    override fun map(item: Decorated<MessageConfiguration, ParcelableTuple1<String>>,
                     actionDelegate: ItemActionDelegate<Decorated<MessageConfiguration, ParcelableTuple1<String>>, ParcelableTuple1<String>>): Item<*, out RecyclerView.ViewHolder> {
        // A null origin is only logged. Mapping goes on, and the elvis below turns it into
        // SendingAvailability.ALL.
        if (item.origin == null) {
            Timber.e("MessageSettingsMapperImpl origin is null")
        }
        // Без ограничения входящих сообщений считаем, что писать могут все
        val availability = item.origin?.incomingMessageRestriction?.let { SendingAvailability.fromRestriction(it) }
            ?: SendingAvailability.ALL
        // The key is the availability's simple class name, from the factory. The !! throws if the
        // helper map has no entry under that name.
        val helper = holderHelpers[MessageSettingsViewHolderHelpersFactory.getViewHolderType(availability)]!!
        // One helper serves every row of this type, so each map call replaces the callback set for
        // the previous item. The helper copies it into the view holder when it binds.
        helper.customActionCallback = { actionDelegate.customAction(item, it) }
        // The availability is passed as both the first and the third argument. The Options values
        // are literals, so every row gets the same options.
        return Item(availability,
            helper,
            availability,
            Options(null, null, 0, false, false, false, true, false, false, true))
    }

    /**
     * Built once, when the mapper is constructed, before any map call can run.
     */
    private val holderHelpers: Map<Any, MessageSettingsBaseViewHolderHelper<MessageSettingsListItem, MessageSettingsBaseViewHolder>> =
        MessageSettingsViewHolderHelpersFactory.createViewHolderHelpers()
}
