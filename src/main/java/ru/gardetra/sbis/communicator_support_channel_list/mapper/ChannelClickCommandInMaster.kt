package ru.gardetra.sbis.communicator_support_channel_list.mapper

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator_support_channel_list.viewmodel.SupportChannelListHostViewModel
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel

/**
 * Команда обработки нажатия на канал в режиме мастер-детейл.
 *
 * @param supportChannelListHostViewModel родительская вм для открытия канала
 * @see SupportChannelListHostViewModel.onChannelSelectedInMaster
 */
internal class ChannelClickCommandInMaster(
    private val supportChannelListHostViewModel: SupportChannelListHostViewModel
) : ChannelClickCommand {
    /**
     * The emission runs in a coroutine in the host view model's scope, so onClick returns at once
     * and the pending emission is cancelled once that scope is cleared.
     */
    override fun onClick(model: SupportChatsViewModel) {
        supportChannelListHostViewModel.viewModelScope.launch {
            supportChannelListHostViewModel.onChannelSelectedInMaster.emit(model)
        }
    }
}
