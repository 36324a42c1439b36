package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage

/**
 * Класс, отправляющий запрос на копирование сертификата с мобильного устройства или ПК в зависимости от
 * типа устройства, с которого происходит сканирование  QR.
 */
internal class InitializeRemoteExportFromDeviceAction(
    private val thumbprint: String?,
    private val operationId: String?,
    private val deviceId: String?,
    private val executor: CopyingExecutor,
    private val isMobile: Boolean
) {
    suspend operator fun invoke() {
        if (thumbprint == null) throw Cause.IncorrectThumbprint()
        if (operationId == null) throw Cause.Undefined()
        if (deviceId == null) throw Cause.Undefined()
        // The selected device is recorded before the request, so it stays recorded even if the
        // request throws.
        executor.dispatch(CopyingMessage.HandleDeviceSelected(deviceId, isMobile))
        executor.copyingInteractor.initializeRemoteExportFromDevice(
            thumbprint, operationId, if (isMobile) null else deviceId, if (isMobile) deviceId else null
        )
    }
}
