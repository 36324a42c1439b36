package ru.gardetra.sbis.communicator.push

import android.content.Context
import ru.gardetra.sbis.communicator.CommunicatorPushPlugin
import ru.gardetra.sbis.communicator.common.push.CRMPushAction
import ru.gardetra.sbis.communicator.common.push.MailPushAction
import ru.gardetra.sbis.communicator.common.push.MessagesPushAction
import ru.gardetra.sbis.communicator.common.push.SignRequestPushAction
import ru.gardetra.sbis.communicator.push.handlers.BaseMessageNotificationHandler
import ru.gardetra.sbis.communicator.push.handlers.CRMChatNotificationHandler
import ru.gardetra.sbis.communicator.push.handlers.MailNotificationHandler
import ru.gardetra.sbis.communicator.push.handlers.MessageNotificationHandler
import ru.gardetra.sbis.communicator.push.handlers.SignRequestNotificationHandler
import ru.gardetra.sbis.communicator.push.handlers.ThemesNotificationHandler
import ru.gardetra.sbis.communicator.push.model.MessagePushModel

/**
 * Фабрика для получения [MessageNotificationHandler]
 *
 */

/**
 * Функция для поиска в мутабельном множестве объекта указанного типа. В случае, если он не был найден, происходит
 * добавление в множество указанного в функции-фабрике значения.
 *
 * @param factory Метод создания значения указанного типа. Выполняется в случае, если объект такого типа не был найдет
 * в множестве
 * */
internal inline fun <reified T : MessageNotificationHandler> MutableSet<MessageNotificationHandler>.findOrAdd(factory: () -> T): T {
    // Returns the first element that is a T (subclasses included). If there is none, it creates
    // one and adds it, so one handler per type is reused across pushes.
    return find { it is T } as? T ?: factory.invoke().also { add(it) }
}

/** Предоставляет [BaseMessageNotificationHandler] для обработки данного пуша, инициализирует
 *  для него текущее сообщение запускающее обработчик [BaseMessageNotificationHandler.currentMessagePushModel] */
internal fun MessagePushModel.handler(
    mutableList: MutableSet<MessageNotificationHandler>,
    context: Context
): MessageNotificationHandler {
    // Branch order decides ties: a mail push goes to the mail handler even if it is also a sign
    // request. A sign request without the menu item falls through to the CRM or themes checks.
    return when {
        isMail -> mutableList.findOrAdd { MailNotificationHandler(context) }
            .also { it.currentMessagePushModel = this }
        isMessageSignRequest && CommunicatorPushPlugin.customizationOptions.appHasSignRequestMenuItem -> mutableList.findOrAdd { SignRequestNotificationHandler(context) }
            .also { it.currentMessagePushModel = this }
        this.isOperatorsConsultationMessage ||
                this.isSabygetOperatorsMessage ||
                this.isCrmRateMessage -> mutableList.findOrAdd { CRMChatNotificationHandler(context) }
            .also { it.currentMessagePushModel = this }
        else -> mutableList.findOrAdd { ThemesNotificationHandler(context) }
            .also { it.currentMessagePushModel = this }
    }
}

/**
 * Для действия, вытянутого из рушки, предоставляет обработчик
 * */
internal fun MessagesPushAction.handler(
    mutableList: MutableSet<MessageNotificationHandler>,
    context: Context
): MessageNotificationHandler =
    when (this) {
        is SignRequestPushAction -> mutableList.findOrAdd { SignRequestNotificationHandler(context) }

        is CRMPushAction -> mutableList.findOrAdd { CRMChatNotificationHandler(context) }
        is MailPushAction -> mutableList.findOrAdd { MailNotificationHandler(context) }
        else -> mutableList.findOrAdd { ThemesNotificationHandler(context) }
    }
