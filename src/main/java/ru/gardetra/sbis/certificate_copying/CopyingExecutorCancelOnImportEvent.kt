package ru.gardetra.sbis.certificate_copying

/**
 * Обработка события отмены импорта сертификата.
 */
internal fun CopyingExecutor.cancelOnImportEvent() {
    // Cancelling an import is handled exactly like dismissing the QR code.
    onQrCodeDismissed()
}
