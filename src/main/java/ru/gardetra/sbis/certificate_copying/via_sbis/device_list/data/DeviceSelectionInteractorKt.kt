/*
 * Converts any exception thrown during a device search into a DevicesLoadingResult.Failure, so the
 * interactor's search methods return an error value instead of throwing.
 */
@file:JvmName("DeviceSelectionInteractorKt")

package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.data

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DevicesLoadingError
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DevicesLoadingResult
import ru.gardetra.sbis.desktop.bincontent.generated.NoInternetConnectionException

/**
 * Преобразовать исключение в [DevicesLoadingResult.Failure].
 */
internal fun Throwable.toDevicesLoadingResult(): DevicesLoadingResult.Failure {
    // Checks run in order: a lost connection gets its own error, an SbisException passes on its
    // errorUserMessage, and any other throwable yields Common with no arguments.
    return when (this) {
        is NoInternetConnectionException -> DevicesLoadingResult.Failure(
            DevicesLoadingError.NoInternetConnection
        )
        is SbisException -> DevicesLoadingResult.Failure(
            DevicesLoadingError.Common(this.errorUserMessage)
        )
        else -> DevicesLoadingResult.Failure(
            DevicesLoadingError.Common()
        )
    }
}
