/*
 * Imports a certificate from the file bytes held in state and turns the interactor's returned data
 * into the copying result.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.crypto_common.models.Code

/**
 * Класс, отвечающий за логику импорта сертификата из файла.
 */
internal class ImportFromFileAction(
        private val executor: CopyingExecutor,
        private val state: CopyingState
) {
    suspend operator fun invoke() {
        // Missing values are replaced with empty bytes, an empty string or an empty Code, so
        // nothing is rejected here.
        val containerImportData = executor.copyingInteractor.importFromFile(
                state.bytes ?: ByteArray(0),
                state.thumbprint.orEmpty(),
                state.password ?: Code(""),
                state.containerPassword ?: Code(""),
        )
        executor.setResult(containerImportData.toCopyingResult(state.isSilentOnSuccess))
    }
}
