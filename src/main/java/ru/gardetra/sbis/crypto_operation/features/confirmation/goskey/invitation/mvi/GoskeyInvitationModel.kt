package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import android.graphics.Bitmap
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель отображения.
 */
internal data class GoskeyInvitationModel(

    /**
     * Видимость спойлера.
     */
    val isSpoilerVisible: Boolean,

    /**
     * Иконка спойлера.
     */
    val spoilerIcon: PlatformSbisString.FontIcon,

    /**
     * Видимость QR-кода.
     */
    val isQrVisible: Boolean,

    /**
     * QR-код.
     */
    val qrBitmap: Bitmap?
)
