/*
 * Single entry point for the conversation message screen: it joins the delegate lifecycle contract
 * with every message click and event listener interface, and also exposes two of the underlying
 * delegates directly for callers that need more than the listener methods.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates

import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MediaMessageActionListener
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageAccessButtonListener
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageThreadActionListener
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.SenderActionClickListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationSingAndAcceptHandler
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.PhoneNumberSelectionItemListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.PhoneNumberVerificationErrorHandler
import ru.gardetra.sbis.design.cloud_view.content.phone_number.PhoneNumberClickListener

/**
 * Интерфейс агрегатора функциональных возможностей в рамках обработки сообщений диалога
 */
interface ConversationActionDelegate :
    ConversationMessagesBaseDelegateContract,
    SenderActionClickListener,
    PhoneNumberSelectionItemListener,
    PhoneNumberClickListener,
    PhoneNumberVerificationErrorHandler,
    MessageAccessButtonListener,
    ConversationSingAndAcceptHandler,
    MediaMessageActionListener,
    MessageThreadActionListener {

    /**
     * In ConversationActionDelegateImpl, access requests, signing results and grant or deny clicks
     * are all forwarded to this delegate.
     */
    val singAndAcceptHelper: ConversationSingAndAcceptActionDelegate

    /**
     * In ConversationActionDelegateImpl, thread creation and thread message clicks are forwarded
     * to this delegate.
     */
    val threadActionDelegate: ConversationThreadActionDelegate
}
