package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

/**
 * Метка-сообщение MVI.
 */
internal sealed interface GoskeyInvitationLabel : Label {

    /** Запросить открытие приложения. */
    data class OpenApp(val app: InstallableApp.GoskeyApp) : GoskeyInvitationLabel
}
