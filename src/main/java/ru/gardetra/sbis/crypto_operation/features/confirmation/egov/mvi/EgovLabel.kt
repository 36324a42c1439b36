package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp

/**
 * Команды, на которые должна отреагировать интеграция.
 */
internal sealed interface EgovLabel : Label {
    /**
     * Команда поиска приложений egov.
     *
     * @param apps список приложений
     */
    data class ScanApps(
        val apps: Set<InstallableApp.EgovApp>,
    ) : EgovLabel

    /**
     * Команда открытия приложения egov.
     *
     * @param app приложение egov
     */
    data class OpenApp(
        val app: InstallableApp.EgovApp,
    ) : EgovLabel
}
