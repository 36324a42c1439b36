/*
 * Turns each (active flag, document) pair into a state-button model for the document card, or into
 * null when no button applies. It loads the button type on the IO dispatcher and clears the
 * in-progress flag for waiting documents. It resolves a command for Applied types, then emits a
 * main button plus, for types that carry one, a secondary additional button. Both buttons get
 * click actions built from the same UI host, executor, API container, interceptor and closeCard
 * callback.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.EnumSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.state_button.StateButtonProvider.ChangePhaseInterceptor
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId

internal class DocumentStateCollector(
    private val collector: FlowCollector<StateButtonsModel?>,
    private val inProgressStateFlow: MutableStateFlow<Boolean>,
    private val uiHost: UIHost,
    private val mobileDocflow: Lazy<RtreeDocOperations>,
    private val phaseActionExecutor: DocflowPhaseActionExecutor,
    private val docflowApiContainer: DocflowApiContainer,
    private val passageAttachmentAllowedActions: EnumSet<PassageAction>,
    private val changePhaseInterceptor: ChangePhaseInterceptor,
    private val closeCard: () -> Unit,
) : FlowCollector<Pair<Boolean, RpDocument>> {

    override suspend fun emit(value: Pair<Boolean, RpDocument>) {
        val (isActive, document) = value
        // The same id serves both to load the button type and to evaluate an applied command.
        val id = DocumentId(document.doc.uuid, document.doc.extId, document.doc.type)

        // withContext switches back to the collector's context afterwards, so emit is not called
        // from the IO dispatcher. A null type emits null and ends handling of this pair.
        val buttonMainState = withContext(Dispatchers.IO) {
            document.loadButtonType(id, mobileDocflow)
        } ?: return collector.emit(null)

        val isWaiting = buttonMainState is StateButtonType.SavedPassageWaiting
        if (isWaiting) { // Если документ на ожидании, то сразу снимаем блокировку
            inProgressStateFlow.value = false
        }

        // Only Applied types need a command. If evaluation returns null, null is emitted and no
        // model is built. Other types leave appliedCommand null.
        val appliedCommand = (buttonMainState as? StateButtonType.Applied)?.let { type ->
            StateButtonProvider.evaluateAppliedCommand(document.doc.cloudId, id, type)
                ?: return collector.emit(null)
        }

        // The main button is active only when upstream says so and the document is not waiting.
        // For example, isActive true with a SavedPassageWaiting type gives an inactive button, and
        // the progress flag has already been cleared.
        collector.emit(
            StateButtonsModel(
                StateButtonProvider.createButtonModel(
                    docFirstStep = document.doc,
                    isActive = isActive && !isWaiting,
                    text = buttonMainState.title,
                    showProgress = true,
                    background = if (buttonMainState is StateButtonType.WithAdditionalButton && !isActive) {
                        // Contrast is used only for an inactive main button that has an additional
                        // button beside it.
                        SbisButtonBackground.Contrast
                    } else {
                        SbisButtonBackground.Default
                    },
                    action = StateButtonClickAction(
                        buttonMainState, uiHost, phaseActionExecutor, docflowApiContainer, document,
                        passageAttachmentAllowedActions, changePhaseInterceptor, closeCard, appliedCommand
                    )
                ),
                (buttonMainState as? StateButtonType.WithAdditionalButton)?.let {
                    // The additional button is always inactive. Its title is resolved through the
                    // UI host's screen context.
                    StateButtonProvider.createButtonModel(
                        docFirstStep = document.doc,
                        isActive = false,
                        text = it.additionalButtonTitle.getString(uiHost.screenContext),
                        icon = it.additionalButtonIcon,
                        style = secondaryButtonStyle,
                        action = AdditionalButtonAction(
                            buttonMainState, document, uiHost, changePhaseInterceptor, phaseActionExecutor,
                            docflowApiContainer, passageAttachmentAllowedActions, closeCard
                        )
                    )
                },
                isWaiting
            )
        )
    }
}
