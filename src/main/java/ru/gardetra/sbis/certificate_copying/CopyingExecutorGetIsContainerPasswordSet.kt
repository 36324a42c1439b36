/*
 * Asks whether the container password is set and dispatches the answer. A null thumbprint or a
 * null interactor result both count as false.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.CopyingMessage

internal suspend fun CopyingExecutor.getIsContainerPasswordSet(thumbprint: String?) {
    val result =
        thumbprint?.let { copyingInteractor.getIsContainerPasswordSet(it) ?: false } ?: false
    dispatch(CopyingMessage.HandleIsPasswordSet(result))
}
