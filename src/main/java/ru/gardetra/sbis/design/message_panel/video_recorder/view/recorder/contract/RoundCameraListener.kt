package ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.contract

import java.io.File
import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder

/**
 * Слушатель записи круглой камеры.
 */
interface RoundCameraListener {

    /**
     * Запись началась.
     */
    fun onRecordStarted() = Unit

    /**
     * Запись завершена и сохранена в [file].
     *
     * @param byTimeOut запись остановлена по достижении максимальной длительности.
     */
    fun onRecordStopped(
        file: File,
        durationSeconds: Int,
        audioRecordConfig: AudioRecorder.AudioRecordConfig,
        byTimeOut: Boolean
    )

    /**
     * Запись отменена (в том числе из-за ошибки камеры или рекордера).
     */
    fun onRecordCancelled() = Unit
}
