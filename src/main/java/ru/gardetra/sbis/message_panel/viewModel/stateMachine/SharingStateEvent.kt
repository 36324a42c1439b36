package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.message_panel.model.ShareContent

/**
 * Переход в [SimpleSendState] с содержимым [content], которым делятся.
 */
internal data class SharingStateEvent(val content: ShareContent) : SessionStateEvent
