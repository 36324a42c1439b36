package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

/**
 * Реакции на обрабатываемые намерения экрана.
 */
internal sealed interface GoskeyWaitingLabel : Label {

    /** @SelfDocumented */
    data object ConfirmCancellation : GoskeyWaitingLabel

    /** @SelfDocumented */
    data object CancelSigning : GoskeyWaitingLabel

    /** @SelfDocumented */
    data class OpenApp(val app: InstallableApp.GoskeyApp) : GoskeyWaitingLabel
}
