package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.base.AppByStatus

/**
 * События фичи egov.
 */
internal sealed interface EgovEvent : Event {
    /**
     * Событие нажатия на спойлер.
     */
    data object SpoilerClicked : EgovEvent

    /**
     * Событие сканирования приложений egov.
     *
     * @param apps список поддерживаемых приложений egov и информация об их установке
     */
    data class AppsScanned(
        val apps: Set<AppByStatus<InstallableApp.EgovApp>>,
    ) : EgovEvent

    /**
     * Событие нажатия на кнопку приложения egov.
     *
     * @param app приложение egov
     */
    data class AppButtonClicked(
        val app: InstallableApp.EgovApp,
    ) : EgovEvent
}
