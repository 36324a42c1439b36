package ru.gardetra.sbis.design.message_panel.recorder_common.utils

import android.media.MediaMuxer
import android.os.Build

/**
 * Аудио формат проблемы, когда контейнер mp4, и аудио дорожка независима от реализации используемой для видео.
 */
val MUXER_AUDIO_OUTPUT_FORMAT: Int
    get() =
        // Flac дорожка используется начиная с Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10 (API 29) the platform MPEG-4 format is returned. From Q on, the
            // custom MUXER_OUTPUT_FLAC value is returned, which is not one of the MediaMuxer
            // constants.
            MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
        } else {
            // Пока в muxer нет аналога такой константы, будем пользоваться своей
            MUXER_OUTPUT_FLAC
        }

/**
 * Кастомая доработка [MediaMuxer.OutputFormat] include audio tracks for android 10 and above
 */
@Suppress("unused")
const val MUXER_OUTPUT_FLAC: Int = -405

/**
 * Кастомная доработка [MediaMuxer.OutputFormat] include audio tracks for android 9
 */
@Suppress("unused")
const val MUXER_OUTPUT_AAC: Int = -404
