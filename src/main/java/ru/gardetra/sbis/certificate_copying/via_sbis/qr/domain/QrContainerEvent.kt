package ru.gardetra.sbis.certificate_copying.via_sbis.qr.domain

import android.graphics.Bitmap

/**
 * События контейнера для QR-кода.
 */
internal sealed class QrContainerEvent {

    /**
     * Нужно показать Qr-код.
     * @param bitmap Qr-код в виде изображения.
     */
    class Qr(val bitmap: Bitmap) : QrContainerEvent()

    /**
     * Нужно показать ошибку.
     */
    object Error : QrContainerEvent()
}
