/*
 * Shows one conversation message in a cloud view inherited from BaseMessageViewHolder. It turns
 * the message data into CloudViewData and, on each bind, decides whether author and receiver info
 * appear. Listener objects made once per holder turn cloud-view callbacks (author taps, signing,
 * access, media, phone numbers) into calls on MessageActionsListener. They read
 * conversationMessage only when a click happens, so they report the message bound at that moment.
 * Both getCloudViewDataFromMessage and bind assert getMessage() with !!, so a message without data
 * throws there.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.adapters

import android.annotation.SuppressLint
import android.view.View
import java.util.UUID
import ru.gardetra.sbis.communication_decl.communicator.media.MediaMessage
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.BaseMessageViewHolder
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.mapper.getCloudReceiverInfo
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.utils.getCloudSenderPersonModel
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationViewPool
import ru.gardetra.sbis.communicator.sbis_conversation.utils.convert
import ru.gardetra.sbis.design.cloud_view.content.grant_access.GrantAccessActionListener
import ru.gardetra.sbis.design.cloud_view.content.phone_number.PhoneNumberClickListener
import ru.gardetra.sbis.design.cloud_view.content.signing.SigningActionListener
import ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener
import ru.gardetra.sbis.design.cloud_view.model.CloudViewData
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * ViewHolder отображения для сообщения диалога.
 *
 * @param listener             слушатель действий с сообщением
 */
@SuppressLint("ClickableViewAccessibility")
internal class MessageViewHolder(
    view: View,
    listener: MessageActionsListener,
    pool: ConversationViewPool
) : BaseMessageViewHolder<ConversationMessage, MessageActionsListener>(
    view,
    listener,
    pool.getMessagesViewPool()) {

    /**
     * Built lazily, on the first bind of an incoming group message, and then reused. On a tap it
     * reports senderViewData.personUuid of the bound message, not the PersonModel passed in, and
     * does nothing if getMessage() returns null.
     */
    private val authorClickListener: AuthorClickListener by lazy {
        object : AuthorClickListener {
            override fun onAvatarClicked(model: PersonModel) {
                conversationMessage.getMessage()?.let {
                    listener.onPhotoClicked(it.senderViewData.personUuid)
                }
            }

            override fun onNameClicked(model: PersonModel) {
                conversationMessage.getMessage()?.let {
                    listener.onSenderNameClicked(it.senderViewData.personUuid)
                }
            }
        }
    }

    /**
     * These three overrides always return true, so this holder allows deleting and retrying
     * attachment uploads and showing their errors.
     */
    override val canDeleteUploadAttachments: Boolean
        get() = true

    override val canRetryUploadAttachments: Boolean
        get() = true

    override val canShowAttachmentsUploadError: Boolean
        get() = true

    /**
     * Signing and access callbacks pass the whole bound message, not just its uuid, to the actions
     * listener.
     */
    private val signingListener = object : SigningActionListener {
        override fun onAcceptClicked() {
            listener.onAcceptSigningButtonClicked(conversationMessage)
        }

        override fun onDeclineClicked() {
            listener.onRejectSigningButtonClicked(conversationMessage)
        }
    }

    private val grantAccessActionListener = object : GrantAccessActionListener{
        override fun onDenyAccessClicked() {
            listener.onDenyAccessButtonClicked(conversationMessage)
        }

        override fun onGrantAccessClicked(view: View) {
            listener.onGrantAccessButtonClicked(conversationMessage, view)
        }
    }
    private val mediaMessageActionListener = object : MediaMessage.ActionListener {
        // Expression body, so this returns whatever onMediaMessageExpandClicked returns.
        override fun onExpandClicked(isExpanded: Boolean) =
            listener.onMediaMessageExpandClicked(conversationMessage, isExpanded)

        override fun onMediaPlaybackError(throwable: Throwable) {
            listener.onMediaPlaybackError(throwable)
        }
    }

    /**
     * Hands the holder's listener objects and viewPool to convert, which is how taps inside the
     * content reach these listeners.
     */
    override fun getCloudViewDataFromMessage(message: ConversationMessage): CloudViewData {
        return message.getMessage()!!.convert(
            actionsListener,
            signingListener,
            grantAccessActionListener,
            mediaMessageActionListener,
            viewPool,
            cloudView.context
        )
    }

    init {
        // Set once in init, so one phone listener serves every message this holder binds; both
        // calls go through DebounceActionHandler.INSTANCE.handle.
        cloudView.setPhoneNumberClickListener(object : PhoneNumberClickListener {
            override fun onPhoneNumberClicked(phoneNumber: String) {
                DebounceActionHandler.INSTANCE.handle {
                    listener.onPhoneNumberClicked(phoneNumber)
                }
            }

            override fun onPhoneNumberLongClicked(phoneNumber: String, text: UUID?) {
                DebounceActionHandler.INSTANCE.handle {
                    // The UUID argument received here is not used; the bound message's uuid is
                    // reported instead.
                    listener.onPhoneNumberLongClicked(phoneNumber, conversationMessage.uuid)
                }
            }

        })
    }

    override fun bind(message: ConversationMessage) {
        // super.bind runs first; the lines below then set the group-specific fields.
        super.bind(message)
        val messageData = message.getMessage()!!
        val sender = message.getCloudSenderPersonModel()
        // Example: incoming message in a group gives personal true; outgoing in a group, or any
        // message in a non-group conversation, gives false.
        cloudView.setPersonal(message.getGroupConversation() && !message.isOutgoing())
        cloudView.setCanBeQuoted(messageData.isQuotable)

        if (message.getGroupConversation()) {
            cloudView.setReceiverInfo(messageData.getCloudReceiverInfo())
            // Outgoing group messages get receiver info, but setAuthor is not called for them.
            if (!message.isOutgoing()) {
                cloudView.setAuthor(sender)
                cloudView.setOnAuthorClickListener(authorClickListener)
            }
        } else {
            // In a non-group conversation both author and receiver info are cleared.
            cloudView.setAuthor(null)
            cloudView.setReceiverInfo(null)
        }
    }

}
