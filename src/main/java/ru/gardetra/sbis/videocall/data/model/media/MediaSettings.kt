package ru.gardetra.sbis.videocall.data.model.media

/**
 * Only isLimitedModeOn can change, and a data class includes it in equals and hashCode, so
 * changing it changes both.
 */
data class MediaSettings(

    /**
     * Аудио кодек
     */
    val audioCodec: String,

    /**
     * Видео кодек
     */
    val videoCodec: String,

    /**
     * Ширина захватываемого видеоизображения с камеры
     */
    val videoWidth: Int,

    /**
     * Высота захватываемого видеоизображения с камеры
     */
    val videoHeight: Int,

    /**
     * Частота кадров захватываемого видеоизображения с камеры
     */
    val videoFps: Int,

    /**
     * Выходной видеопоток
     */
    val videoOutputBandwidthKbps: Int,

    /**
     * Максимальный выходной аудиопоток
     */
    val audioOutputBandwidthKbps: Int,

    /**
     * Признак включенности режима сохранения трафика.
     */
    var isLimitedModeOn: Boolean
) {
    /**
     * Gives labelled output, e.g. "{AudioCodec: x,VideoCodec: y,CaptureVideoWidth:
     * 640,CaptureVideoHeight: 480,CaptureVideoFps: 30,...}".
     */
    override fun toString(): String {
        return "{AudioCodec: " + this.audioCodec +
                ",VideoCodec: " + this.videoCodec +
                ",CaptureVideoWidth: " + this.videoWidth +
                ",CaptureVideoHeight: " + this.videoHeight +
                ",CaptureVideoFps: " + this.videoFps +
                ",VideoOutputBandwidthKbps: " + this.videoOutputBandwidthKbps +
                ",AudioOutputBandwidthKbps: " + this.audioOutputBandwidthKbps +
                ",IsLimitedModeOn: " + this.isLimitedModeOn +
                "}"
    }
}
