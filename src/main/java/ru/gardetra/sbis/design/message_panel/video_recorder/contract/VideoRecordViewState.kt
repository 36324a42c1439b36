package ru.gardetra.sbis.design.message_panel.video_recorder.contract

/**
 * Стейт записи сообщения-видео.
 *
 * @property isRecording идет ли сейчас запись видео.
 * @property isSendPreparing производится ли конвертация видео после остановки записи.
 * @property isVisible возвращает **true**, если контрол записи виден на экране
 */
data class VideoRecordViewState(
    val isRecording: Boolean = false,
    val isSendPreparing: Boolean = false
) {
    /**
     * Stays true through conversion after recording stops, and is false only when both flags are
     * false.
     */
    val isVisible get() = isRecording || isSendPreparing

}
