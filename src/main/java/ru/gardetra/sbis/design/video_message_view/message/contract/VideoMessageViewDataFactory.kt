package ru.gardetra.sbis.design.video_message_view.message.contract

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика данных видеосообщения.
 */
interface VideoMessageViewDataFactory : Feature {

    /**
     * Создаёт данные видеосообщения.
     *
     * @param videoSource источник видео.
     * @param durationSeconds длительность, в секундах.
     * @param recognizedText распознанный текст.
     * @param isRecognizedTextWithPlayer показывать ли распознанный текст вместе с плеером.
     */
    fun createVideoMessageViewData(
        videoSource: MediaSource.VideoSource,
        durationSeconds: Int,
        recognizedText: CharSequence? = null,
        isRecognizedTextWithPlayer: Boolean = false
    ): VideoMessageViewData
}
