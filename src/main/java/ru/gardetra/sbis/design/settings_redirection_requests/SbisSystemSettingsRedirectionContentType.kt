package ru.gardetra.sbis.design.settings_redirection_requests

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Типовое содержимое компонента перехода в системные настройки: за каким разрешением отправляем в настройки.
 *
 * @property message сообщение.
 * @property comment комментарий под сообщением.
 */
sealed class SbisSystemSettingsRedirectionContentType(
    val message: PlatformSbisString,
    val comment: PlatformSbisString
) {

    /** Нет доступа к камере. */
    object Camera : SbisSystemSettingsRedirectionContentType(
        PlatformSbisString.Res(R.string.design_settings_redirection_requests_camera_message),
        PlatformSbisString.Res(R.string.design_settings_redirection_requests_camera_comment)
    )

    /** Нет доступа к камере и галерее. */
    object CameraAndGallery : SbisSystemSettingsRedirectionContentType(
        PlatformSbisString.Res(R.string.design_settings_redirection_requests_camera_and_gallery_message),
        PlatformSbisString.Res(R.string.design_settings_redirection_requests_camera_and_gallery_comment)
    )

    /** Нет доступа к геолокации. */
    object Geolocation : SbisSystemSettingsRedirectionContentType(
        PlatformSbisString.Res(R.string.design_settings_redirection_requests_geolocation_message),
        PlatformSbisString.Res(R.string.design_settings_redirection_requests_geolocation_comment)
    )

    /** Биометрия не настроена. */
    object TouchId : SbisSystemSettingsRedirectionContentType(
        PlatformSbisString.Res(R.string.design_settings_redirection_requests_touch_id_message),
        PlatformSbisString.Res(R.string.design_settings_redirection_requests_touch_id_comment)
    )
}
