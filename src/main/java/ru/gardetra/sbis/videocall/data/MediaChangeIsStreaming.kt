/*
 * Extracts the isStreaming flag from video streaming data, for use as a mapping function.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingData

private object MediaChangeIsStreaming : (VideoStreamingData) -> Boolean {
    override fun invoke(data: VideoStreamingData): Boolean = data.isStreaming
}
