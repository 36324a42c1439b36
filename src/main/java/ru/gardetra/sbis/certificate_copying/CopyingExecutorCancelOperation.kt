/*
 * Cancels the copying operation through the interactor, then aborts the flow as rejected by the
 * user.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection

internal suspend fun CopyingExecutor.cancelOperation(
    thumbprint: String?,
    operationId: String?,
    remoteDeviceId: String?,
    direction: CopyingDirection
) {
    thumbprint ?: throw Cause.IncorrectThumbprint()
    // Null ids are sent as empty strings, and the last argument is true only for the EXPORT
    // direction.
    copyingInteractor.cancelOperation(
        thumbprint,
        operationId ?: "",
        remoteDeviceId ?: "",
        direction == CopyingDirection.EXPORT
    )
    abort(Cause.RejectedByUser())
}
