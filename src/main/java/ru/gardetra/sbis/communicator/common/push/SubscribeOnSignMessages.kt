package ru.gardetra.sbis.communicator.common.push

import java.util.UUID

/**
 * Действие подписки на нотификации о сообщениях с требованием подписания
 */
class SubscribeOnSignMessages : SignRequestPushAction {
    /**
     * The setter is private and this class never calls it, so the UUID always stays null.
     */
    override var conversationUuid: UUID? = null
        private set
}
