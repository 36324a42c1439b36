package ru.gardetra.sbis.videocall.data.utils.extentions

import org.webrtc.MediaStreamTrack
import ru.gardetra.sbis.videocall.data.model.VideoCallTrackInfo
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraVideoTrack

/**
 * Информация о дорожке для отправки состояния на сервер
 */
fun MediaStreamTrack.getTrackInfo(): VideoCallTrackInfo =
    VideoCallTrackInfo(
        id(),
        if (kind() == MediaStreamTrack.VIDEO_TRACK_KIND)
            VideoCallTrackInfo.MediaType.VIDEO
        else
            VideoCallTrackInfo.MediaType.AUDIO,
        !enabled()
    )

/**
 * Построение информации о дорожки для отправки состояния на сервер из сохраненной внутри VideoTrack
 */
fun CameraVideoTrack.getTrackInfo(): VideoCallTrackInfo? =
    if (hasTrack()) {
        // The third argument is the negation of isEnabled, matching the other getTrackInfo
        // overload. While hasTrack() is true, id() must be non-null or notNull throws.
        VideoCallTrackInfo(
            id().notNull(),
            VideoCallTrackInfo.MediaType.VIDEO,
            !isEnabled()
        )
    } else {
        // Without a stored track there is nothing to describe, so null is returned instead of
        // throwing.
        null
    }
