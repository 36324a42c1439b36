package ru.gardetra.sbis.design.audio_player_view.view.message.contact

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика данных голосового сообщения.
 */
interface AudioMessageViewDataFactory : Feature {

    /**
     * Создаёт данные голосового сообщения.
     *
     * @param audioSource источник аудио.
     * @param durationSeconds длительность, в секундах.
     * @param waveform осциллограмма, значения от 0 до 63.
     * @param emotion эмоция сообщения.
     * @param recognizedText распознанный текст.
     * @param isRecognizedTextWithPlayer показывать ли распознанный текст вместе с плеером.
     */
    fun createAudioMessageViewData(
        audioSource: MediaSource.AudioSource,
        durationSeconds: Int,
        waveform: ByteArray,
        emotion: AudioMessageEmotion = AudioMessageEmotion.DEFAULT,
        recognizedText: CharSequence? = null,
        isRecognizedTextWithPlayer: Boolean = false
    ): AudioMessageViewData
}
