package ru.gardetra.sbis.communicator.common.push

import java.util.UUID

/**
 * Описывает Действие для подписки на нотификации о сообщениях переписки
 */
class SubscribeOnNotification(override val conversationUuid: UUID? = null) : MessagesPushAction
