package ru.gardetra.sbis.design.settings_redirection_requests

import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle

/**
 * Типовое содержимое компонента перехода в системные настройки.
 */
object SbisSystemSettingsRedirectionContentProvider {

    /** Содержимое по типовому запросу [type]; [showCloseButton] - показывать ли кнопку отмены. */
    fun getContent(
        type: SbisSystemSettingsRedirectionContentType,
        style: SbisSystemSettingsRedirectionStyle = SbisSystemSettingsRedirectionStyle.Default,
        showCloseButton: Boolean = true
    ): SbisSystemSettingsRedirectionModel =
        SbisSystemSettingsRedirectionModel(type, showCloseButton, style, SbisSettingsRedirectionIntentFactory.AppDefaultSettings)
}
