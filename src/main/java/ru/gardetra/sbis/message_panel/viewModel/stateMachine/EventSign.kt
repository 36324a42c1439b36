package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.communicator.generated.SignActions

/**
 * Событие над документом, требующим подписания контрагентом
 *
 * @property action Действие, которое требуется выполнить над документом.
 */
internal data class EventSign(
        val action: SignActions
) : SessionEvent
