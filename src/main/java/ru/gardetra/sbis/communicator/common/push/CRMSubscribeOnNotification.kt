package ru.gardetra.sbis.communicator.common.push

import java.util.UUID

/**
 * Описывает Действие для подписки на нотификации о сообщениях из CRM
 */
class CRMSubscribeOnNotification(override val conversationUuid: UUID? = null) : CRMPushAction
