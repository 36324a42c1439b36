/*
 * Forwards media actions from the video view to the actions listener. An expand request is sent
 * together with the holder's current message, and the listener's answer is returned unchanged.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.video_message

import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener

/**
 * Listener медиа-действий видео-сообщения (развернуть, ошибка воспроизведения).
 */
internal class VideoMessageViewHolderMediaActionListener(
    private val actionsListener: MessageActionsListener,
    private val holder: VideoMessageViewHolder
) : MediaMessage.ActionListener {

    override fun onExpandClicked(expand: Boolean): Boolean {
        return actionsListener.onMediaMessageExpandClicked(holder.conversationMessage, expand)
    }

    override fun onMediaPlaybackError(error: Throwable) {
        actionsListener.onMediaPlaybackError(error)
    }
}
