/*
 * State for the QR screen: a nullable bitmap that QrView shows as it is.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.qr.ui

import android.graphics.Bitmap

internal data class QrModel(
    val bitmap: Bitmap?
)
