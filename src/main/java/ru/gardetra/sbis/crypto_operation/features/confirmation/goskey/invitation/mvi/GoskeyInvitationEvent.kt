package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

/**
 * Событие фичи.
 */
sealed interface GoskeyInvitationEvent : Event {
    /**
     * Нажатие на спойлер.
     */
    data object SpoilerClicked : GoskeyInvitationEvent

    /**
     * Нажатие на кнопку приложения.
     */
    data class AppButtonClicked(val app: InstallableApp.GoskeyApp) : GoskeyInvitationEvent
}
