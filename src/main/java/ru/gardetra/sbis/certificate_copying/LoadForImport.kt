/*
 * Loads devices for an import operation under the same timeout as export, after checking its
 * inputs: a missing thumbprint throws IncorrectThumbprint and a missing operation id throws
 * Undefined.
 */
package ru.gardetra.sbis.certificate_copying

import kotlinx.coroutines.withTimeoutOrNull
import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DevicesLoadingError
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DevicesLoadingResult

private suspend fun CopyingExecutor.loadForImport(
	thumbprint: String?,
	operationId: String?
) {
	if (thumbprint == null) throw Cause.IncorrectThumbprint()
	if (operationId == null) throw Cause.Undefined()

	val result = withTimeoutOrNull(deviceUpdateTimeoutMillis) {
		loadForImportLoadingResult(thumbprint, operationId)
	} ?: DevicesLoadingResult.Failure(DevicesLoadingError.Common())

	// This mirrors the export flow with the expected and illegal success types swapped, and a
	// timeout likewise arrives here as a common failure.
	when (result) {
		is DevicesLoadingResult.Success.ImportOperation -> {
			handle(result.operationInfo.devicesInfo)
		}
		is DevicesLoadingResult.Success.ExportOperation -> {
			// такое не ожидается
			abortAsIllegalScenario()
		}
		is DevicesLoadingResult.Failure -> {
			handle(result)
		}
	}
}
