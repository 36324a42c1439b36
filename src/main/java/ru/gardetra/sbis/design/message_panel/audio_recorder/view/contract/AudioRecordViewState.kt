package ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract

/**
 * Состояние записи аудио.
 *
 * @property isRecording идёт запись.
 * @property isSendPreparing запись завершена и готовится к отправке.
 */
data class AudioRecordViewState(
    val isRecording: Boolean = false,
    val isSendPreparing: Boolean = false
) {
    /**
     * Вью записи видна, пока идёт запись или подготовка к отправке.
     */
    val isVisible get() = isRecording || isSendPreparing
}
