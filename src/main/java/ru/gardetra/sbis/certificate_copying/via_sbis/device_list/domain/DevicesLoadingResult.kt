package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain

import ru.gardetra.sbis.crypto.generated.InfoForImport

/**
 * Результат загрузки устройств.
 */
internal sealed class DevicesLoadingResult {

    /**
     * Ошибки загрузки устройств.
     */
    internal class Failure(val error: DevicesLoadingError) : DevicesLoadingResult()

    /**
     * Конкретный успешный результат загрузки устройств.
     */
    internal sealed interface Success {

        /**
         * Появилась операция импорта.
         */
        class ImportOperation(val operationInfo: InfoForImport) : DevicesLoadingResult()

        /**
         * Появилась операция экспорта.
         */
        class ExportOperation(val operationInfo: InfoForImport) : DevicesLoadingResult()
    }
}
