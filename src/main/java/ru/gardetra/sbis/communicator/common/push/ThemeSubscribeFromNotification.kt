package ru.gardetra.sbis.communicator.common.push

import java.util.UUID

/**
 * Описывает Действие для подписки на нотификации о сообщениях диалогов или каналов
 */
class ThemeSubscribeFromNotification(
    override val conversationUuid: UUID? = null,
    override val isChannel: Boolean = false
) : ThemeRegistryPushAction
