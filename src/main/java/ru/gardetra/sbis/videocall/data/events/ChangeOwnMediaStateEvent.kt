package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig

/**
 * Изменилось состояние своего медиа, null - значение не менялось.
 */
class ChangeOwnMediaStateEvent(
    val isVideoEnabled: Boolean?,
    val isAudioEnabled: Boolean?,
    val outputAudioDevice: AudioDeviceConfig?,
    val isLimitedModeON: Boolean?
) : ClientEvent()
