package ru.gardetra.sbis.edo.common.actions.docflow_passage

import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.config.defaultPassageAttachmentAllowedActions
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Контекст данных для обработчика выполнения этапа согласования
 *
 * @param docflowApiContainer Контейнер контрактов api
 * @attribute attachmentAllowedActions Разрешенные действия с вложениями
 * @attribute isCanAttachFiles Признак возможности добавить вложения
 * @attribute executeOnlyStartPassage Флаг выполнения только стартового этапа.
 * @attribute autoSelectablePassage Этап согласования, выполнение которого следует выбрать автоматически.
 */
data class ExecutePassageContext(
    val docflowApiContainer: DocflowApiContainer,
    val attachmentAllowedActions: EnumSet<AttachmentActionType> = defaultPassageAttachmentAllowedActions.clone(),
    val isCanAttachFiles: Boolean = true,
    val executeOnlyStartPassage: Boolean = false,
    val autoSelectablePassage: Passage? = null,
)
