/*
 * A suspend callback that switches the plan-vacation card into edit mode, but only for a card
 * opened with ChangeVacation params.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.Message.SetModeEditCard
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import java.util.UUID

internal class EditModeSwitcher(
    private val impl: ExecutorImpl
) : suspend (UUID) -> Unit {

    /**
     * The uuid argument is not read. The decision rests only on impl.openCardParams.
     */
    override suspend fun invoke(uuid: UUID) {
        if (impl.openCardParams is CalendarOpenEventParams.ChangeVacation) {
            impl.dispatch(SetModeEditCard(true))
        }
    }
}
