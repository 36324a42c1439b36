/*
 * Turns the instructions controller's callback events into coroutine flows for one document.
 * loadInstruction first emits the result of openDocument, then a fresh openDocumentRefresh result
 * each time a refresh event names the same document, mapping every item to the UI model.
 * subscribeToErrors forwards only the error events for that document. Each flow gets its
 * controller when collection starts and disables its subscription when the collector cancels.
 */
package ru.gardetra.sbis.instruction_card

import java.util.UUID
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.instruction_card.data.DispatchersProvider
import ru.gardetra.sbis.instruction_card.data.InstructionDocument
import ru.gardetra.sbis.instruction_card.data.toUiModel
import ru.gardetra.sbis.instructions.generated.DataErrorCallback
import ru.gardetra.sbis.instructions.generated.DataRefreshedCallback
import ru.gardetra.sbis.instructions.generated.ErrorInformation
import ru.gardetra.sbis.instructions.generated.InstructionsController
import ru.gardetra.sbis.instructions.generated.OpenDocumentFilter
import ru.gardetra.sbis.instructions.generated.RefreshedInformation

class InstructionRepository(
    private val instructionControllerProvider: DependencyProvider<InstructionsController>,
    private val dispatchersProvider: DispatchersProvider
) {

    fun loadInstruction(documentUUid: UUID, eventUuid: UUID?): Flow<InstructionDocument> =
        callbackFlow<ru.gardetra.sbis.instructions.generated.InstructionDocument> {
            val controller = instructionControllerProvider.get()
            val filter = OpenDocumentFilter(documentUUid)
            // The subscription is enabled before openDocument runs, so a refresh fired during the
            // initial open is still caught.
            val callback = controller.dataRefreshed()
                .subscribe(object : DataRefreshedCallback() {
                    override fun onEvent(information: RefreshedInformation) {
                        if (information.docUuid == documentUUid) {
                            // A null refresh result is skipped, and the flow stays open.
                            controller.openDocumentRefresh(filter)?.let {
                                // The callback cannot suspend, so it blocks its thread until the
                                // channel accepts the item.
                                trySendBlocking(it)
                            }
                        }
                    }
                })
            callback.enable()

            // If openDocument returns null, nothing is emitted until a refresh arrives.
            controller.openDocument(filter, eventUuid)?.let { send(it) }

            // This keeps the producer alive until cancellation.
            awaitClose { callback.disable() }

        }
            .map { it.toUiModel() }
            .flowOn(dispatchersProvider.io)

    fun subscribeToErrors(documentUUid: UUID): Flow<ErrorInformation> =
        callbackFlow<ErrorInformation> {
            val controller = instructionControllerProvider.get()
            val callback = controller.dataError()
                .subscribe(object : DataErrorCallback() {
                    override fun onEvent(information: ErrorInformation) {
                        if (information.docUuid == documentUUid) {
                            // Errors for other document UUIDs are dropped.
                            trySendBlocking(information)
                        }
                    }
                })
            callback.enable()
            awaitClose { callback.disable() }
        }
            .flowOn(dispatchersProvider.io)

}
