/*
 * Chooses video settings by participant count and pushes them to the holder, the camera output
 * format and the factory.
 */
package ru.gardetra.sbis.videocall.data.model.media.video.delegates

import ru.gardetra.sbis.videocall.data.CallSettings
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraController
import ru.gardetra.sbis.videocall.data.model.media.camera.events.NativeCameraEvent
import ru.gardetra.sbis.videocall.data.model.media.video.delegates.data.VideoStreamingDataHolder
import ru.gardetra.sbis.videocall.data.model.peer.Factory

/**
 * Реализация [MakeMediaSettings]
 */
@Suppress("FunctionName")
class MakeMediaSettingsDelegate(
    private val factory: () -> Factory?,
    private val controller: CameraController,
    private val dataHolder: VideoStreamingDataHolder
) : MakeMediaSettings {

    override fun makeMediaSettings(membersCount: Int) {
        val prevSettings = dataHolder.data.mediaSettings
        // More than one member selects conference settings; 0 or 1 selects one-to-one. Both depend
        // on the holder's isLimitedModeOn flag.
        val settings = if (membersCount > 1) {
            CallSettings.getMediaSettingsForConference(dataHolder.data.isLimitedModeOn)
        } else {
            CallSettings.getMediaSettingsForOneToOne(dataHolder.data.isLimitedModeOn)
        }
        // The holder is rewritten only when the settings changed, but the camera adapt event and
        // the factory update are sent on every call.
        if (prevSettings != settings) {
            dataHolder.modify { it.copy(mediaSettings = settings) }
        }
        controller.process(
            NativeCameraEvent.Event.AdaptOutputFormat(settings.videoWidth, settings.videoHeight, settings.videoFps)
        )
        factory()?.applyMediaSettings(settings)
    }

}
