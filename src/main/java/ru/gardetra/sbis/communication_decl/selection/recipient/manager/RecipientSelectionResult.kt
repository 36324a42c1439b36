package ru.gardetra.sbis.communication_decl.selection.recipient.manager

import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResult
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultStatus

/**
 * Результат экрана выбора получателей.
 *
 * @property errorIds идентификаторы, для которых выбор завершился ошибкой
 * @property userMessageText текст сообщения, введенный пользователем
 * @property targetAttachmentsDraftUuid черновик с вложениями для отправки
 */
data class RecipientSelectionResult(
    override val status: SelectionResultStatus,
    override val data: RecipientSelectionData,
    override val selectionTypeId: String? = null,
    override val search: String = "",
    override val requestKey: String = "",
    val errorIds: List<String> = emptyList(),
    val userMessageText: String? = null,
    val targetAttachmentsDraftUuid: String? = null
) : SelectionResult<RecipientSelectionData>
