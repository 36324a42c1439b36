package ru.gardetra.sbis.communicator.dialog_selection.data

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.generated.ProfilesFoldersResult

/**
 * Композиция результатов работы всех сервисов листа выбора диалога.
 *
 * @property recipientsResult Результат загрузки получателей.
 * @property dialogsResult Результат загрузки диалогов.
 */
internal data class DialogSelectionServiceResult(
    /**
     * Результат загрузки получателей.
     */
    val recipientsResult: ProfilesFoldersResult,

    /**
     * Результат загрузки диалогов.
     */
    val dialogsResult: List<ConversationModel>
)
