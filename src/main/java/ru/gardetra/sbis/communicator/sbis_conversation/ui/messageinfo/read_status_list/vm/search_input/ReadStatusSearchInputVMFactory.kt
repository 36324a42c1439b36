/*
 * Supplies ReadStatusSearchInputVMImpl to ViewModelProvider, built with the current component's
 * scoped live data, filter creator and update actions.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.filter.ReadStatusListFilterCreator
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload.ReadStatusListUpdateActions
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListVMLiveData

/**
 * Фабрика [ReadStatusSearchInputVMImpl].
 */
internal class ReadStatusSearchInputVMFactory @Inject constructor(
    private val liveData: ReadStatusListVMLiveData,
    private val filterCreator: ReadStatusListFilterCreator,
    private val updateActions: ReadStatusListUpdateActions
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other model class fails with IllegalArgumentException, so this factory serves only
        // get(ReadStatusSearchInputVMImpl::class.java).
        require(modelClass == ReadStatusSearchInputVMImpl::class.java)
        // The require above ensures T is ReadStatusSearchInputVMImpl, so the cast holds.
        @Suppress("UNCHECKED_CAST")
        return ReadStatusSearchInputVMImpl(liveData, filterCreator, updateActions) as T
    }
}
