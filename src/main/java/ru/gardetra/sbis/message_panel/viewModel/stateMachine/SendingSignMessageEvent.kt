package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.communicator.generated.SignActions

/**
 * Событие, кладущее [view model][MessagePanelViewModel] в состояние отправки сообщения с определённой положительной или
 * отрицательной реакцией на заявку
 *
 * @property action Действие: согласовать заявку или не согласовать
 */
internal data class SendingSignMessageEvent(val action: SignActions) : SessionStateEvent
