package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent

/**
 * Выключить панель.
 */
internal class EventDisable : SessionEvent
