/*
 * Loads the device list for an export operation within deviceUpdateTimeoutMillis and routes the
 * outcome. An export success passes its devices to handle, and a failure goes to handle as it is.
 * An import-type success aborts as an illegal scenario.
 */
package ru.gardetra.sbis.certificate_copying

import kotlinx.coroutines.withTimeoutOrNull
import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DevicesLoadingError
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DevicesLoadingResult

private suspend fun CopyingExecutor.loadForExport(operationId: String?) {
	if (operationId == null) throw Cause.Undefined()

	// On timeout withTimeoutOrNull yields null, which becomes a common loading failure.
	val result = withTimeoutOrNull(deviceUpdateTimeoutMillis) {
		loadForExportLoadingResult(operationId)
	} ?: DevicesLoadingResult.Failure(DevicesLoadingError.Common())

	when (result) {
		is DevicesLoadingResult.Success.ImportOperation -> {
			// такое не ожидается
			abortAsIllegalScenario()
		}
		is DevicesLoadingResult.Success.ExportOperation -> {
			handle(result.operationInfo.devicesInfo)
		}
		is DevicesLoadingResult.Failure -> {
			handle(result)
		}
	}
}
