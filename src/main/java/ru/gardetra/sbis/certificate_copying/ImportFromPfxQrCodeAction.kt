/*
 * Imports a certificate from the QR parts already gathered in state, then builds a successful
 * import result. The thumbprint is read from the data the interactor returns.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.base.EventParameters
import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.crypto_common.annotations.SensitiveData
import ru.gardetra.sbis.crypto_common.models.Code

/**
 * Класс, отвечающий за импорт сертификата из отсканированных частей QR файла pfx.
 */
internal class ImportFromPfxQrCodeAction(
    private val state: CopyingState,
    private val executor: CopyingExecutor
) {
    @OptIn(SensitiveData::class)
    suspend operator fun invoke() {
        // A missing password is reported as a wrong password here, whereas the cloud import treats
        // it as a cancel.
        if (state.password == null) throw CopyingException.WrongPassword
        if (state.complexPfxData == null) throw Cause.IncorrectQrData()
        // The stored parts are copied into a new ArrayList before they are handed to the
        // interactor.
        val containerImportData =
            executor.copyingInteractor.importFromComplexPfxData(
                state.password!!,
                ArrayList(state.complexPfxData!!),
                state.containerPassword ?: Code("")
            )
        // The thumbprint is looked up under the THUMBPRINT key and cast to String?, so it is null
        // if the key is absent.
        executor.setResult(
            CopyingResult.Success(
                direction = CopyingDirection.IMPORT,
                thumbprint = containerImportData[EventParameters.THUMBPRINT.key] as String?,
                password = state.password?.expose(),
                isSilent = state.isSilentOnSuccess
            )
        )
    }
}
