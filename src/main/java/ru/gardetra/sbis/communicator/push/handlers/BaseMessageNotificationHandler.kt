/*
 * Decides whether a message push should be shown and reacts to requests to mute or unmute message
 * pushes, either all of them or those of one conversation. Subclasses set currentMessagePushModel
 * and then call needToShow. needToShow combines three pieces of shared state: the model, a global
 * show flag, and the one conversation UUID whose pushes are muted. unsubscribeFromOneConversation
 * records that UUID and cancels that dialog's posted pushes. restoreSubscriptionToConversation
 * clears the UUID again only if the same conversation is passed, and muting a second conversation
 * replaces the first.
 */
package ru.gardetra.sbis.communicator.push.handlers

import android.content.Context

import java.util.UUID

import ru.gardetra.sbis.communicator.di.CommunicatorPushComponent
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

abstract class BaseMessageNotificationHandler(val context: Context) :
    MessageNotificationHandler {
    /**
     * Must be assigned before needToShow is called; while it is null, needToShow here returns
     * false.
     */
    override var currentMessagePushModel: MessagePushModel? = null
    /**
     * Resolved on first access and then reused for the life of the handler.
     */
    val communicatorPushDependency by lazy {
        CommunicatorPushComponent.getInstance(context).getDependency()
    }

    /**
     * Holds at most one muted conversation; null means no single conversation is muted.
     */
    var currentConversationUuid: UUID? = null
    private var isShowNewMessagePushNotification = true

    /**
     * Example: a model for dialog A that is not a support message, with the global flag false,
     * gives false; with isSupport true and the muted UUID set to B, it gives true; with the muted
     * UUID A, it gives false.
     */
    override fun needToShow(): Boolean {
        return if (currentMessagePushModel?.isAuthorBlocked == true ||
            currentMessagePushModel?.dialogUuid == null
        ) {
            false
        } else {
            (currentMessagePushModel?.isSupport == true || currentMessagePushModel?.isSabySupport == true ||
                    isShowNewMessagePushNotification) && currentMessagePushModel?.let {
                it.dialogUuid != currentConversationUuid
            } ?: false
        }
    }

    /**
     * A different UUID leaves the current mute in place, so restoring an older conversation after
     * a newer one was muted has no effect.
     */
    fun restoreSubscriptionToConversation(conversationUuid: UUID?) {
        if (conversationUuid == currentConversationUuid) {
            currentConversationUuid = null
        }
    }

    /**
     * Turning pushes off also removes the already posted pushes of the given type; turning them on
     * does not bring those back.
     */
    fun setShowNewMessagePushNotification(pushType: PushType, isShow: Boolean) {
        isShowNewMessagePushNotification = isShow
        if (!isShow) {
            PushNotificationComponentProvider.get(context).getPushCenter().cancelAll(pushType)
        }
    }

    /**
     * When the delegate is null, nothing happens; on disable, pending push types are cleaned
     * before pushes are disabled.
     */
    fun setShowNewNoticeDialogsPush(isShow: Boolean) {
        val notificationPushDelegate = communicatorPushDependency.getNotificationPushDelegate()
        notificationPushDelegate?.let {
            if (isShow) {
                it.enablePushes()
            } else {
                it.cleanAllPushTypes()
                it.disablePushes()
            }
        }
    }

    /**
     * Posted pushes of both message types for this dialog are cancelled, and needToShow rejects
     * the dialog's later pushes until it is restored.
     */
    fun unsubscribeFromOneConversation(conversationUuid: UUID?) {
        currentConversationUuid = conversationUuid
        val pushParams = PushCancelContract.createDialogParams(conversationUuid)
        PushNotificationComponentProvider.get(context).getPushCenter().apply {
            cancel(PushType.NEW_MESSAGE, pushParams)
            cancel(PushType.NEW_CHAT_MESSAGE, pushParams)
        }
    }
}
