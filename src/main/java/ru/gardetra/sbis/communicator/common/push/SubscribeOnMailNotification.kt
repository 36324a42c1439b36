package ru.gardetra.sbis.communicator.common.push

import java.util.UUID

/**
 * Описывает Действие для подписки на нотификации о входящей почтовой переписке
 */
class SubscribeOnMailNotification(override val conversationUuid: UUID? = null) : MailPushAction
