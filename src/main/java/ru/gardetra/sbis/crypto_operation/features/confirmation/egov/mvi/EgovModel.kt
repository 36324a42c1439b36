package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import android.graphics.Bitmap
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.Validatable
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель вью фичи egov.
 *
 * @param primaryApp основное приложение egov
 * @param secondaryApp запасное приложение egov
 * @param isSpoilerVisible признак отображения спойлера
 * @param spoilerIcon иконка спойлера
 * @param isQrVisible признак отображения QR
 * @param qrBitmap битмап QR
 */
@Parcelize
internal data class EgovModel(
    val primaryApp: InstallableApp.EgovApp,
    val secondaryApp: InstallableApp.EgovApp,
    val isSpoilerVisible: Boolean,
    val spoilerIcon: PlatformSbisString.FontIcon,
    val isQrVisible: Boolean,
    val qrBitmap: Bitmap?,
) : Validatable, Parcelable {

    /**
     * Runs on every construction, including copy(), so an inconsistent combination throws
     * IllegalArgumentException immediately.
     */
    init {
        safeValidate()
    }

    override fun safeValidate() {
        // A visible QR requires a bitmap.
        require(!isQrVisible || qrBitmap != null) {
            "QR должен отображаться, но Bitmap не задан"
        }
        // The spoiler may be shown only when a bitmap exists; a hidden QR with a bitmap is
        // allowed.
        require(qrBitmap != null || !isSpoilerVisible) {
            "Спойлер отображается при отсутствии QR"
        }
    }
}
