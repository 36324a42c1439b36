/*
 * Translates operation states one-to-one between the generated attachments enum and the
 * document-layer enum. The outer class maps towards the document layer and the nested ToController
 * maps back. Both directions pair constants by the same name, so a round trip returns the starting
 * state.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.OperationState
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoOperationState

internal class FileInfoOperationStateMapper : BaseMapper<OperationState, FileInfoOperationState>() {

    override fun map(state: OperationState): FileInfoOperationState {
        // The when has no else branch, so adding a constant to the generated enum stops
        // compilation here until that constant gets a mapping.
        return when (state) {
            OperationState.CANCELED -> FileInfoOperationState.CANCELED
            OperationState.COMPLETED -> FileInfoOperationState.COMPLETED
            OperationState.EXECUTING -> FileInfoOperationState.EXECUTING
            OperationState.FAILURE_FATAL -> FileInfoOperationState.FAILURE_FATAL
            OperationState.FAILURE_RECOVERABLE -> FileInfoOperationState.FAILURE_RECOVERABLE
            OperationState.IN_QUEUE -> FileInfoOperationState.IN_QUEUE
            OperationState.STOPPED -> FileInfoOperationState.STOPPED
        }
    }

    class ToController : BaseMapper<FileInfoOperationState, OperationState>() {

        override fun map(state: FileInfoOperationState): OperationState {
            // The same exhaustive rule applies in reverse: a new document-layer state must be
            // paired here before the code compiles.
            return when (state) {
                FileInfoOperationState.CANCELED -> OperationState.CANCELED
                FileInfoOperationState.COMPLETED -> OperationState.COMPLETED
                FileInfoOperationState.EXECUTING -> OperationState.EXECUTING
                FileInfoOperationState.FAILURE_FATAL -> OperationState.FAILURE_FATAL
                FileInfoOperationState.FAILURE_RECOVERABLE -> OperationState.FAILURE_RECOVERABLE
                FileInfoOperationState.IN_QUEUE -> OperationState.IN_QUEUE
                FileInfoOperationState.STOPPED -> OperationState.STOPPED
            }
        }
    }
}
