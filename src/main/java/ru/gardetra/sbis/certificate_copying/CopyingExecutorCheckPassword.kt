/*
 * Checks the given bytes against the password held in the state and tells the store when they
 * match.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.CopyingException
import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage
import ru.gardetra.sbis.certificate_copying.mvi.CopyingState
import ru.gardetra.sbis.crypto_common.models.Code

internal suspend fun CopyingExecutor.checkPassword(bytes: ByteArray, state: CopyingState) {
    // A null state password is compared as an empty Code. A failed check throws WrongPassword and
    // dispatches nothing.
    val isCheckPassed = copyingInteractor.checkIfPasswordCorrect(bytes, state.password ?: Code(""))
    if (!isCheckPassed) throw CopyingException.WrongPassword
    dispatch(CopyingMessage.HandlePasswordCorrect)
}
