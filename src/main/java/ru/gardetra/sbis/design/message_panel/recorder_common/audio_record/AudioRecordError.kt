package ru.gardetra.sbis.design.message_panel.recorder_common.audio_record

/**
 * Описывает возможные ошибки при аудио записи.
 *
 * @property exception источник ошибки
 */
internal sealed class AudioRecordError {

    /**
     * Shared by every subtype, so callers can read the cause without matching on the kind of
     * error.
     */
    abstract val exception: Exception

    /**
     * Ошибка подготовки к аудио записи.
     *
     * @property exception источник ошибки
     */
    data class PreparingError(override val exception: Exception) : AudioRecordError()

    /**
     * Ошибка в момент аудио записи.
     *
     * @property exception источник ошибки
     */
    data class RecordingError(override val exception: Exception) : AudioRecordError()

}
