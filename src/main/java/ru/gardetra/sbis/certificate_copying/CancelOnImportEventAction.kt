package ru.gardetra.sbis.certificate_copying

/**
 * Класс, который предназначен для отмены сканирования QR кода.
 */
internal class CancelOnImportEventAction(private val executor: CopyingExecutor) {
    operator fun invoke() {
        // Cancelling only notifies the executor; no state is changed here.
        executor.onQrCodeDismissed()
    }
}
