package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.State
import ru.gardetra.sbis.crypto_common.models.Validatable
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

/**
 * Состояние [EgovView].
 *
 * @property primaryApp основное приложение ГосУслуг.
 * @property secondaryApp дополнительное приложение ГосУслуг, должно отличаться от основного.
 * @property qrContent контент QR-кода
 * @property isSpoilerCollapsed заголовок спойлера свернут.
 */
@Parcelize
internal data class EgovState(
    val primaryApp: InstallableApp.EgovApp,
    val secondaryApp: InstallableApp.EgovApp,
    val qrContent: String?,
    val isSpoilerCollapsed: Boolean
) : State, Validatable, Parcelable {

    /**
     * Runs on every construction, including a state restored by the state keeper, so no state with
     * equal apps can exist.
     */
    init {
        safeValidate()
    }

    override fun safeValidate() {
        // Equal apps would leave the screen with two identical buttons; this throws
        // IllegalArgumentException instead.
        require(primaryApp != secondaryApp) {
            "Состояние не предусмотрено: primaryApp=$primaryApp, secondaryApp=$secondaryApp."
        }
    }
}
