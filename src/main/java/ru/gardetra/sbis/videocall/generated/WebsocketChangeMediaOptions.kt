package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Доступные настройки видео/аудио канала.
 *
 * @property audio состояние аудио канала.
 * @property video состояние видео канала.
 */
@Keep
data class WebsocketChangeMediaOptions(
        var audio: Boolean? = null,
        var video: Boolean? = null
)
