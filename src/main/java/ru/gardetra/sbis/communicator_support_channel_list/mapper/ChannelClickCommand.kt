/*
 * Callback invoked with the SupportChatsViewModel whose click is being handled.
 */
package ru.gardetra.sbis.communicator_support_channel_list.mapper

import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel

interface ChannelClickCommand {
    fun onClick(model: SupportChatsViewModel)
}
