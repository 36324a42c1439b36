/*
 * Supplies fixed call parameters as MediaSettings objects for conferences and one-to-one calls,
 * plus a field-trial string and a hardware-acceleration flag. Two property getters build VP8
 * settings with limited mode off, while two functions build H264 settings and pass the caller's
 * limited-mode flag through. Every access creates a new MediaSettings from the private constants,
 * so one caller can't change the settings another caller gets through this object. Conference and
 * one-to-one constants currently hold equal values.
 */
package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.media.MediaSettings

/**
 * Глобальные определения параметров звонка.
 *
 */
internal object CallSettings {

    const val MAX_PARTICIPANT_COUNT = 149
    const val MAX_CALLS_HOLD_COUNT = 1

    private const val AUDIO_CODEC_OPUS = "opus"
    private const val VIDEO_CODEC_VP8 = "VP8"
    private const val VIDEO_CODEC_H264 = "H264"
    private const val CONFERENCE_VIDEO_WIDTH = 480
    private const val CONFERENCE_VIDEO_HEIGHT = 640
    private const val CONFERENCE_VIDEO_FPS = 25
    /**
     * Both bandwidth constants are multiplied by 1000, so 512 * 1000 yields 512000 and 96 * 1000
     * yields 96000, and these products are what reach the Kbps fields of MediaSettings.
     */
    private const val CONFERENCE_VIDEO_OUTPUT_BANDWISH_KBPS = 512 * 1000
    private const val CONFERENCE_AUDIO_BANDWISH_KBPS = 96 * 1000
    private const val ONE_TO_ONE_VIDEO_WIDTH = 480
    private const val ONE_TO_ONE_VIDEO_HEIGHT = 640
    private const val ONE_TO_ONE_VIDEO_FPS = 25
    private const val ONE_TO_ONE_VIDEO_BANDWISH_KBPS = 512 * 1000
    private const val ONE_TO_ONE_AUDIO_BANDWISH_KBPS = 96 * 1000
    private const val BPS_IN_KBPS = 1000
    private const val VIDEO_CODEC_HW_ACCELERATION = true
    private const val VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL = "WebRTC-IntelVP8/Enabled/"

    /**
     * Информация о списке моделей, на которых будет выключено аппаратное декодирование.
     */
    private val HARDWARE_DECODER_EXCEPTION_MODELS = listOf(
            "Samsung SM-J330F",
            "sm-a600",
            "Xiaomi Mi 9T",
            "Redmi Note 8 Pro",
            "Samsung SM-N980F",
            "Xiaomi Redmi 7A",
            "samsung SM-A600FN",
            "HUAWEI HRY-LX1T"
    )

    /**
     * Аппаратное ускорение видеокодеков отключено.
     */
    fun getVideoCodecHwAcceleration(): Boolean {
        return false
    }

    /**
     * Built from an empty string on every read, and with the single append below the result is
     * exactly VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL.
     */
    val fieldTrials: String
        get() {
            var trials = ""

            trials += VIDEO_VP8_INTEL_HW_ENCODER_FIELDTRIAL // vp8 hw coder for intel devices

            return trials
        }

    /**
     * The getter runs on each access and returns a fresh VP8 settings object with limited mode
     * fixed at false.
     */
    val mediaSettingsForConference: MediaSettings
        get() = MediaSettings(
                videoCodec = VIDEO_CODEC_VP8,
                audioCodec = AUDIO_CODEC_OPUS,
                videoWidth = CONFERENCE_VIDEO_WIDTH,
                videoHeight = CONFERENCE_VIDEO_HEIGHT,
                videoFps = CONFERENCE_VIDEO_FPS,
                videoOutputBandwidthKbps = CONFERENCE_VIDEO_OUTPUT_BANDWISH_KBPS,
                audioOutputBandwidthKbps = CONFERENCE_AUDIO_BANDWISH_KBPS,
                isLimitedModeOn = false
        )

    val mediaSettingsForOneToOne: MediaSettings
        get() = MediaSettings(
                videoCodec = VIDEO_CODEC_VP8,
                audioCodec = AUDIO_CODEC_OPUS,
                videoWidth = ONE_TO_ONE_VIDEO_WIDTH,
                videoHeight = ONE_TO_ONE_VIDEO_HEIGHT,
                videoFps = ONE_TO_ONE_VIDEO_FPS,
                videoOutputBandwidthKbps = ONE_TO_ONE_VIDEO_BANDWISH_KBPS,
                audioOutputBandwidthKbps = ONE_TO_ONE_AUDIO_BANDWISH_KBPS,
                isLimitedModeOn = false
        )

    /**
     * Uses the same size, frame rate and bandwidths as mediaSettingsForConference, but with H264
     * and the limited-mode flag taken from the caller.
     */
    fun getMediaSettingsForConference(isLimitedModeOn: Boolean): MediaSettings {
        return MediaSettings(
                videoCodec = VIDEO_CODEC_H264,
                audioCodec = AUDIO_CODEC_OPUS,
                videoWidth = CONFERENCE_VIDEO_WIDTH,
                videoHeight = CONFERENCE_VIDEO_HEIGHT,
                videoFps = CONFERENCE_VIDEO_FPS,
                videoOutputBandwidthKbps = CONFERENCE_VIDEO_OUTPUT_BANDWISH_KBPS,
                audioOutputBandwidthKbps = CONFERENCE_AUDIO_BANDWISH_KBPS,
                // настройки определения качества входящих потоков зависят от типа подключения
                isLimitedModeOn = isLimitedModeOn
        )
    }

    /**
     * Mirrors getMediaSettingsForConference with the one-to-one constants, so for the same flag
     * both currently return equal field values.
     */
    fun getMediaSettingsForOneToOne(isLimitedModeOn: Boolean): MediaSettings {
        return MediaSettings(
                videoCodec = VIDEO_CODEC_H264,
                audioCodec = AUDIO_CODEC_OPUS,
                videoWidth = ONE_TO_ONE_VIDEO_WIDTH,
                videoHeight = ONE_TO_ONE_VIDEO_HEIGHT,
                videoFps = ONE_TO_ONE_VIDEO_FPS,
                videoOutputBandwidthKbps = ONE_TO_ONE_VIDEO_BANDWISH_KBPS,
                audioOutputBandwidthKbps = ONE_TO_ONE_AUDIO_BANDWISH_KBPS,
                // настройки определения качества входящих потоков зависят от типа подключения
                isLimitedModeOn = isLimitedModeOn
        )
    }
}
