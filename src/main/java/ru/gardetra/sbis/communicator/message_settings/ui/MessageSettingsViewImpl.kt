/*
 * Shows the message settings screen and turns user actions into MessageSettingsView events for the
 * store. The header's back click is wired at construction. Calling init with the list view model
 * starts collecting its custom actions on the root view's lifecycle scope. Each action becomes
 * either an info-button event or an item-changed event.
 */
package ru.gardetra.sbis.communicator.message_settings.ui

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.view.BaseMviView

import kotlinx.coroutines.launch

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.communicator.generated.MessageConfiguration
import ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter
import ru.gardetra.sbis.communicator.message_settings.R
import ru.gardetra.sbis.communicator.message_settings.data.SendingAvailability
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * [MessageSettingsView] implementation for setting communicator message configurations.
 *
 * @property binding binding
 */
internal class MessageSettingsViewImpl(
    private val binding: MessageSettingsBinding,
) : BaseMviView<MessageSettingsView.Model, MessageSettingsView.Event>(), MessageSettingsView {
    init {
        // Set once in the constructor, so back clicks are dispatched even before init is called.
        binding.header.setBackClickListener { dispatch(MessageSettingsView.Event.BackBtnClicked) }
    }

    override fun init(
        listComponentVM: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                MessageConfigurationFilter,
                MessageConfiguration,
                PathModel<ParcelableTuple1<String>, HashMap<String, String>>,
                ParcelableTuple1<String>>
    ) {
        // If the root view has no lifecycle owner, nothing is collected and list actions are never
        // dispatched.
        binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            listComponentVM.onCutomAction.collect {
                // it.second holds the action string. The info-button marker is checked first so
                // that it is never parsed as an availability value.
                if (it.second == NOBODY_INFO_CLICKED) {
                    // The anchor is the sending-availability row in the flat list, so the row must
                    // be present when the button is clicked.
                    val anchor = binding.flatList.findViewById<View>(
                        R.id.communicator_message_settings_sending_availability_list_item
                    )!!
                    dispatch(MessageSettingsView.Event.NobodyInfoBtnClicked(anchor))
                } else if (it.first.origin?.incomingMessageRestriction != null) {
                    // Only actions whose configuration has an incoming-message restriction count
                    // as changes. In that case it.second must be the name of a SendingAvailability
                    // constant.
                    dispatch(
                        MessageSettingsView.Event.ItemChanged(
                            SendingAvailability.valueOf(it.second)
                        )
                    )
                }
            }
        }
    }
}
