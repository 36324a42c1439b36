package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Переход в [ReplayingState] по событию [eventReplay].
 */
internal data class ReplayingStateEvent(val eventReplay: EventReplay) : SessionStateEvent
