/*
 * Maps a throwable from a device search to a failure result, keeping the server's user message
 * when one is available.
 */
@file:JvmName("DeviceSelectionInteractorKt")

package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.data

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain.DevicesLoadingError
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain.DevicesLoadingResult
import ru.gardetra.sbis.desktop.bincontent.generated.NoInternetConnectionException

internal fun Throwable.toDevicesLoadingResult(): DevicesLoadingResult.Failure {
    // No-internet is checked first, so it wins if a throwable matched both types; anything else
    // gets Common with its default arguments.
    val error = when (this) {
        is NoInternetConnectionException -> DevicesLoadingError.NoInternetConnection
        is SbisException -> DevicesLoadingError.Common(errorUserMessage)
        else -> DevicesLoadingError.Common()
    }

    return DevicesLoadingResult.Failure(error)
}
