package ru.gardetra.sbis.videocall.data.model

import java.util.UUID

import org.json.JSONObject

/**
 * Информация о создании обретке над [MediaStreamTrack]
 *
 * @param trackId идентификатор [MediaStreamTrack]
 * @param mediaType тип медиадорожки: видео, аудио
 * @param muted состояние mute соединения
 */
data class VideoCallTrackInfo(
    val trackId: String,
    val mediaType: MediaType,
    val muted: Boolean
) {
    /**
     * JSON представление объекта
     */
    val json: JSONObject
        get() = JSONObject().apply {
            // Rebuilt on every access; streamIds always holds one element, so first() cannot
            // throw.
            put("streamId", streamIds.first())
            put("id", trackId)
            put("muted", muted)
        }

    /**
     * Список идентификаторов потоков
     */
    val streamIds: List<String>
        get() = if (mediaType == MediaType.AUDIO) AUDIO_STREAM_ID else VIDEO_STREAM_ID

    /**
     * Тип медиадорожки
     *
     * @property mediaTypeName строковое наименование типа
     */
    enum class MediaType(val mediaTypeName: String) {
        //аудио
        AUDIO("audio"),

        //видео
        VIDEO("video");

        companion object {

            /**
             * Получить значение enum из строки с наименованием типа
             */
            fun fromString(type: String): MediaType? {
                // Matching is exact and case-sensitive; unknown names return null.
                return entries.find { it.mediaTypeName == type }
            }
        }
    }

    /**
     * Ids are generated once per process, so all audio tracks share one stream id and all video
     * tracks another.
     */
    companion object {

        /**
         * Идентификатор потока с аудио
         */
        internal val AUDIO_STREAM_ID: List<String> = listOf("ARDAMS-a${UUID.randomUUID()}")

        /**
         * Идентификатор потока с видео
         */
        internal val VIDEO_STREAM_ID: List<String> = listOf("ARDAMS-v${UUID.randomUUID()}")
    }
}
