package ru.gardetra.sbis.certificate_copying.via_sbis.qr.domain

import android.graphics.Bitmap

/**
 * QR-код в виде изображения.
 * @property bitmap Изображение. Null означает отсутствие изображения.
 */
data class QrModel(
    val bitmap: Bitmap?
)
