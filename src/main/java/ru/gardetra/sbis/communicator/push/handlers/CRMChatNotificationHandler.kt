/*
 * Turns CRM subscribe and unsubscribe actions into base-class mute state for operator consultation
 * pushes, and limits showing to operator, consultation and rating messages. Two facts choose the
 * branch: the kind of action and whether it carries a conversation UUID. Actions of any other type
 * change nothing.
 */
package ru.gardetra.sbis.communicator.push.handlers

import android.content.Context

import ru.gardetra.sbis.communicator.common.push.CRMSubscribeOnNotification
import ru.gardetra.sbis.communicator.common.push.CRMUnsubscribeFromNotification
import ru.gardetra.sbis.communicator.common.push.MessagesPushAction
import ru.gardetra.sbis.communicator.push.CRMContentCategory
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

/**
 * Обработчик сообщений чатов ЦРМ
 */
class CRMChatNotificationHandler(context: Context) : BaseMessageNotificationHandler(context) {

    /**
     * The four predicates exclude one another. Example: CRMUnsubscribeFromNotification with UUID X
     * mutes chat X, while the same action with a null UUID mutes all consultation pushes.
     */
    override fun handelActions(messagesPushAction: MessagesPushAction) {
        val noConversation = messagesPushAction.conversationUuid == null
        when {
            needUnsubscribeFromOneChat(messagesPushAction, noConversation) -> {
                // Only OPERATORS_CONSULTATION_MESSAGE pushes for this dialog are cancelled here.
                // The base method would also cancel the NEW_MESSAGE and NEW_CHAT_MESSAGE types.
                currentConversationUuid = messagesPushAction.conversationUuid
                PushNotificationComponentProvider.get(context).getPushCenter().cancel(
                    PushType.OPERATORS_CONSULTATION_MESSAGE,
                    PushCancelContract.createDialogParams(currentConversationUuid)
                )
            }
            // Lifts the mute only when this chat is the one currently muted.
            needRestoreSubscriptionToChat(messagesPushAction, noConversation)-> {
                restoreSubscriptionToConversation(messagesPushAction.conversationUuid)
            }
            needUnsubscribeFromChatsNotifications(messagesPushAction, noConversation)-> {
                // Also cancels every consultation push already posted.
                setShowNewMessagePushNotification(PushType.OPERATORS_CONSULTATION_MESSAGE, false)
            }
            needSubscribeToChatsNotifications(messagesPushAction, noConversation)-> {
                // Re-enables future pushes; cancelled ones stay gone.
                setShowNewMessagePushNotification(PushType.OPERATORS_CONSULTATION_MESSAGE, true)
            }
        }
    }

    /**
     * A subscribe action that names a conversation targets that single chat.
     */
    private fun needRestoreSubscriptionToChat(
        messagesPushAction: MessagesPushAction,
        noConversation: Boolean,
    ) = messagesPushAction is CRMSubscribeOnNotification && noConversation.not()

    private fun needUnsubscribeFromChatsNotifications(
        messagesPushAction: MessagesPushAction,
        noConversation: Boolean,
    ) = messagesPushAction is CRMUnsubscribeFromNotification && noConversation

    private fun needSubscribeToChatsNotifications(
        messagesPushAction: MessagesPushAction,
        noConversation: Boolean,
    ) = messagesPushAction is CRMSubscribeOnNotification && noConversation

    /**
     * An unsubscribe action that names a conversation mutes only that chat.
     */
    private fun needUnsubscribeFromOneChat(
        messagesPushAction: MessagesPushAction,
        noConversation: Boolean,
    ) = messagesPushAction is CRMUnsubscribeFromNotification && noConversation.not()

    /**
     * A new category object is built on every read.
     */
    override val contentCategory: PushContentCategory
        get() = CRMContentCategory()

    override fun needToShow(): Boolean {
        // The model must be set first; a null model throws NullPointerException before the base
        // checks run.
        val pushModel = currentMessagePushModel!!
        // Besides the base checks, at least one of the three CRM message flags must be true.
        return super.needToShow()
                && (pushModel.isSabygetOperatorsMessage
                || pushModel.isOperatorsConsultationMessage
                || pushModel.isCrmRateMessage)
    }
}
