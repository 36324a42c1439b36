/*
 * Shrinks an audio message's waveform by delegating to the message controller singleton.
 */
package ru.gardetra.sbis.communicator.common.audio_player_view

import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.design.cloud_view.content.audio.WaveformDownscaleUtil

/**
 * Уменьшение осциллограммы аудиосообщения средствами [MessageController].
 */
internal class MessageControllerWaveformDownscaleUtil : WaveformDownscaleUtil {

    /**
     * size is passed straight through; the result comes entirely from the controller.
     */
    override fun downscale(waveform: ByteArray, size: Int): ByteArray =
        MessageController.instance().downsampleOscillogram(waveform, size)
}
