package ru.gardetra.sbis.videocall.v2.ui.call

import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceType

/** Provides an [AudioDeviceConfig] for the speakerphone with all other values defaulted. */
internal object SpeakerPhoneConfig : () -> AudioDeviceConfig {

    /**
     * A new config is built on every call, so callers never share one instance.
     */
    override fun invoke(): AudioDeviceConfig =
        AudioDeviceConfig(deviceType = AudioDeviceType.SPEAKER_PHONE)
}
