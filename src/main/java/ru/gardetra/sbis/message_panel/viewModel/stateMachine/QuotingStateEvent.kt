package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Переход в [QuotingState] по событию [eventQuote].
 */
internal data class QuotingStateEvent(val eventQuote: EventQuote) : SessionStateEvent
