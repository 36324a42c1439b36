/*
 * The QR shows only when expanded and a bitmap exists, and the spoiler shows whenever a bitmap
 * exists.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation.goskey

import android.graphics.Bitmap

internal data class GoskeyUiState(
    val qrBitmap: Bitmap?,
    val areOtherMethodsCollapsed: Boolean
) {

    val isQrVisible
        get() = !areOtherMethodsCollapsed && qrBitmap != null

    val isSpoilerVisible
        get() = qrBitmap != null
}
