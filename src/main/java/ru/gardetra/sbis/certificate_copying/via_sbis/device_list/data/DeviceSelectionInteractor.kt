package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.data

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DevicesLoadingResult
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileExportCertificateEventCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерактор выбора устройства в процессе передачи сертификата посредством Сбис.
 */
internal class DeviceSelectionInteractor @Inject constructor(
    private val cryptoMobileApi: Lazy<CryptoMobileApi>,
    private val cryptoMobileExportCertificateApiProvider: Lazy<CryptoMobileExportCertificate>
) {

    /**
     * Получить идентификатор экспорта нового сертификата.
     */
    suspend fun getOperationId(): String = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO, so the crypto API call never happens on the caller's thread. The
        // API instance is created on first access of value.
        cryptoMobileApi.value.GenUUIDForOperation()
    }

    /**
     * Выполнить поиск устройств для передачи сертификата.
     * @param operationId идентификатор операции на экспорт сертификата.
     * @return [DevicesLoadingResult] результат выполнения запроса на поиск устройств.
     */
    suspend fun searchDevicesForExport(operationId: String): DevicesLoadingResult = withContext(Dispatchers.IO) {
        return@withContext try {
            // The search returns a device thumbprint, which is wrapped as an export success.
            val deviceThumbprint = cryptoMobileApi.value.SearchDeviceForExport(operationId)
            DevicesLoadingResult.Success.ExportOperation(deviceThumbprint)
        } catch (throwable: Throwable) {
            // Any Throwable from the search becomes a Failure result and is not rethrown.
            throwable.toDevicesLoadingResult()
        }
    }

    /**
     * Выполнить поиск устройств для принятия сертификата.
     * @param operationId идентификатор операции на импорт сертификата.
     * @return [DevicesLoadingResult] результат выполнения запроса на поиск устройств.
     */
    suspend fun searchDevicesForImport(
        thumbprint: String,
        operationId: String
    ): DevicesLoadingResult = withContext(Dispatchers.IO) {
        return@withContext try {
            // Import needs both the thumbprint and the operation id. Errors are returned as a
            // Failure result, as in the export search.
            val infoForImport = cryptoMobileApi.value.SearchForImport(thumbprint, operationId)
            DevicesLoadingResult.Success.ImportOperation(infoForImport)
        } catch (throwable: Throwable) {
            throwable.toDevicesLoadingResult()
        }
    }

    /**
     * Подписаться на события экспорта сертификата.
     * @param callback событие экспорта.
     * @return [Subscription] подписка на события.
     */
    suspend fun subscribeOnCryptoMobileExportCertificateEvents(
        callback: OnCryptoMobileExportCertificateEventCallback
    ): Subscription = withContext(Dispatchers.IO) {
        // Subscribing is done on IO as well. The returned Subscription is the caller's handle to
        // these events.
        cryptoMobileExportCertificateApiProvider.value.onCryptoMobileExportCertificateEvent().subscribe(callback)
    }
}
