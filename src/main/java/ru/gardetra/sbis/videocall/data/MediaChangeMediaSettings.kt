/*
 * Extracts the media settings from video streaming data unchanged, for use as a mapping function.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.media.MediaSettings
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingData

private object MediaChangeMediaSettings : (VideoStreamingData) -> MediaSettings {
    override fun invoke(data: VideoStreamingData) = data.mediaSettings
}
