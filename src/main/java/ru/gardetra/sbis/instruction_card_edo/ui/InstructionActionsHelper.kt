package ru.gardetra.sbis.instruction_card_edo.ui

import java.util.UUID

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.SingleLiveEvent

/**
 * Вспомогательный класс для организации действий в карточке инструкции.
 */
@ExcludeFromCoverageGenerated
class InstructionActionsHelper {
    /** Событие запуска действия "Написать сообщение". */
    val writeMessageAction = SingleLiveEvent<Unit>()

    /** Событие запуска действия "Изменить список получателей". */
    val setRecipientsAction = SingleLiveEvent<List<UUID>>()
}
