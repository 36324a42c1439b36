/*
 * Session event wrapping a single ShareContent for the message panel state machine.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.message_panel.model.ShareContent

internal data class EventShare(val content: ShareContent) : SessionEvent
