package ru.gardetra.sbis.communicator.base.conversation.utils

import org.json.JSONObject
import ru.gardetra.sbis.communication_decl.communicator.media.waveform.WaveformUtils

/**
 * Утилиты для работы с аудио/видео записями.
 */
object MediaRecordUtils {

    /**
     * These literals are the JSON field names written into every meta string.
     */
    private const val RECORD_META_TYPE_KEY = "type"
    private const val RECORD_META_TYPE_AUDIO_MESSAGE = "audio_message"
    private const val RECORD_META_TYPE_VIDEO_MESSAGE = "video_message"
    private const val RECORD_META_DURATION_KEY = "duration"
    private const val RECORD_META_WAVEFORM_KEY = "oscillogram"
    private const val RECORD_META_SEND_TYPE_KEY = "emotion"

    /**
     * Метод для создания мета информации для аудио записи.
     *
     * @param duration      Продолжительность записи.
     * @param samples       Сэмплы звука.
     * @param messageSource Источник сообщения.
     * @return Json с мета информацией.
     */
    fun createAudioRecordMeta(duration: Int, samples: ByteArray, messageSource: Int): String {
        // NO_WRAP keeps the Base64 text on one line, so the JSON string value has no line breaks.
        val waveform = WaveformUtils.encodeWaveformString(samples)
        val meta = JSONObject()
            .put(RECORD_META_TYPE_KEY, RECORD_META_TYPE_AUDIO_MESSAGE)
            .put(RECORD_META_DURATION_KEY, duration)
            .put(RECORD_META_WAVEFORM_KEY, waveform)
            .put(RECORD_META_SEND_TYPE_KEY, messageSource)
        return meta.toString()
    }

    /**
     * Метод для создания мета информации для видео записи.
     *
     * @param duration      Продолжительность записи.
     * @return Json с мета информацией.
     */
    fun createVideoRecordMeta(duration: Int): String {
        // Video meta carries only type and duration. No waveform or message source is written.
        val meta = JSONObject()
            .put(RECORD_META_TYPE_KEY, RECORD_META_TYPE_VIDEO_MESSAGE)
            .put(RECORD_META_DURATION_KEY, duration)
        return meta.toString()
    }
}
