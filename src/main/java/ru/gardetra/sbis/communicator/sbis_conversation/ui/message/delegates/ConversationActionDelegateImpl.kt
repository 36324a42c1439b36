/*
 * Implements the aggregated listener by plain forwarding: each listener method is passed unchanged
 * to one of five sub-delegates. The same five are handed to the base class, so calling initRouter,
 * initView or clear once on this object reaches all of them, and clear disposes each one's
 * subscriptions. No method here adds logic or state of its own, so behaviour changes belong in the
 * sub-delegates.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates

import android.view.View
import java.util.UUID
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.generated.DocumentAccessType
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MediaMessageActionListener
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageAccessButtonListener
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageThreadActionListener
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.SenderActionClickListener
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationSingAndAcceptHandler
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.PhoneNumberSelectionItemListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.PhoneNumberVerificationErrorHandler
import ru.gardetra.sbis.design.cloud_view.content.phone_number.PhoneNumberClickListener

/**
 * Реализация интерфейса агрегатора функциональных возможностей в рамках обработки сообщений диалога,
 * работающая на основе набора фунщиональных делегатов
 */
class ConversationActionDelegateImpl(
    private val senderActionListenerDelegate: ConversationSenderActionListenerDelegate,
    private val phoneNumberDelegate: ConversationPhoneNumberDelegate,
    override val singAndAcceptHelper: ConversationSingAndAcceptActionDelegate,
    private val mediaActionDelegate: ConversationMediaActionDelegate,
    override val threadActionDelegate: ConversationThreadActionDelegate
) : ConversationMessagesBaseDelegate(
    senderActionListenerDelegate,
    phoneNumberDelegate,
    singAndAcceptHelper,
    mediaActionDelegate,
    threadActionDelegate
), ConversationActionDelegate {

    /**
     * Access-request, signing and grant or deny calls below all go to singAndAcceptHelper, so
     * changes to that flow belong in that delegate.
     */
    override fun acceptAccessRequest(
        message: Message,
        messagePosition: Int,
        accessType: DocumentAccessType
    ) {
        singAndAcceptHelper.acceptAccessRequest(message, messagePosition, accessType)
    }

    override fun messageFileSigningFailure() {
        singAndAcceptHelper.messageFileSigningFailure()
    }

    override fun messageFileSigningSuccess() {
        singAndAcceptHelper.messageFileSigningSuccess()
    }

    override fun onDenyAccessButtonClicked(data: ConversationMessage) {
        singAndAcceptHelper.onDenyAccessButtonClicked(data)
    }

    override fun onGrantAccessButtonClicked(data: ConversationMessage, sender: View) {
        singAndAcceptHelper.onGrantAccessButtonClicked(data, sender)
    }

    /**
     * The result is whatever the media delegate returns; ConversationMediaActionDelegate returns
     * expanded exactly as passed, so the caller's state is kept.
     */
    override fun onMediaMessageExpandClicked(data: ConversationMessage, expanded: Boolean): Boolean {
        return mediaActionDelegate.onMediaMessageExpandClicked(data, expanded)
    }

    /**
     * The popup text is chosen by the media delegate, depending on whether error is a player
     * exception.
     */
    override fun onMediaPlaybackError(error: Throwable) {
        mediaActionDelegate.onMediaPlaybackError(error)
    }

    /**
     * The four phone number calls below all go to phoneNumberDelegate, which receives the router
     * and view through the base class.
     */
    override fun onPhoneNumberActionClick(actionOrder: Int) {
        phoneNumberDelegate.onPhoneNumberActionClick(actionOrder)
    }

    override fun onPhoneNumberClicked(phoneNumber: String) {
        phoneNumberDelegate.onPhoneNumberClicked(phoneNumber)
    }

    override fun onPhoneNumberLongClicked(phoneNumber: String, messageUUID: UUID) {
        phoneNumberDelegate.onPhoneNumberLongClicked(phoneNumber, messageUUID)
    }

    override fun onPhoneVerificationRequired(message: CharSequence?) {
        phoneNumberDelegate.onPhoneVerificationRequired(message)
    }

    /**
     * Photo and name clicks both carry only the sender's UUID and go to
     * senderActionListenerDelegate.
     */
    override fun onPhotoClicked(senderUuid: UUID) {
        senderActionListenerDelegate.onPhotoClicked(senderUuid)
    }

    override fun onSenderNameClicked(senderUuid: UUID) {
        senderActionListenerDelegate.onSenderNameClicked(senderUuid)
    }

    /**
     * Thread calls go to threadActionDelegate, which the interface also exposes as a public
     * property.
     */
    override fun onThreadCreationServiceClicked(data: ConversationMessage) {
        threadActionDelegate.onThreadCreationServiceClicked(data)
    }

    override fun onThreadMessageClicked(data: ConversationMessage) {
        threadActionDelegate.onThreadMessageClicked(data)
    }
}
