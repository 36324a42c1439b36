package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent

/**
 * Переход в [DisabledState].
 */
internal class DisabledStateEvent : SessionStateEvent
