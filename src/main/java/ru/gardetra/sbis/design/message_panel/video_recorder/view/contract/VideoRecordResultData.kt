package ru.gardetra.sbis.design.message_panel.video_recorder.view.contract

import java.io.File

import ru.gardetra.sbis.design.message_panel.recorder_common.audio_record.AudioRecorder

/**
 * Результат записи видео-сообщения.
 *
 * @param videoFile - файл видео
 * @param duration - продолжительность видео в секундах
 * @param audioRecordConfig - конфиг аудио-дорожки
 */
data class VideoRecordResultData(
    val videoFile: File,
    val duration: Int,
    val audioRecordConfig: AudioRecorder.AudioRecordConfig
)
