/*
 * Accepts a container only when its event type is PLAN_VACATION_ON_DELETION or
 * PLAN_VACATION_ON_AGREEMENT, so a container with a null value is rejected.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.rx.RxContainer

internal object VacationPlanEventFilter : (RxContainer<EventDto>) -> Boolean {

    override fun invoke(container: RxContainer<EventDto>) = container.value?.type == EventType.PLAN_VACATION_ON_DELETION ||
            container.value?.type == EventType.PLAN_VACATION_ON_AGREEMENT
}
