package ru.gardetra.sbis.attachments.video_player.video.v2.store.units

import androidx.annotation.StringRes
import ru.gardetra.sbis.mediaplayer.MediaInfo

/**
 * Сообщения, допустимые в [SbisTubeStore]
 */
internal sealed interface SbisTubeMessage {

    /**
     * Медиаданные получены.
     */
    data class MediaResolved(val mediaInfo: MediaInfo) : SbisTubeMessage

    /**
     * Доступ к памяти предоставлен не был
     */
    data class PermissionDenied(@StringRes val messageResId: Int) : SbisTubeMessage
}
