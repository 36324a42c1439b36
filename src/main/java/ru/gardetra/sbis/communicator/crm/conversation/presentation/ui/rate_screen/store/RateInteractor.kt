package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.MessageController
import java.util.UUID

/**
 * Класс, выполняющий транзакции.
 *
 */
class RateInteractor {

    /**
     * Obtained on the first rateChat call, not when the interactor is built.
     */
    private val messageController by lazy { MessageController.instance() }

    /**
     * Оценить чат.
     *
     * @param messageId идентификатор сообщения.
     * @param rateType тип оценки.
     * @param rate оценка.
     * @param comment комментарий.
     */
    suspend fun rateChat(messageId: UUID, rateType: String, rate: Int, comment: String): CommandStatus {
        // Runs the controller call on the IO dispatcher rather than the executor scope's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            messageController.rateChat(messageId, rateType, rate, comment)
        }
    }
}
