package ru.gardetra.sbis.communicator.push.handlers

import ru.gardetra.sbis.communicator.common.push.MessagesPushAction
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Интерфейс опреления действий с пушами сообщени
 */
interface MessageNotificationHandler {

    /**
     * Хэндл данных из пуша
     */
    fun handelActions(messagesPushAction: MessagesPushAction)

    /**
     * Нужно ли показывать пуш данной категории
     */
    fun needToShow(): Boolean

    /**
     * Модель текущего пуша
     */
    var currentMessagePushModel: MessagePushModel?

    /**
     * Категория пуша
     */
    val contentCategory: PushContentCategory
}
