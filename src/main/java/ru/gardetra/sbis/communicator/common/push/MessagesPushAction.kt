package ru.gardetra.sbis.communicator.common.push

import java.util.UUID

/**
 * Действие с подпиской на пуш-уведомления сообщений.
 * [conversationUuid] - переписка, к которой относится действие; null - действие для всех переписок.
 */
interface MessagesPushAction {
    val conversationUuid: UUID?
}
