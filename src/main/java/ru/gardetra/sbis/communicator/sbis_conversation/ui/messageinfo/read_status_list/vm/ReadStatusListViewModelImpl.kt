package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm

import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationReadStatusListViewBinding
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.ReadStatusLifeCycleHolder
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.list.ReadStatusListScreenVM
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListVMLiveData
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListViewLiveData
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusSearchInputVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVM

/**
 * Search input, list and live data members are delegated to the injected objects; this class adds
 * only initialization and clearing.
 */
internal class ReadStatusListViewModelImpl(
    private val searchInputViewModel: ReadStatusSearchInputVM,
    private val listViewModel: ReadStatusListScreenVM,
    private val liveData: ReadStatusListVMLiveData,
    private val lifeCycleHolder: ReadStatusLifeCycleHolder,
) : ViewModel(), ReadStatusListViewModel,
    ReadStatusSearchInputVM by searchInputViewModel,
    ListScreenVM by listViewModel,
    ReadStatusListViewLiveData by liveData {

    override fun initViewModel(
        binding: CommunicatorSbisConversationReadStatusListViewBinding,
        dependency: ReadStatusListViewDependency
    ) {
        // Only the search input receives the binding and dependency; the list view model is not
        // initialized here.
        searchInputViewModel.initViewModel(binding, dependency)
    }

    /**
     * Made public so callers outside ViewModel subclasses can trigger clearing; lifeCycleHolder is
     * released after the base cleanup.
     */
    public override fun onCleared() {
        super.onCleared()
        lifeCycleHolder.onCleared()
    }
}
