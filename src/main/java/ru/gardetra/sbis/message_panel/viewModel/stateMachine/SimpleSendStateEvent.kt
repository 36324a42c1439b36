package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Переход в [SimpleSendState].
 */
class SimpleSendStateEvent : SessionStateEvent
