/*
 * Builds the operations that register this subscriber's notification handling, with one
 * MessageNotificationController serving every push type it adds. New-message and waiter-message
 * types are always registered. Chat and operator-consultation types are added only when their
 * flags in CommunicatorPushPlugin.customizationOptions are set when prepareOperations runs.
 */
package ru.gardetra.sbis.communicator.push

import android.content.Context

import java.util.ArrayList

import ru.gardetra.sbis.communicator.CommunicatorPushPlugin
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.push.controller.MessageNotificationController
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper

/**
 * Подписчик на p2p сообщения.
 */
class CommunicatorPushSubscriber(
    private val context: Context,
    private val messagesPushManager: MessagesPushManager,
    private val intentHelper: PushIntentHelper
) : ComplexPushSubscriber() {

    override fun prepareOperations(): MutableList<Operation> {
        val list: MutableList<Operation> = ArrayList()

        // One controller object is created per call and passed to every registration in the list.
        val controller = MessageNotificationController(context, messagesPushManager)
        list.add(RegisterNotificationOperation(PushType.NEW_MESSAGE, controller))
        //возможность отключить обработку чат-сообщений
        if (CommunicatorPushPlugin.customizationOptions.needToReceiveChatMessagesPushes) {
            list.add(RegisterNotificationOperation(PushType.NEW_CHAT_MESSAGE, controller))
        }
        if (CommunicatorPushPlugin.customizationOptions.needToReceiveConsultationMessagesPush) {
            list.add(RegisterNotificationOperation(PushType.OPERATORS_CONSULTATION_MESSAGE, controller))
        }
        // This is added whatever the options say, so the returned list holds two to four
        // operations.
        list.add(RegisterNotificationOperation(PushType.WAITER_MESSAGE, controller))

        return list
    }
}
