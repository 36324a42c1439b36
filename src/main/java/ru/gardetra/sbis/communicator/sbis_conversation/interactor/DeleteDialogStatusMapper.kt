package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.DialogListResult

/**
 * Преобразователь результата удаления чата в статус операции удаления.
 */
internal object DeleteDialogStatusMapper : (DialogListResult) -> CommandStatus {
    /**
     * Keeps only the status; any other data in the result is dropped.
     */
    override fun invoke(result: DialogListResult): CommandStatus = result.status
}
