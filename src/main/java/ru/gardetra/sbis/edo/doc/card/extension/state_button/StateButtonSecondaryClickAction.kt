/*
 * Handles a click on the additional button that some state button types carry, and chooses the
 * action by the type fixed at construction. Only MainAction and CryptoOperation are handled. Both
 * reuse the same flows as the main button, but with different arguments.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.toPassageExecutionData

internal class StateButtonSecondaryClickAction(
    private val buttonType: StateButtonType,
    private val rpDoc: RpDocument,
    private val uiHost: UIHost,
    private val changePhaseInterceptor: StateButtonProvider.ChangePhaseInterceptor,
    private val phaseActionExecutor: DocflowPhaseActionExecutor,
    private val docflowApiContainer: DocflowApiContainer,
    private val passageAttachmentAllowedActions: EnumSet<AttachmentActionType>,
    private val closeCard: () -> Unit,
) : (Document) -> Unit {
    /**
     * Обработка клика на дополнительную кнопку.
     *
     * @param document документ.
     */
    override fun invoke(document: Document) {
        // The cast throws ClassCastException unless buttonType implements WithAdditionalButton, so
        // this listener must only be attached for such types.
        when (val buttonTypeWithAdditionalAction = buttonType as StateButtonType.WithAdditionalButton) {
            is StateButtonType.MainAction -> {
                // This passes null instead of MainAction.passage, unlike the main button.
                createButtonFlowOnClickButtonAction(
                    uiHost, changePhaseInterceptor, phaseActionExecutor, docflowApiContainer,
                    passageAttachmentAllowedActions, rpDoc.toPassageExecutionData(), null
                )
            }

            is StateButtonType.CryptoOperation -> {
                // Double-click prevention is enabled for this button.
                createButtonFlowOnClickCryptoOperation(
                    uiHost,
                    closeCard,
                    flNeedToPreventButtonDoubleClick = true,
                    buttonTypeWithAdditionalAction
                )
            }
        }
    }
}
