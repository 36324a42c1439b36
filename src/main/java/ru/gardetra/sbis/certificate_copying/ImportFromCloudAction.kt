/*
 * Imports a certificate from the cloud using the thumbprint and password in state, then reports a
 * successful import result. A missing thumbprint is treated as bad data, and a missing password as
 * a user cancel.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying.ui.CopyingDialog
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.crypto_common.annotations.SensitiveData
import ru.gardetra.sbis.crypto_common.models.Code

/**
 * Класс отвечающий за логику импорта сертификата из облака.
 */
internal class ImportFromCloudAction(
    private val state: CopyingState,
    private val executor: CopyingExecutor
) {
    @OptIn(SensitiveData::class)
    suspend operator fun invoke() {
        if (state.thumbprint == null) throw Cause.IncorrectThumbprint()
        if (state.password == null) throw CopyingException.CanceledByUser
        // The progress dialog is shown before the suspending import, so it stays visible while the
        // call runs.
        executor.showDialog(CopyingDialog.Processing.InProgress)
        // A missing container password is sent as an empty Code. The container name and remote
        // device id are passed as they are.
        executor.copyingInteractor.importFromCloud(
            state.password!!,
            state.thumbprint!!,
            state.certContainerName,
            state.containerPassword ?: Code(""),
            state.remoteDeviceId
        )
        // This point is reached only if the import returned without throwing.
        executor.setResult(
            CopyingResult.Success(
                direction = CopyingDirection.IMPORT,
                thumbprint = state.thumbprint,
                password = state.password?.expose(),
                isSilent = state.isSilentOnSuccess
            )
        )
    }
}
