/*
 * Handles media message events: it turns playback failures into an error popup and leaves the
 * expanded state as the caller passed it.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates

import androidx.media3.exoplayer.ExoPlaybackException
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MediaMessageActionListener
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage

/**
 * Делегат переходов, связанных с мультимедийными сообщениями диалога
 */
class ConversationMediaActionDelegate : ConversationMessagesBaseDelegate(), MediaMessageActionListener {

    override fun onMediaPlaybackError(error: Throwable) {
        // Player exceptions get a fixed localized text, and any other error shows its own message;
        // with no view attached, nothing is shown.
        if (error is ExoPlaybackException) {
            view?.showErrorPopup(R.string.communicator_conversation_audio_message_playback_error)
        } else {
            view?.showErrorPopup(error.message)
        }
    }

    override fun onMediaMessageExpandClicked(data: ConversationMessage, expanded: Boolean): Boolean {
        // do nothing
        return expanded
    }
}
