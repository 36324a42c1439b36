/*
 * Fetches an operation id from deviceSelectionInteractor and dispatches it into state as
 * UpdateOperationId.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage

private suspend fun CopyingExecutor.onOperationIdRequired() {
	val operationId = deviceSelectionInteractor.getOperationId()
	dispatch(CopyingMessage.UpdateOperationId(operationId))
}
