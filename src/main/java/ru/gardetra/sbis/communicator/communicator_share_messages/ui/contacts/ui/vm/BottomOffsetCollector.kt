/*
 * Feeds bottom-offset values from a flow into the share screen's live data, one setter call for
 * each emission.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm.live_data.ContactsShareLiveData

/** Коллектор нижнего отступа. Проксирует в [ContactsShareLiveData.setBottomOffset]. */
internal class BottomOffsetCollector(private val data: ContactsShareLiveData) : FlowCollector<Int> {
    /**
     * Each value is passed through unchanged, in emission order; repeats are not filtered out.
     */
    override suspend fun emit(value: Int) = data.setBottomOffset(value)
}
