package ru.gardetra.sbis.videomonitoring.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Описание потока для плеера/адаптера
 *
 * @property playbackTime время начала проигрывания
 * @property cameraId id камеры
 * @property recordingMode тип/источник записи для проигрывания
 * @property duration длина проигрываемого фрагмента
 */
@Parcelize
data class StreamParams(
    val url: String,
    val playbackTime: Long? = null,
    val archiveStartTimestamp: Long = 0L,
    val archiveEndTimestamp: Long = 0L,
    val cameraId: Long? = null,
    val recordingMode: VideoRecordingMode = VideoRecordingMode.NOT_RECORDING,
    val type: String = ""
) : Parcelable {

    /** Признак пустого потока (без адреса) */
    val isEmpty = url == ""

    /** Признак лайва */
    val isLive = playbackTime == null

    /** Длина фрагмента для проигрывания */
    val duration =
        if (archiveStartTimestamp != 0L &&
            archiveEndTimestamp != 0L) {
            // A zero at either end counts as unset. Example: start 1000 and end 5000 give 4000;
            // otherwise the fixed negative value is used.
            archiveEndTimestamp - archiveStartTimestamp
        } else {
            -9223372036854775807L
        }
    /** Смещение времени проигрывания относительно начала архива */
    val playbackOffset = if (playbackTime != null && playbackTime > archiveStartTimestamp) {
        // Example: playbackTime 3000 and start 1000 give 2000. Live streams and times at or before
        // the archive start get the fixed negative value.
        playbackTime - archiveStartTimestamp
    } else {
        -9223372036854775807L
    }

    /**
     * The match ignores case, so "HLS" and "hls" both count.
     */
    val isHls = type.equals(HLS_TYPE, ignoreCase = true)

    /**
     * Any other type becomes the extension as is, "" by default.
     */
    val extension = if (isHls) DEFAULT_STREAM_EXTENSION else type

    /** @SelfDocumented */
    companion object {

        /**
         * Создает объект данных описания потока для плеера без параметров
         */
        fun empty(time: Long? = null) = StreamParams("", time)

        private const val HLS_TYPE: String = "hls"

        private const val DEFAULT_STREAM_EXTENSION: String = "m3u8"
    }
}
