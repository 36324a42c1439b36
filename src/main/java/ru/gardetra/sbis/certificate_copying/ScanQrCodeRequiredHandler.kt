/*
 * Hides the dialog first, then tells the executor a QR scan is required.
 */
package ru.gardetra.sbis.certificate_copying

private class ScanQrCodeRequiredHandler(private val executor: CopyingExecutor) {

    fun handle() {
        executor.hideDialog()
        executor.onScanQrCodeRequired()
    }
}
