/*
 * Returns, on each call, the device type of the audio device that the view model reports as
 * selected.
 */
package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceType

/**
 * Тип текущего аудиоустройства
 */
internal class MenuAudioDeviceType(private val viewModel: CallViewModel) : () -> AudioDeviceType {

    override fun invoke(): AudioDeviceType = viewModel.getSelectedAudioDevice().deviceType
}
