/*
 * Handles pushes about new messages in chats and conferences. It decides whether a push updates an
 * existing notification, supplies the content category and intent creator, and forwards push
 * actions to the handler the base controller chooses.
 */
package ru.gardetra.sbis.communicator.push.controller

import android.content.Context
import ru.gardetra.sbis.communicator.common.push.MessagesPushAction
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.push.MessageContentCategory
import ru.gardetra.sbis.communicator.push.intent_creator.MessageNotificationIntentCreatorImpl
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.repository.model.PushCloudAction
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Контроллер механизма получения push-уведомлений о сообщениях.
 * В одно push уведомление в списке группируются push-уведомления от пользователя в чате или конференции.
 * Каждое push уведомление от пользователя в списке отображается отдельно.
 *
 */
class MessageNotificationController(
    app: Context,
    messagesPushManager: MessagesPushManager
) : BaseMessageNotificationController(app, messagesPushManager) {

    /**
     * NEW_MESSAGE or NEW_CHAT_MESSAGE pushes with subType 1536 become UPDATE. Any other type, or
     * any other subType, falls through to the base decision.
     */
    override fun determineCloudAction(messageNotification: PushNotificationMessage): PushCloudAction = when {
        messageNotification.subType == 1536
                && (
                messageNotification.type == PushType.NEW_MESSAGE
                        || messageNotification.type == PushType.NEW_CHAT_MESSAGE
                ) -> {
            PushCloudAction.UPDATE
        }
        else -> super.determineCloudAction(messageNotification)
    }

    override fun handelActions(messagesPushAction: MessagesPushAction) {
        handler(messagesPushAction).handelActions(messagesPushAction)
    }

    /**
     * This is a getter, so each read creates a new MessageContentCategory.
     */
    override val contentCategory: PushContentCategory
        get() = MessageContentCategory()

    /**
     * Built on first access, and unlike the other creators here it also receives the application
     * context.
     */
    override val messageNotificationIntentCreator: MessageNotificationIntentCreatorImpl by lazy {
        MessageNotificationIntentCreatorImpl(
            app,
            pushIntentHelper
        )
    }

}
