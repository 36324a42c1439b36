package ru.gardetra.sbis.calendar.ui.calendar.main.case_

import java.util.HashMap

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType

/**
 * Функция для маппинга списка регламентов.
 */
internal object RegulationEntriesMapper : (HashMap<EventType, EventRegulations>) -> List<Pair<EventType, EventRegulations>> {
    /** @SelfDocumented */
    override fun invoke(regulationEntries: HashMap<EventType, EventRegulations>) =
        regulationEntries.entries.map { it.key to it.value }
}
