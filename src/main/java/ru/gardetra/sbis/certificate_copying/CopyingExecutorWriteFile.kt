/*
 * Reads the certificate container named in the state, using the state's password, and publishes
 * the bytes with the target uri as a WriteFile label. A missing password throws WrongPassword, and
 * a missing container name or uri throws NothingToCopy. Nothing is published on any failure.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.certificate_copying.mvi.CopyingLabel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState

internal suspend fun CopyingExecutor.writeFileContent(state: CopyingState) {
    val password = state.password
        ?: throw CopyingException.WrongPassword
    val certContainerName = state.certContainerName
        ?: throw CopyingException.NothingToCopy
    val uri = state.uri
        ?: throw CopyingException.NothingToCopy
    val byteArray = copyingInteractor.readContainer(password, certContainerName)
    // An empty read counts as failure rather than writing an empty file.
    if (byteArray.isEmpty()) {
        throw Cause.Undefined()
    }
    publish(CopyingLabel.WriteFile(byteArray, uri))
}
