/*
 * Gives the base helper a factory that wraps the parent ViewGroup in a
 * SendingAvailabilityViewHolder. The generic types pair that holder with SendingAvailability
 * items.
 */
package ru.gardetra.sbis.communicator.message_settings.ui.list.sending_availability

import android.view.ViewGroup
import ru.gardetra.sbis.communicator.message_settings.data.SendingAvailability
import ru.gardetra.sbis.communicator.message_settings.ui.list.base_holder.MessageSettingsBaseViewHolderHelper

/**
 * Хелпер холдера элемента [SendingAvailability].
 */
internal class SendingAvailabilityViewHolderHelper: MessageSettingsBaseViewHolderHelper<SendingAvailability, SendingAvailabilityViewHolder>() {

    override fun createViewHolder(parentView: ViewGroup): SendingAvailabilityViewHolder {
        return SendingAvailabilityViewHolder(parentView)
    }
}
