package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Событие для перехода в [MakingDecisionState]
 *
 *
 */

internal data class MakingDecisionStateEvent(val eventMakeDecision: EventMakeDecision) :
        SessionStateEvent
