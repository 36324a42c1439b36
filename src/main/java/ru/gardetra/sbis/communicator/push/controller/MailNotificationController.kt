/*
 * Shows mail pushes as one grouped notification and gives each message read, spam and delete
 * buttons. Each button is a mutable broadcast PendingIntent aimed at its own receiver. All three
 * carry the same extras from createMailExtras: the thread uuid and, when present, the letter uuid.
 * createGroupedNotification builds the summary from the list of models with a plural title and an
 * inbox line provider. Push actions go to the handler the base picks for each action.
 */
package ru.gardetra.sbis.communicator.push.controller

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communicator.common.push.MessagesPushAction
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.push.MailContentCategory
import ru.gardetra.sbis.communicator.push.intent_creator.MailNotificationIntentCreator
import ru.gardetra.sbis.communicator.push.intent_creator.MessageNotificationIntentCreator
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.communicator.receiver.mail.DeleteMailReceiver
import ru.gardetra.sbis.communicator.receiver.mail.MarkSpamMailReceiver
import ru.gardetra.sbis.communicator.receiver.mail.ReadMailReceiver
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Контроллер механизма получения push-уведомлений о письмах.
 * Письма группируются в одно общее уведомление.
 *
 */
class MailNotificationController(
    app: Context,
    messagesPushManager: MessagesPushManager
) : BaseMessageNotificationController(app, messagesPushManager) {

    override val contentCategory: PushContentCategory
        get() = MailContentCategory()


    /**
     * Unlike the CRM controller's creator, this one is built during construction, not lazily.
     */
    override val messageNotificationIntentCreator: MessageNotificationIntentCreator =
        MailNotificationIntentCreator(pushIntentHelper)

    /**
     * Plural resource for the grouped title, passed to customizeAsGrouped.
     */
    override val pluralsTitleRes = R.plurals.communicator_new_mails

    override fun addActionToNotification(
        data: MessagePushModel,
        requestCode: Int,
        notification: PushNotification
    ) {
        // The three actions share one requestCode. Each intent targets a different receiver class,
        // so Android treats the PendingIntents as distinct and they do not replace one another.
        val readAction = buildReadMessageAction(data, requestCode)
        val markSpamAction = buildMarkSpamMessageAction(data, requestCode)
        val deleteAction = buildDeleteMessageAction(data, requestCode)

        // Buttons appear in the order they are added: read, spam, delete.
        notification.builder.addAction(readAction)
        notification.builder.addAction(markSpamAction)
        notification.builder.addAction(deleteAction)
    }

    private fun buildMarkSpamMessageAction(
        model: MessagePushModel,
        requestCode: Int
    ): NotificationCompat.Action {
        val intent = buildMarkSpamMessageIntent(model, requestCode)
        return NotificationCompat.Action.Builder(
            R.drawable.communicator_push_icon_mark_spam,
            context.getString(R.string.communicator_push_notification_action_spam),
            intent
        ).build()
    }

    private fun buildMarkSpamMessageIntent(
        model: MessagePushModel,
        requestCode: Int
    ): PendingIntent {
        val intent = Intent(context, MarkSpamMailReceiver::class.java)
        intent.putExtras(createMailExtras(model))
        return pushIntentHelper.getUpdateCurrentBroadcastMutable(requestCode, intent)
    }

    private fun createMailExtras(pushData: MessagePushModel): Bundle {
        // Receivers must treat mail_uuid as optional, because a model whose messageUuid equals
        // NIL_UUID leaves that key out. mail_theme_uuid is always present.
        return Bundle().apply {
            // Тема письма
            putSerializable("mail_theme_uuid", pushData.dialogUuid)
            // Если письмо пустое, то не передаём в экшн пустой uuid
            if (pushData.messageUuid != UUIDUtils.NIL_UUID) {
                // Само письмо
                putSerializable("mail_uuid", pushData.messageUuid)
            }
        }
    }

    override fun handelActions(messagesPushAction: MessagesPushAction) {
        handler(messagesPushAction).handelActions(messagesPushAction)
    }

    override fun buildDeleteIntent(
        model: MessagePushModel,
        requestCode: Int
    ): PendingIntent {
        val intent = Intent(context, DeleteMailReceiver::class.java)
        with(intent) {
            // Inside with, this and intent are the same object, so the extras land on the intent
            // that gets wrapped.
            intent.putExtras(createMailExtras(model))
            return pushIntentHelper.getUpdateCurrentBroadcastMutable(requestCode, this)
        }
    }

    override fun buildReadIntent(
        model: MessagePushModel,
        requestCode: Int
    ): PendingIntent {
        val intent = Intent(context, ReadMailReceiver::class.java)
        with(intent) {
            intent.putExtras(createMailExtras(model))
            return pushIntentHelper.getUpdateCurrentBroadcastMutable(requestCode, this)
        }
    }

    override fun createGroupedNotification(
        dataList: List<MessagePushModel>,
        requestCode: Int
    ): PushNotification? {
        return when {
            // An empty list gives null, so no summary is built. Otherwise the notification is
            // created from the last model in the list, restyled as a group and given a content
            // intent for the whole list under the same requestCode.
            dataList.isNotEmpty() -> {
                val notification = pushBuildingHelper.createSbisNotification(dataList.last())
                pushBuildingHelper.customizeAsGrouped(
                    notification,
                    pluralsTitleRes,
                    dataList,
                    createInboxLineProvider(),
                    true
                )
                notification.builder.setContentIntent(createIntentForGrouped(dataList, requestCode))
                notification
            }
            else -> null
        }
    }
}
