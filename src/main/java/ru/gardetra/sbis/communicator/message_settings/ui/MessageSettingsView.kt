package ru.gardetra.sbis.communicator.message_settings.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.communicator.generated.MessageConfiguration
import ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter
import ru.gardetra.sbis.communicator.message_settings.data.MessageSettings
import ru.gardetra.sbis.communicator.message_settings.data.MessageSettingsListItem
import ru.gardetra.sbis.communicator.message_settings.store.MessageSettingsStore
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Interface for the message settings screen view.
 */
internal interface MessageSettingsView : MviView<MessageSettingsView.Model, MessageSettingsView.Event> {

    /**
     * Initializes list.
     *
     * @param listComponentVM list viewModel
     */
    fun init(
        listComponentVM: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                MessageConfigurationFilter,
                MessageConfiguration,
                PathModel<ParcelableTuple1<String>, HashMap<String, String>>,
                ParcelableTuple1<String>>
    )

    /**
     * Factory for creating MessageSettingsView.
     */
    fun interface Factory : (View) -> MessageSettingsView

    /**
     * Message settings screen view model.
     *
     * @property settings message settings
     */
    data class Model(
        val settings: MessageSettings? = null
    )

    /**
     * Screen events.
     */
    sealed interface Event {
        /**
         * Screen events to intents in store.
         *
         * @return intent
         */
        fun toIntent(): MessageSettingsStore.Intent

        /**
         * Back button clicked.
         */
        data object BackBtnClicked : Event {
            /**
             * Back clicks from the header arrive here and become a store intent with no payload.
             */
            override fun toIntent(): MessageSettingsStore.Intent = MessageSettingsStore.Intent.OnBackButtonClicked
        }

        /**
         * [item] was changed.
         *
         * @property item changed item
         */
        data class ItemChanged(private val item: MessageSettingsListItem) : Event {
            /**
             * The item stays private and leaves this event only through the store intent.
             */
            override fun toIntent(): MessageSettingsStore.Intent = MessageSettingsStore.Intent.OnItemChanged(item)
        }

        /**
         * Nobody info button was clicked.
         *
         * @property anchor info button
         */
        data class NobodyInfoBtnClicked(private val anchor: View) : Event {
            /**
             * The clicked view goes into the intent so the router can place the info box under it.
             * Equality of this event depends on that View's equals.
             */
            override fun toIntent(): MessageSettingsStore.Intent = MessageSettingsStore.Intent.OnNobodyInfoBtnClicked(
                anchor
            )
        }
    }
}
