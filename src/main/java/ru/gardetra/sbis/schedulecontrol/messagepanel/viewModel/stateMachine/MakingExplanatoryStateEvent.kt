package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Событие для перехода в [MakingExplanatoryState]
 *
 *
 */

internal data class MakingExplanatoryStateEvent(val eventMakeExplanatory: EventMakeExplanatory) : SessionStateEvent
