package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.Conversation

/**
 * Результат получения/создания переписки консультации.
 * @property consultation Данные консультации.
 * @property data Переписка.
 * @property next Сообщение, к которому открыть переписку.
 * @property status Статус выполнения команды.
 */
@Keep
data class ConversationResult(
    var consultation: ConsultationConversationData? = null,
    var data: Conversation? = null,
    var next: UUID? = null,
    var status: CommandStatus = CommandStatus()
)
