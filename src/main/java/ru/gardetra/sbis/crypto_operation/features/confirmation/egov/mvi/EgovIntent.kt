package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.base.AppByStatus

/**
 * Интенты фичи egov.
 */
internal sealed interface EgovIntent : Intent {
    /**
     * Интент для обработки нажатия на спойлер.
     */
    data object HandleSpoilerClick : EgovIntent

    /**
     * Интент для обработки результатов сканирования приложений egov.
     *
     * @param apps список поддерживаемых приложений egov и информация об их установке
     */
    data class HandleAppsScan(
        val apps: Set<AppByStatus<InstallableApp.EgovApp>>,
    ) : EgovIntent

    /**
     * Интент для обработки нажатия на кнопку приложения egov.
     *
     * @param app приложение egov
     */
    data class HandleAppClick(
        val app: InstallableApp.EgovApp,
    ) : EgovIntent
}
