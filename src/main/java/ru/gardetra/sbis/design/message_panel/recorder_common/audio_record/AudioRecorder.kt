package ru.gardetra.sbis.design.message_panel.recorder_common.audio_record

/**
 * Debug-only switch for recorder diagnostics.
 */
internal const val IS_DEBUG_RECORDER = false

private const val AUDIO_RECORD_QUEUE_THREAD_NAME = "audioRecordQueue"
private const val AUDIO_ENCODE_QUEUE_THREAD_NAME = "audioEncodeQueue"
private const val DEFAULT_MIN_RECORD_DURATION_SECONDS = 1
/**
 * 3 * 60 = 180 seconds, i.e. three minutes.
 */
private const val DEFAULT_MAX_RECORD_DURATION_SECONDS = 3 * 60
private const val RECORD_BUFFERS_START_COUNT = 5
private const val AUDIO_RECORD_DEFAULT_BUFFER_SIZE = 1280
/**
 * 24000 Hz maps to ADTS frequency index 6 in AacContainer. Rates missing from that table are
 * written as index 4.
 */
private const val AUDIO_FORMAT_SAMPLE_RATE_HZ = 24000
private const val AUDIO_FORMAT_CHANNELS_COUNT = 1
/**
 * 32 * 1024 = 32768 bits per second.
 */
private const val AUDIO_FORMAT_BITRATE = 32 * 1024
private const val MEDIA_CODEC_TIMEOUT_US = 10000L
private const val WAVEFORM_FILE_EXTENSION = "pcm"
private const val AMPLITUDE_SCALE = 1800
private const val STOP_RECORDER_DELAY_MS = 50L

/**
 * Запись аудио с микрофона.
 */
class AudioRecorder {

    /**
     * Параметры аудио записи.
     *
     * @property sampleRateHz частота дискретизации.
     * @property channelsCount количество каналов.
     * @property bitrate битрейт кодирования.
     */
    data class AudioRecordConfig(
        val sampleRateHz: Int = AUDIO_FORMAT_SAMPLE_RATE_HZ,
        val channelsCount: Int = AUDIO_FORMAT_CHANNELS_COUNT,
        val bitrate: Int = AUDIO_FORMAT_BITRATE
    )
}
