package ru.gardetra.sbis.communicator.common.push

import java.util.UUID

/**
 * Описывает Действие для отписки от нотификаций о сообщениях переписки
 */
class UnsubscribeFromNotification(override val conversationUuid: UUID? = null) : MessagesPushAction
