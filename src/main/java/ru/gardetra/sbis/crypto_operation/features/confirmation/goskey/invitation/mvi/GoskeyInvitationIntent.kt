package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

/**
 * Намерение MVI.
 */
sealed interface GoskeyInvitationIntent : Intent {

    /** Нажатие на спойлер. */
    data object HandleSpoilerClick : GoskeyInvitationIntent

    /** Нажатие на кнопку приложения. */
    data class HandleAppClick(val app: InstallableApp.GoskeyApp) : GoskeyInvitationIntent
}
