package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Реализация контракта перехода между этапами процесса.
 *
 * @param executionData данные исполнения процесса документа.
 * @param autoSelectablePassage процесс для автоматического выбора.
 * @param phaseActionExecutor обработчик действий с документами.
 * @param docflowApiContainer декларация контейниера API модуля.
 */
internal class PassageChangePhaseCall(
    private val executionData: PassageExecutionData,
    private val autoSelectablePassage: Passage?,
    private val phaseActionExecutor: DocflowPhaseActionExecutor,
    private val docflowApiContainer: DocflowApiContainer,
    private val passageAttachmentAllowedActions: EnumSet<AttachmentActionType>,
) : StateButtonProvider.ChangePhaseCall {
    /**
     * Выполнение вызова метода перехода между этапами процесса.
     *
     * @param isAutoSelectedCurrentPassage признак необходимости автоматического выбора текущего процесса.
     */
    override suspend fun execute(isAutoSelectedCurrentPassage: Boolean) {
        // Suspends until the passage flow finishes. executionData and autoSelectablePassage are
        // fixed at construction, but the flag comes with each call. So one instance can run with
        // or without auto-selection, and autoSelectablePassage may be null.
        createButtonFlowExecutePassage(
            phaseActionExecutor = phaseActionExecutor,
            docflowApiContainer = docflowApiContainer,
            passageAttachmentAllowedActions = passageAttachmentAllowedActions,
            executionData = executionData,
            isAutoSelectedCurrentPassage = isAutoSelectedCurrentPassage,
            autoSelectablePassage = autoSelectablePassage
        )
    }
}
