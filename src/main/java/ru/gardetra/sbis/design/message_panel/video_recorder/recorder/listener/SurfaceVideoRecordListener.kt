package ru.gardetra.sbis.design.message_panel.video_recorder.recorder.listener

import java.io.File

import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder
import ru.gardetra.sbis.design.message_panel.video_recorder.recorder.codec.surface.CodecSurfaceDrawer

/**
 * Отдельный слушатель для запуска записи
 */
internal interface SurfaceVideoRecordListener {

    /**
     * Вызывается, когда создан холст для дровера
     *
     * @param surfaceDrawer   дровер для рисования превью кадра
     */
    fun onPrepared(surfaceDrawer: CodecSurfaceDrawer)

    /**
     * Запись стартовала
     */
    fun onStarted()

    /**
     * Запись окончена
     * @param file        файл видео
     * @param durationSeconds    продолжительность видео в секундах
     * @param audioRecordConfig      конфиг записи аудио
     */
    fun onFinished(file: File, durationSeconds: Int, audioRecordConfig: AudioRecorder.AudioRecordConfig)

    /**
     * Запись отменена пользователем
     */
    fun onCancelled()

    /**
     * При ошибки записи
     * @param error   исключение, с которым упала запись
     */
    fun onError(error: Exception)

    /**
     * Вызывается при изменении амплитуды записи аудио
     *
     * @param amplitude       амплитуда
     */
    fun onVolumeAmplitudeChanged(amplitude: Float) {}

}
