/*
 * Aborts the copying with a new RejectedByUser cause each time the QR code scan is rejected.
 */
package ru.gardetra.sbis.certificate_copying

import ru.gardetra.sbis.certificate_copying.mvi.Cause

private class ScanQrCodeRejectHandler(private val executor: CopyingExecutor) {

    fun handle() {
        executor.abort(Cause.RejectedByUser())
    }
}
