package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent

/**
 * Отменить цитирование или редактирование.
 */
internal class EventCancel : SessionEvent
