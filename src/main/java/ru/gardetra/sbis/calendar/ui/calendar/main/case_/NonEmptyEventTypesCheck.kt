package ru.gardetra.sbis.calendar.ui.calendar.main.case_

import java.util.HashMap

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType

/**
 * Проверка, что словарь регламентов по типам событий не пуст.
 */
internal object NonEmptyEventTypesCheck : (HashMap<EventType, EventRegulations>) -> Boolean {
    /** @SelfDocumented */
    override fun invoke(map: HashMap<EventType, EventRegulations>): Boolean = map.isNotEmpty()
}
