/*
 * Handles mail pushes on its own rather than through the base class, following the same pattern: a
 * global show flag plus one muted mail UUID, both applied to PushType.MAIL. handelActions updates
 * this state and cancels posted pushes, and needToShow reads it for the current model.
 */
package ru.gardetra.sbis.communicator.push.handlers

import android.content.Context

import java.util.UUID

import ru.gardetra.sbis.communicator.common.push.MessagesPushAction
import ru.gardetra.sbis.communicator.common.push.SubscribeOnMailNotification
import ru.gardetra.sbis.communicator.common.push.UnsubscribeFromMailNotification
import ru.gardetra.sbis.communicator.di.CommunicatorPushComponent
import ru.gardetra.sbis.communicator.push.MailContentCategory
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

/**
 * Обработчик сообщений писем
 */
class MailNotificationHandler(private val context: Context) : MessageNotificationHandler {

    private val communicatorPushDependency by lazy {
        CommunicatorPushComponent.getInstance(context).getDependency()
    }
    /**
     * Global switch for mail pushes; it starts on.
     */
    private var showNewMailPushes = true
    /**
     * Only one muted mail is kept; muting another replaces it.
     */
    private var currentMailUuid: UUID? = null
    override var currentMessagePushModel: MessagePushModel? = null

    /**
     * A null conversation UUID targets all mail pushes, and a non-null one targets a single mail.
     * Other action types are ignored.
     */
    override fun handelActions(messagesPushAction: MessagesPushAction) {
        when (messagesPushAction) {
            is SubscribeOnMailNotification -> {
                // The let block returns Unit, which is non-null, so run executes only when the
                // UUID is null.
                messagesPushAction.conversationUuid?.let {
                    restoreSubscription(it)
                } ?: run {
                    setShowNewMailPushNotification(true)
                }
            }
            is UnsubscribeFromMailNotification -> {
                messagesPushAction.conversationUuid?.let {
                    unsubscribeFromOneMail(it)
                } ?: run {
                    setShowNewMailPushNotification(false)
                }
            }
        }
    }

    /**
     * Восстановить подписку на пуши по конкретному письму
     */
    private fun restoreSubscription(conversationUuid: UUID?) {
        // A UUID that does not match the muted mail leaves it muted.
        if (conversationUuid == this.currentMailUuid) {
            this.currentMailUuid = null
        }
    }

    /**
     * Turning pushes off also removes the mail pushes already posted.
     */
    private fun setShowNewMailPushNotification(isShow : Boolean) {
        showNewMailPushes = isShow
        if (!isShow) {
            PushNotificationComponentProvider.get(context).getPushCenter().cancelAll(PushType.MAIL)
        }
    }

    /**
     * Отписаться от пушей по конкретному письму
     */
    private fun unsubscribeFromOneMail(mailUuid: UUID?) {
        // Later pushes for this mail are rejected by needToShow until restoreSubscription clears
        // the UUID.
        currentMailUuid = mailUuid
        val pushParams = PushCancelContract.createDialogParams(mailUuid)
        PushNotificationComponentProvider.get(context).getPushCenter().cancel(PushType.MAIL, pushParams)
    }

    override val contentCategory: PushContentCategory
        get() = MailContentCategory()

    /**
     * There is no support-message bypass here. Example: showNewMailPushes false hides every mail
     * push, and with it true only the muted mail is hidden.
     */
    override fun needToShow(): Boolean {
        return if (currentMessagePushModel?.isAuthorBlocked ?: false || currentMessagePushModel?.dialogUuid == null) {
            false
        } else {
            showNewMailPushes && currentMessagePushModel?.dialogUuid != currentMailUuid
        }
    }
}
