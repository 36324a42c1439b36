package ru.gardetra.sbis.design.settings_redirection.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.settings_redirection_requests.SbisSystemSettingsRedirectionContentType
import ru.gardetra.sbis.design.theme.res.SbisDrawable

/**
 * Содержимое компонента перехода в системные настройки.
 *
 * @property message сообщение.
 * @property comment комментарий под сообщением.
 * @property drawable изображение.
 * @property needCancelButton показывать ли кнопку отмены.
 * @property style оформление.
 * @property acceptActionIntentFactory фабрика интента перехода в настройки.
 */
@Parcelize
data class SbisSystemSettingsRedirectionModel(
    val message: PlatformSbisString? = null,
    val comment: PlatformSbisString? = null,
    val drawable: @RawValue SbisDrawable? = null,
    val needCancelButton: Boolean = true,
    val style: SbisSystemSettingsRedirectionStyle = SbisSystemSettingsRedirectionStyle.Default,
    val acceptActionIntentFactory: SbisSettingsRedirectionIntentFactory = SbisSettingsRedirectionIntentFactory.AppDefaultSettings
) : Parcelable {

    /** Содержимое по типовому запросу [contentType]; [showCloseButton] - показывать ли кнопку отмены. */
    constructor(
        contentType: SbisSystemSettingsRedirectionContentType,
        showCloseButton: Boolean,
        style: SbisSystemSettingsRedirectionStyle,
        intentFactory: SbisSettingsRedirectionIntentFactory
    ) : this(contentType.message, contentType.comment, null, showCloseButton, style, intentFactory)
}
