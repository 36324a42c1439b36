/*
 * Turns message pushes from feedback chats into the lines of one shared notification and decides
 * how those pushes update it. getNotificationContentWithSenders groups the models by dialogUuid
 * and passes each group's subtitle, latest text and count to relevantMessageWithSender, which
 * formats one line. Intents come from a CRM intent creator built on the helper supplied by the
 * base controller. Push actions go to the handler the base picks for each action.
 */
package ru.gardetra.sbis.communicator.push.controller

import android.content.Context
import ru.gardetra.sbis.communicator.common.push.MessagesPushAction
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.push.CRMContentCategory
import ru.gardetra.sbis.communicator.push.intent_creator.CRMChatNotificationIntentCreator
import ru.gardetra.sbis.communicator.push.intent_creator.MessageNotificationIntentCreator
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification.repository.model.PushCloudAction
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import java.util.UUID

/**
 * Контроллер механизма получения push-уведомлений о сообщениях из чатов обратной связи.
 * В одно уведомление объединяются push-уведомления одного чата. Контент обо всех чатах выводится
 * внутри одного общего уведомления в виде списка.
 *
 */
class CRMChatsNotificationController(
    app: Context,
    messagesPushManager: MessagesPushManager
) : BaseMessageNotificationController(app, messagesPushManager) {

    /**
     * Created on first access rather than during construction.
     */
    override val messageNotificationIntentCreator: MessageNotificationIntentCreator by lazy {
        CRMChatNotificationIntentCreator(pushIntentHelper)
    }

    /**
     * This is a getter, so every read returns a new CRMContentCategory.
     */
    override val contentCategory: PushContentCategory
        get() = CRMContentCategory()

    override fun getNotificationContentWithSenders(items: List<MessagePushModel>): List<String> {
        // Порядок чатов соответствует порядку первого появления в списке
        val lastMessageMap = linkedMapOf<UUID, MessagePushModel>()
        val clusterCountMap = hashMapOf<UUID, Int>()
        val nullableSubtitleMap = hashMapOf<UUID, String?>()
        val nullableContentMap = hashMapOf<UUID, String?>()
        // Items without a conversationSubtitle are skipped entirely, so they create no line and
        // add to no count. A later item of the same dialog overwrites its subtitle and content, so
        // each line shows the newest text. Putting an existing key into the linked map again keeps
        // its first position.
        items.forEach { item ->
            val subTitle = item.conversationSubtitle ?: return@forEach
            val content = item.message.message
            val dialogUuid = item.dialogUuid
            // Счётчик задаётся только для чатов, в которых больше одного сообщения
            if (lastMessageMap.containsKey(dialogUuid)) {
                // Worked example: items A, B, A give A the count (1)+1 = 2 and give B no entry. A
                // third A would make A's count 3.
                clusterCountMap[dialogUuid] = (clusterCountMap[dialogUuid] ?: 1) + 1
            }

            lastMessageMap[dialogUuid] = item
            nullableSubtitleMap[dialogUuid] = subTitle
            nullableContentMap[dialogUuid] = content
        }

        // For that example the result is "A (2): <last A text>" and then "B : <B text>". The empty
        // count still leaves the space from the format string.
        return lastMessageMap.map { (uuid, _) ->
            val chatName = nullableSubtitleMap[uuid]
            val messageContent = nullableContentMap[uuid]
            val count = clusterCountMap[uuid]
            relevantMessageWithSender(
                count,
                chatName,
                messageContent
            )
        }
    }


    private fun relevantMessageWithSender(
        messagesCount: Int?,
        subtitle: String?,
        message: String?
    ): String {
        // A null count becomes an empty string, and below a null subtitle or message also becomes
        // empty.
        val countStr = messagesCount?.let { "($messagesCount)" } ?: ""
        return String.format(
            "%s %s: %s",
            subtitle ?: "",
            countStr,
            message ?: ""
        )
    }

    override fun addActionToNotification(
        data: MessagePushModel,
        requestCode: Int,
        notification: PushNotification
    ) {
    }

    override fun handelActions(messagesPushAction: MessagesPushAction) {
        handler(messagesPushAction).handelActions(messagesPushAction)
    }

    /**
     * Pushes of type OPERATORS_CONSULTATION_MESSAGE with subType 1536 are treated as updates.
     * Every other combination is left to the base controller.
     */
    override fun determineCloudAction(messageNotification: PushNotificationMessage): PushCloudAction = when {
        messageNotification.subType == 1536
                && messageNotification.type == PushType.OPERATORS_CONSULTATION_MESSAGE -> {
            PushCloudAction.UPDATE
        }
        else -> super.determineCloudAction(messageNotification)
    }

}
