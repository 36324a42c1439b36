/*
 * Requests a PFX password for export to a mobile device while a progress dialog is shown. It then
 * hides the dialog and dispatches the generated password to the store.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.ui.CopyingDialog
import ru.gardetra.sbis.crypto_common.models.Code

internal suspend fun CopyingExecutor.exportToMobile(state: CopyingState) {
    val thumbprint = state.thumbprint ?: throw Cause.IncorrectThumbprint()
    showDialog(CopyingDialog.Processing.InProgress)
    // The interactor returns a map that is read by the PasswordPFX key. If the key is missing,
    // General is thrown and hideDialog below is not reached.
    val pfxPasswordResult = copyingInteractor.getPfxPassword(
        thumbprint,
        state.operationId,
        state.remoteDeviceId,
        state.containerPassword
    )["PasswordPFX"] ?: throw CopyingException.General()
    hideDialog()
    dispatch(CopyingMessage.HandlePasswordGeneratedEvent(Code(pfxPasswordResult)))
}
