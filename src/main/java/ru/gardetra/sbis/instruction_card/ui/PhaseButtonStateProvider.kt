/*
 * Builds the stream of state-button models for the instruction card's document by delegating to
 * StateButtonProvider.createButtonFlow. The injected fragment is wrapped as the UI host, and the
 * document flow is passed through unchanged.
 */
package ru.gardetra.sbis.instruction_card.ui

import java.util.EnumSet
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.state_button.StateButtonProvider
import ru.gardetra.sbis.edo.doc.card.extension.state_button.StateButtonsModel
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.instruction_card.InstructionCardFragment

/**
 * Позволяет получить изменяющийся поток состояния кнопки.
 *
 */
@ExcludeFromCoverageGenerated
internal class PhaseButtonStateProvider @Inject constructor(
    private val fragment: InstructionCardFragment,
    private val docflowApiContainer: DocflowApiContainer,
) {

    /**
     * Получает изменяющийся поток состояния кнопки для дальнейшей подписки.
     * @param rpDocumentFlow - поток с документом для которого подбирается состояние.
     * @param onSuccess слушатель успешного прохождения по этапу.
     *
     * @see [StateButtonProvider.createButtonFlow]
     */
    fun subscribe(
        rpDocumentFlow: Flow<RpDocument>,
        onSuccess: (PassageEvent.Success) -> Unit
    ): StateFlow<StateButtonsModel?> {
        // Each call creates a separate flow. onSuccess is passed as onPhaseChanged, and attachment
        // actions during passage are limited to opening and sharing.
        return StateButtonProvider.createButtonFlow(
            UIHost.from(fragment),
            docflowApiContainer,
            rpDocumentFlow,
            onPhaseChanged = onSuccess,
            passageAttachmentAllowedActions = EnumSet.of(
                AttachmentActionType.OPEN,
                AttachmentActionType.SHARE
            )
        )
    }

}
