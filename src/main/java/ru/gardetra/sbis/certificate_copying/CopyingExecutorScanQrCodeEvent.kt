package ru.gardetra.sbis.certificate_copying

/**
 * Обработка события запроса сканирования qr кода
 */
internal fun CopyingExecutor.scanQrCodeEvent() {
    // Delegates straight away without checking the current state.
    onScanQrCodeRequired()
}
