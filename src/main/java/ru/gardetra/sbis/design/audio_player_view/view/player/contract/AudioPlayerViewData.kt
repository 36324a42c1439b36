package ru.gardetra.sbis.design.audio_player_view.view.player.contract

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource

/**
 * Данные для отображения аудиоплеера.
 *
 * @param audioSource описание источника аудио.
 * @param durationSeconds длительность аудио, в секундах.
 * @param waveform осциллограмма, значения от 0 до 63.
 */
data class AudioPlayerViewData(
    val audioSource: MediaSource.AudioSource,
    val durationSeconds: Int,
    val waveform: ByteArray
) {

    /**
     * Осциллограмма сравнивается по содержимому.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioPlayerViewData) return false
        return audioSource == other.audioSource &&
            durationSeconds == other.durationSeconds &&
            waveform.contentEquals(other.waveform)
    }

    override fun hashCode(): Int {
        var result = audioSource.hashCode()
        result = 31 * result + durationSeconds
        result = 31 * result + waveform.contentHashCode()
        return result
    }
}
