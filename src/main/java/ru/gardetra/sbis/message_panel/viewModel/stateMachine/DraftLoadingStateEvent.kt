package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Переход в [DraftLoadingState]: загрузить черновик переписки [conversationUuid] (документа [documentUuid]).
 */
data class DraftLoadingStateEvent(
    val documentUuid: UUID?,
    val conversationUuid: UUID?,
    val isNewConversation: Boolean = false,
    val recipients: List<UUID> = emptyList(),
    val needToClean: Boolean = true,
    val clearDraft: Boolean = false
) : SessionStateEvent
