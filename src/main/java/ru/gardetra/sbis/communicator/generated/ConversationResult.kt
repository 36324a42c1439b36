package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат создания/удаления диалога.
 * @property data Обновленный диалог.
 * @property status Статус выполнения команды.
 * @property checkStatus Состояние проверки.
 */
@Keep
@Suppress("CanBeParameter", "RedundantSuppression")
data class ConversationResult
/**
 * Data and checkStatus default to null, so a result may carry no conversation; status is never
 * null.
 */
constructor(
    var data: Conversation? = null,
    var status: CommandStatus = CommandStatus(),
    var checkStatus: CheckStatus? = null
)
