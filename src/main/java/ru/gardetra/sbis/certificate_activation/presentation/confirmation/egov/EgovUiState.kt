/*
 * Immutable state for the Gosuslugi screen. Visibility flags are computed once at construction. If
 * the other methods are expanded and QR content exists without a bitmap, init reports this through
 * safeIse. Example: content set, bitmap null, not collapsed.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation.egov

import android.graphics.Bitmap

import ru.gardetra.sbis.crypto_common.exception_utils.safeIse

internal data class EgovUiState(
    val qrContent: String?,
    val qrBitmap: Bitmap?,
    val areOtherMethodsCollapsed: Boolean
) {
    val isSpoilerVisible = qrContent != null

    val isQrVisible = !areOtherMethodsCollapsed && qrBitmap != null

    init {
        safeRequireCorrect()
    }

    private fun safeRequireCorrect() {
        if (areOtherMethodsCollapsed) {
            return
        }
        if (qrContent != null && qrBitmap == null) {
            safeIse("QR code is undefined.")
        }
    }
}
