/*
 * Maps streaming data to true when it is not in local preview, by inverting isLocalPreview.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingData

private object MediaChangeNotLocalPreview : (VideoStreamingData) -> Boolean {
    override fun invoke(data: VideoStreamingData): Boolean = !data.isLocalPreview
}
