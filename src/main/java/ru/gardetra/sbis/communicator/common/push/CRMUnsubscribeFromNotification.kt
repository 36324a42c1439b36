package ru.gardetra.sbis.communicator.common.push

import java.util.UUID

/**
 * Описывает Действие для отписки от нотификаций о сообщениях из CRM
 */
class CRMUnsubscribeFromNotification(
        override val conversationUuid: UUID? = null
) : CRMPushAction
