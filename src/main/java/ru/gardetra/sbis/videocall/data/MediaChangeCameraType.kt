/*
 * Extracts the camera type in use from video streaming data, for use as a mapping function.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingData

private object MediaChangeCameraType : (VideoStreamingData) -> CameraType {
    override fun invoke(data: VideoStreamingData) = data.usedCameraType
}
