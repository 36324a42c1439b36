/*
 * The selected status lives in two places: filterCreator.status and liveData.currentFilter.
 * selectFilter updates both before asking updateActions to reload, and initViewModel ties the
 * panel's title view to the live data.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input

import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.databinding.CommunicatorSbisConversationReadStatusListViewBinding
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.filter.ReadStatusListFilterCreator
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload.ReadStatusListUpdateActions
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.utils.getReadStatusType
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListVMLiveData

/**
 * Реализация [ReadStatusSearchInputVM]: панель показывает выбранный фильтр и по нажатию открывает
 * выбор фильтра; выбор другого фильтра перезагружает список.
 */
internal class ReadStatusSearchInputVMImpl(
    private val liveData: ReadStatusListVMLiveData,
    private val filterCreator: ReadStatusListFilterCreator,
    private val updateActions: ReadStatusListUpdateActions
) : ViewModel(), ReadStatusSearchInputVM {

    override fun initViewModel(
        binding: CommunicatorSbisConversationReadStatusListViewBinding,
        dependency: ReadStatusListViewDependency
    ) {
        // requireViewById throws IllegalArgumentException if the layout has no view with
        // android.R.id.title.
        val filterView = ViewCompat.requireViewById<TextView>(binding.root, android.R.id.title)
        // Bound to the view lifecycle, so the observer goes away with the view while this view
        // model lives on. LiveData delivers the current value on start, initially ALL, so the text
        // is set before any choice is made.
        liveData.currentFilter.observe(dependency.fragment.viewLifecycleOwner) { status ->
            filterView.setText(getReadStatusType(status).textRes)
        }
        filterView.setOnClickListener {
            // The clicked view is passed to the router along with the current status.
            dependency.router.showFilterSelection(dependency.fragment, filterCreator.status, it)
        }
    }

    override fun selectFilter(status: MessageReadStatus) {
        // Re-selecting the current status does nothing and triggers no reload; for example, ALL
        // followed by ALL.
        if (status == filterCreator.status) return
        // Stored before onFilterChanged, so anything that reads filterCreator.status during the
        // reload sees the new value.
        filterCreator.status = status
        liveData.currentFilter.value = status
        updateActions.onFilterChanged()
    }
}
