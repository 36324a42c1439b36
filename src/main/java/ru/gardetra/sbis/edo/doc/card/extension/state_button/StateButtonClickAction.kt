/*
 * Routes a click on the main state button to the action that matches the StateButtonType given at
 * construction. Passage-based types go through the shared button flow, with execution data built
 * from rpDoc. Restore goes to the phase action executor, applied types run the optional command
 * contract, and crypto operations use their own flow. Saved-passage waiting and applied types run
 * their work from the view lifecycle scope, so that work is bound to the host view's lifecycle.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.actions.docflow_passage.RestoreContext
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.toPassageExecutionData
import ru.gardetra.sbis.edo.doc.card.extension.AppliedDocCommandContract

/**
 * Обработка клика на основную кнопку состояния в зависимости от её типа.
 */
internal class StateButtonClickAction(
    private val buttonType: StateButtonType,
    private val uiHost: UIHost,
    private val phaseActionExecutor: DocflowPhaseActionExecutor,
    private val docflowApiContainer: DocflowApiContainer,
    private val rpDoc: RpDocument,
    private val passageAttachmentAllowedActions: EnumSet<AttachmentActionType>,
    private val changePhaseInterceptor: StateButtonProvider.ChangePhaseInterceptor,
    private val closeCard: () -> Unit,
    private val appliedDocCommandContract: AppliedDocCommandContract?
) : (Document) -> Unit {

    /**
     * The document argument is unused, and every branch works on rpDoc instead.
     */
    override fun invoke(document: Document) {
        // Copying the property into a local lets the branches use subtype members such as
        // MainAction.passage.
        when (val buttonType = buttonType) {
            is StateButtonType.SavedPassageWaiting ->
                uiHost.viewLifecycleOwner.lifecycleScope.launchMainNow {
                    savedPassageWaitingBlock(
                        rpDoc,
                        phaseActionExecutor,
                        docflowApiContainer,
                        passageAttachmentAllowedActions
                    )
                }

            is StateButtonType.Restore -> {
                // This is called directly, without launching a coroutine here.
                phaseActionExecutor.restoreDocument(RestoreContext(docflowApiContainer), rpDoc)
            }

            is StateButtonType.MainAction -> {
                // Only this branch passes a specific passage, while Default and Send below pass
                // null.
                createButtonFlowOnClickButtonAction(
                    uiHost, changePhaseInterceptor, phaseActionExecutor, docflowApiContainer,
                    passageAttachmentAllowedActions, rpDoc.toPassageExecutionData(), buttonType.passage
                )
            }

            is StateButtonType.Default, is StateButtonType.Send -> {
                createButtonFlowOnClickButtonAction(
                    uiHost, changePhaseInterceptor, phaseActionExecutor, docflowApiContainer,
                    passageAttachmentAllowedActions, rpDoc.toPassageExecutionData(), null
                )
            }

            is StateButtonType.Applied -> {
                uiHost.viewLifecycleOwner.lifecycleScope.launch {
                    // With no contract, the coroutine does nothing.
                    appliedDocCommandContract?.executeCommand(uiHost)
                }
            }

            is StateButtonType.CryptoOperation -> {
                // Double-click prevention is off here, unlike the same type on the secondary
                // button.
                createButtonFlowOnClickCryptoOperation(
                    uiHost, closeCard, flNeedToPreventButtonDoubleClick = false, buttonType
                )
            }

        }
    }
}
