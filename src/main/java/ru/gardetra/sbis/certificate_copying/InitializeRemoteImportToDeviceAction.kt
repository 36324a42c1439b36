/*
 * Checks the operation and device ids, records the chosen device in state, then asks the
 * interactor to start a remote import to that device.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage

/**
 * Класс, отправляющий запрос на удалённый импорт сертификата на выбранное устройство.
 */
internal class InitializeRemoteImportToDeviceAction(
    private val operationId: String?,
    private val deviceId: String?,
    private val executor: CopyingExecutor,
    private val isMobile: Boolean
) {
    suspend operator fun invoke() {
        if (operationId == null) throw Cause.Undefined()
        if (deviceId == null) throw Cause.Undefined()
        // The device is dispatched before the request, so state keeps the selection even if the
        // request throws.
        executor.dispatch(CopyingMessage.HandleDeviceSelected(deviceId, isMobile))
        executor.copyingInteractor.initializeRemoteImportToDevice(operationId, deviceId)
    }
}
