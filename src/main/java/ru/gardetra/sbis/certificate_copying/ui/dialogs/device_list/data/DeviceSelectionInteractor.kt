/*
 * Wraps the crypto API calls behind the device-selection dialog, running each one inside the io
 * helper as a suspend function. The search methods turn a successful call into an export or import
 * success result and any other throwable into a failure through toDevicesLoadingResult. Errors
 * from the event subscription are not converted and reach the caller.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.data

import java.util.concurrent.CancellationException
import javax.inject.Inject
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain.DevicesLoadingResult
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileExportCertificateEventCallback
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Both APIs are taken as Lazy, so neither is obtained until a method first reads its value.
 */
internal class DeviceSelectionInteractor @Inject constructor(
    private val cryptoMobileApi: Lazy<CryptoMobileApi>,
    private val cryptoMobileExportCertificateApiProvider: Lazy<CryptoMobileExportCertificate>
) {

    suspend fun getOperationId(): String = io {
        cryptoMobileApi.value.GenUUIDForOperation()
    }

    suspend fun searchDevicesForExport(operationId: String): DevicesLoadingResult {
        return io {
            try {
                val ifi = cryptoMobileApi.value.SearchDeviceForExport(operationId)
                DevicesLoadingResult.Success.ExportOperation(ifi)
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Throwable) {
                t.toDevicesLoadingResult()
            }
        }
    }

    suspend fun searchDevicesForImport(thumbprint: String, operationId: String): DevicesLoadingResult {
        return io {
            try {
                val ifi = cryptoMobileApi.value.SearchForImport(thumbprint, operationId)
                DevicesLoadingResult.Success.ImportOperation(ifi)
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Throwable) {
                t.toDevicesLoadingResult()
            }
        }
    }

    suspend fun subscribeOnCryptoMobileExportCertificateEvents(
        callback: OnCryptoMobileExportCertificateEventCallback
    ): Subscription {
        return io {
            // There is no try block here, so any exception reaches the caller.
            cryptoMobileExportCertificateApiProvider.value.onCryptoMobileExportCertificateEvent().subscribe(callback)
        }
    }
}
