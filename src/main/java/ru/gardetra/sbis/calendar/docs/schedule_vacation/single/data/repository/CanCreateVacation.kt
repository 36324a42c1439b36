/*
 * Reports whether the given regulations map has an entry for FACT_VACATION; only the keys are
 * checked, and the regulation values are ignored.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType

import timber.log.Timber

internal suspend fun canCreateVacation(
    eventTypes: HashMap<EventType, EventRegulations>
): Boolean {
    Timber.d("canCreateVacation: emit ${eventTypes.keys}")
    return eventTypes.keys.contains(EventType.FACT_VACATION)
}
