package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent

/**
 * Принять решение по нарушению: [forgive] - простить, иначе наказать.
 */
internal data class EventMakeDecision(val forgive: Boolean) : SessionEvent
