/*
 * Starts exporting the certificate to a desktop device. After the required state values are
 * checked, it shows a progress dialog, calls listenRemotePfxImportEvent and then sends the export
 * request.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.ui.CopyingDialog

internal suspend fun CopyingExecutor.exportToDesktop(state: CopyingState) {
    // Any missing value throws before the dialog is shown. A missing password is treated as a
    // wrong password.
    state.thumbprint ?: throw Cause.IncorrectThumbprint()
    state.operationId ?: throw Cause.Undefined()
    state.remoteDeviceId ?: throw Cause.Undefined()
    state.password ?: throw CopyingException.WrongPassword

    showDialog(CopyingDialog.Processing.InProgress)
    // This runs before the export call, so listening is already set up when the request goes out.
    listenRemotePfxImportEvent()
    copyingInteractor.exportToDesktop(
        state.thumbprint,
        state.operationId,
        state.remoteDeviceId,
        state.password,
        state.containerPassword
    )
}
