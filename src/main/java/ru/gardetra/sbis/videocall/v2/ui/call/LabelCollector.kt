/*
 * Flow collector that passes every store label, in emission order, to the controller's label
 * handling; it keeps no state of its own.
 */
package ru.gardetra.sbis.videocall.v2.ui.call

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore

/** Forwards each store [CallStore.Label] to [CallController.handleLabel]. */
internal class LabelCollector(
    private val controller: CallController,
) : FlowCollector<CallStore.Label> {

    override suspend fun emit(value: CallStore.Label) = controller.handleLabel(value)
}
