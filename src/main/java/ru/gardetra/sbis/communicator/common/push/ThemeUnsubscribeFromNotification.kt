package ru.gardetra.sbis.communicator.common.push

import java.util.UUID

/**
 * Описывает Действие для отписки от нотификаций о сообщениях диалогов или каналов
 */
class ThemeUnsubscribeFromNotification(
    override val conversationUuid: UUID? = null,
    override val isChannel: Boolean = false
) : ThemeRegistryPushAction
