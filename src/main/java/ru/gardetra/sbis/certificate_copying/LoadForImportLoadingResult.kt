/*
 * Delegates the import device search to deviceSelectionInteractor with thumbprint and operation
 * id.
 */
package ru.gardetra.sbis.certificate_copying

internal suspend fun CopyingExecutor.loadForImportLoadingResult(
	thumbprint: String,
	operationId: String
) = deviceSelectionInteractor.searchDevicesForImport(thumbprint, operationId)
