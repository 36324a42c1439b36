package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DevicesLoadingResult

/**
 * Обработчик поиска приемников для экспорта.
 */
private class ExportDeviceSearch(
    private val executor: CopyingExecutor,
    private val operationId: String
) {

    /** Поиск приемников для экспорта в рамках операции */
    suspend fun search(): DevicesLoadingResult {
        // The search is scoped to the operationId fixed at construction, so one instance serves
        // one operation.
        return executor.deviceSelectionInteractor.searchDevicesForExport(operationId)
    }
}
