package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

/**
 * Обрабатываемые намерения фичей.
 */
internal sealed interface GoskeyWaitingIntent : Intent {

    /** @SelfDocumented */
    data object HandleCancelClick : GoskeyWaitingIntent

    /** @SelfDocumented */
    data object HandleCancelConfirmation : GoskeyWaitingIntent

    /** @SelfDocumented */
    data class HandleAppClick(val app: InstallableApp.GoskeyApp) : GoskeyWaitingIntent
}
