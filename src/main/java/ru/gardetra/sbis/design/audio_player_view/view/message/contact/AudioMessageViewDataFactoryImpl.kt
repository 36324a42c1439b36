/*
 * Builds the view data for a voice message: it wraps the source, duration and waveform into the
 * player data and passes the emotion and recognized text through unchanged. The object holds no
 * state, so each call returns a new value.
 */
package ru.gardetra.sbis.design.audio_player_view.view.message.contact

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData
import ru.gardetra.sbis.design.audio_player_view.view.player.contract.AudioPlayerViewData

/**
 * Реализация [AudioMessageViewDataFactory].
 */
internal object AudioMessageViewDataFactoryImpl : AudioMessageViewDataFactory {

    override fun createAudioMessageViewData(
        audioSource: MediaSource.AudioSource,
        durationSeconds: Int,
        waveform: ByteArray,
        emotion: AudioMessageEmotion,
        recognizedText: CharSequence?,
        isRecognizedTextWithPlayer: Boolean
    ): AudioMessageViewData = AudioMessageViewData(
        playerData = AudioPlayerViewData(audioSource, durationSeconds, waveform),
        emotion = emotion,
        text = recognizedText,
        // Текст показывается с плеером только при наличии распознанного текста.
        isRecognized = if (isRecognizedTextWithPlayer) true else null
    )
}
