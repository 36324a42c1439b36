package ru.gardetra.sbis.communicator.sbis_conversation.data.model

import ru.gardetra.sbis.communicator.common.conversation.data.AudioMessageDataInterface
import ru.gardetra.sbis.communicator.common.conversation.data.MediaMessageDataInterface
import ru.gardetra.sbis.communicator.common.conversation.data.VideoMessageDataInterface
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData
import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData

/**
 * Описание медиа-сообщения.
 */
internal sealed class MediaMessageData : MediaMessageDataInterface {

    /**
     * Модель данных сообщения с аудио.
     */
    data class AudioMessageData(
        val viewData: AudioMessageViewData
    ) : MediaMessageData(), AudioMessageDataInterface {

        /** @SelfDocumented */
        override val duration: Int
            get() = viewData.playerData.durationSeconds

        /** @SelfDocumented */
        override val recognized: Boolean?
            get() = viewData.isRecognized

        /** @SelfDocumented */
        override val recognizedText: CharSequence?
            get() = viewData.text

    }

    /**
     * Модель данных сообщения с видео.
     */
    data class VideoMessageData(
        val viewData: VideoMessageViewData
    ) : MediaMessageData(), VideoMessageDataInterface {

        /** @SelfDocumented */
        override val duration: Int
            get() = viewData.playerData.durationSeconds

        /** @SelfDocumented */
        override val recognized: Boolean?
            get() = viewData.recognized

        /** @SelfDocumented */
        override val recognizedText: CharSequence?
            get() = viewData.recognizedText

    }

}
