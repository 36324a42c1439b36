package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi

import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

/**
 * Обрабатываемые события фичей.
 */
internal sealed interface GoskeyWaitingEvent : Event {

    /** @SelfDocumented */
    data object CancelButtonClicked : GoskeyWaitingEvent

    /** @SelfDocumented */
    data class AppButtonClicked(val app: InstallableApp.GoskeyApp) : GoskeyWaitingEvent
}
