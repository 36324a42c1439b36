package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Переход в [EditingState] по событию [eventEdit].
 */
internal data class EditingStateEvent(val eventEdit: EventEdit) : SessionStateEvent
