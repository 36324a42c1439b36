package ru.gardetra.sbis.certificate_copying.via_sbis.qr.domain

/**
 * События для QR-кода.
 */
sealed class QrEvent {

    /**
     * Подтверждение.
     */
    object Confirm : QrEvent()
}
