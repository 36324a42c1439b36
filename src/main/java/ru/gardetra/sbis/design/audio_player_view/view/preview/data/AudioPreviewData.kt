package ru.gardetra.sbis.design.audio_player_view.view.preview.data

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

/**
 * Набор данных для отображени предпросмотра аудио
 *
 * @property waveform [ByteArray] данные для построения аудио-волны
 * @property durationSeconds [Int] длина аудио в секундах
 * @property recognizedText [String]? распознанный текст
 */
data class AudioPreviewData(
    val waveform: ByteArray,
    val durationSeconds: Int,
    val recognizedText: String? = null
) {

    /**
     * Equality ignores waveform: previews with the same duration and recognized text are equal
     * whatever their bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioPreviewData) return false

        return EqualsBuilder()
            .append(durationSeconds, other.durationSeconds)
            .append(recognizedText, other.recognizedText)
            .build()
    }

    /**
     * Built from the same fields as equals, so equal objects always share a hash.
     */
    override fun hashCode(): Int = HashCodeBuilder().append(durationSeconds).append(recognizedText).build()

}
