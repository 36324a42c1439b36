/*
 * An equality predicate for two PlanVacationDto values that compares only type, both dates,
 * canEdit and vacDescription. Any other field is ignored.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto

internal object SameVacationDtoChecker : (PlanVacationDto, PlanVacationDto) -> Boolean {

    override fun invoke(olf: PlanVacationDto, new: PlanVacationDto): Boolean {
        // type is compared by identity (===), while the remaining fields use ==.
        return olf.type === new.type
                && olf.dateStart == new.dateStart
                && olf.dateEnd == new.dateEnd
                && olf.canEdit == new.canEdit
                && olf.vacDescription == new.vacDescription
    }
}
