/*
 * Writes each selection type emitted by a flow into the share screen's live data.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.communication_decl.selection.SelectionTypeId
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm.live_data.ContactsShareLiveData

/**
 * Коллектор обновлений текущего типа выделения ([ContactsShareLiveData.updateSelectedTypeId]).
 */
internal class UpdateSelectedTypeIdCollector(
    private val data: ContactsShareLiveData,
) : FlowCollector<SelectionTypeId> {

    /**
     * No check against the current type is made here, so every emitted value, repeated or not,
     * leads to an update call.
     */
    override suspend fun emit(value: SelectionTypeId) {
        data.updateSelectedTypeId(value)
    }
}
