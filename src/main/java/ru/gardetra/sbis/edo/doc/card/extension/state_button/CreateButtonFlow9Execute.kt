/*
 * Starts a document's passage. The document is turned into passage execution data, which is handed
 * to the phase action executor together with the API container and the allowed attachment actions.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.toPassageExecutionData

/**
 * Запускает прохождение документа.
 */
internal suspend fun createButtonFlow9Execute(
    rpDoc: RpDocument,
    phaseActionExecutor: DocflowPhaseActionExecutor,
    docflowApiContainer: DocflowApiContainer,
    passageAttachmentAllowedActions: EnumSet<AttachmentActionType>,
) {
    // The execution data is built from the document just before the call, so it reflects the
    // document as it was passed in.
    val passageData = rpDoc.toPassageExecutionData()
    phaseActionExecutor.executePassage(
        docflowApiContainer,
        passageAttachmentAllowedActions,
        passageData,
        false
    )
}
