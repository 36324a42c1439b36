package ru.gardetra.sbis.schedulecontrol.messagepanel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Переход в [SimpleSendViolationState].
 */
internal class SimpleSendViolationStateEvent : SessionStateEvent
