/*
 * Wraps an upstream flow of (active flag, document) pairs as a cold flow of state-button models.
 * Each collect creates a fresh DocumentStateCollector that feeds the downstream collector. Every
 * collector therefore runs its own pass over upstream, and only the in-progress flag and the
 * injected dependencies are shared between them.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.EnumSet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocflowPhaseActionExecutor
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.state_button.StateButtonProvider.ChangePhaseInterceptor

internal class DocumentStateFlow(
    private val upstream: Flow<Pair<Boolean, RpDocument>>,
    private val inProgressStateFlow: MutableStateFlow<Boolean>,
    private val uiHost: UIHost,
    private val mobileDocflow: Lazy<RtreeDocOperations>,
    private val phaseActionExecutor: DocflowPhaseActionExecutor,
    private val docflowApiContainer: DocflowApiContainer,
    private val passageAttachmentAllowedActions: EnumSet<PassageAction>,
    private val changePhaseInterceptor: ChangePhaseInterceptor,
    private val closeCard: () -> Unit,
) : Flow<StateButtonsModel?> {

    override suspend fun collect(collector: FlowCollector<StateButtonsModel?>) {
        // Upstream is collected sequentially, so a pair is not handled until the model for the
        // previous one has been emitted.
        upstream.collect(
            DocumentStateCollector(
                collector, inProgressStateFlow, uiHost, mobileDocflow, phaseActionExecutor,
                docflowApiContainer, passageAttachmentAllowedActions, changePhaseInterceptor, closeCard
            )
        )
    }
}
