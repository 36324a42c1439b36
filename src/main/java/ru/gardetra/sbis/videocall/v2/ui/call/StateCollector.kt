/*
 * Flow collector that pushes each emitted state's pipAllowed flag to the PIP controller, so
 * repeated states re-send the same value.
 */
package ru.gardetra.sbis.videocall.v2.ui.call

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore

/** Mirrors store [CallStore.State.pipAllowed] into the PIP controller. */
internal class StateCollector(
    private val controller: CallController,
) : FlowCollector<CallStore.State> {

    override suspend fun emit(value: CallStore.State) = controller.pip.setAllowed(value.pipAllowed)
}
