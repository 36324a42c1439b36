/*
 * Carries the result of a finished voice recording. Equality and hashing use only the audio file,
 * duration and emotion, while toString prints every field, including the waveform contents.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract

import java.io.File

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder

/**
 * Данные по результату записи голосового сообщения.
 *
 * @param audioFile записанный аудио файл
 * @param audioRecordConfig конфигурация полученного аудио файла
 */
data class AudioRecordResultData(
    val audioFile: File,
    val duration: Int,
    val waveform: ByteArray,
    val emotion: AudioMessageEmotion?,
    val audioRecordConfig: AudioRecorder.AudioRecordConfig
) {
    /**
     * Two results that differ only in waveform or recorder config compare equal, because those
     * fields are never appended.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioRecordResultData) return false

        return EqualsBuilder()
            .append(audioFile, other.audioFile)
            .append(duration, other.duration)
            .append(emotion, other.emotion)
            .build()
    }

    /**
     * Built from the same three fields as equals, so equal results always get equal hash codes.
     */
    override fun hashCode() = HashCodeBuilder()
        .append(audioFile)
        .append(duration)
        .append(emotion)
        .build()

    override fun toString(): String {
        // The waveform is printed with contentToString because an array's own toString shows only
        // its identity.
        return "AudioRecordResultData(" +
                "audioFile=$audioFile, " +
                "duration=$duration, " +
                "waveform=${waveform.contentToString()}, " +
                "emotion=$emotion, " +
                "audioRecordConfig=$audioRecordConfig" +
                ")"
    }
}
