/*
 * Session event carrying a title and EditContent into the message panel's state machine.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.message_panel.model.EditContent

internal data class EventEdit(
        val title: String,
        val content: EditContent
) : SessionEvent
