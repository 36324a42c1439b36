package ru.gardetra.sbis.communicator.common.push

import java.util.UUID

/**
 * Описывает Действие для отписки от нотификаций о почтовой переписке
 */
class UnsubscribeFromMailNotification(
        override val conversationUuid: UUID? = null
) : MailPushAction
