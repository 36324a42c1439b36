package ru.gardetra.sbis.design.video_message_view.player.contract

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource

/**
 * Данные для отображения видео
 *
 * @param videoSource описание источника видео
 * @param durationSeconds длительность видео, в секундах
 */
data class VideoPlayerViewData(
    val videoSource: MediaSource.VideoSource,
    val durationSeconds: Int
) {

    /**
     * Instances are equal only when both the video source and the duration match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VideoPlayerViewData
        if (videoSource != other.videoSource) return false
        return durationSeconds == other.durationSeconds
    }

    /**
     * Uses the same fields as equals. For example, a source hash of 2 and 30 seconds give 2*31+30
     * = 92.
     */
    override fun hashCode(): Int = videoSource.hashCode() * 31 + durationSeconds
}
