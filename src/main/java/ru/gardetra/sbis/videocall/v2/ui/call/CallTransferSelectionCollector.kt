/*
 * Flow collector that turns each picked contact into a call-transfer intent on the store; only the
 * phone field of the result is passed on.
 */
package ru.gardetra.sbis.videocall.v2.ui.call

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communication_decl.call_abonents.AbonentsSelectionResult
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore

/** Forwards a contact-picker result to [CallStore.Intent.CallTransferAbonentSelected]. */
internal class CallTransferSelectionCollector(
    private val controller: CallController,
) : FlowCollector<AbonentsSelectionResult> {

    override suspend fun emit(value: AbonentsSelectionResult) =
        controller.store.accept(CallStore.Intent.CallTransferAbonentSelected(value.phone))
}
