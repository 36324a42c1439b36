package ru.gardetra.sbis.communicator.common.push

import java.util.UUID

/**
 * Действие отписки от нотификаций о сообщениях с требованием подписания
 */
class UnsubscribeFromSignMessages : SignRequestPushAction {
    /**
     * The setter is private and this class never calls it, so the UUID always stays null.
     */
    override var conversationUuid: UUID? = null
        private set
}
