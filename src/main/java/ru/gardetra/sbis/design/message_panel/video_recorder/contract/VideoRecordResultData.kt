package ru.gardetra.sbis.design.message_panel.video_recorder.contract

import java.io.File

/**
 * Результат записи видеосообщения.
 *
 * @property videoFile видеофайл.
 * @property duration продолжительность записи. */
data class VideoRecordResultData(
    val videoFile: File,
    val duration: Int
)
