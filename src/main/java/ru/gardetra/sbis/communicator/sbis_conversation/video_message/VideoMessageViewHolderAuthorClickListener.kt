/*
 * Turns taps on the avatar or on the sender's name into actions-listener calls with the sender's
 * person uuid. The uuid comes from the holder's current message, not from the PersonModel
 * argument. When that message is null, nothing is reported.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.video_message

import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener
import ru.gardetra.sbis.design.cloud_view.model.PersonModel

/**
 * Listener для перехода в карточку пользователя из видео-сообщения
 */
internal class VideoMessageViewHolderAuthorClickListener(
    private val holder: VideoMessageViewHolder,
    private val actionsListener: MessageActionsListener
) : AuthorClickListener {

    override fun onAvatarClicked(personModel: PersonModel) {
        holder.conversationMessage.message?.let {
            actionsListener.onPhotoClicked(it.senderViewData.personUuid)
        }
    }

    override fun onNameClicked(personModel: PersonModel) {
        holder.conversationMessage.message?.let {
            actionsListener.onSenderNameClicked(it.senderViewData.personUuid)
        }
    }
}
