/*
 * Handles each PlanVacationDto from the card's load flow. The first value triggers the open-time
 * action picked by openCardParams. Every value is then passed to processingEventData, and edit
 * mode is switched off.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Label.ShowDialogDelete
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.Message.SetModeEditCard
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto

/**
 * Runs the action requested on opening the card once, then processes the vacation.
 */
internal class VacationDtoProcessor(
    private val isNotOpenCard: Ref.BooleanRef,
    private val impl: ExecutorImpl
) : suspend (PlanVacationDto) -> Unit {

    override suspend fun invoke(vacationDto: PlanVacationDto) {
        // isNotOpenCard is a mutable Ref that can be shared. Once it is cleared here, later
        // values, and any other holder of the same Ref, skip the open-time action.
        if (isNotOpenCard.element) {
            when (impl.openCardParams) {
                is CalendarOpenEventParams.ChangeVacation -> {
                    impl.startTransactionEdit(vacationDto)
                }
                is CalendarOpenEventParams.TakeVacation -> {
                    impl.takeFactVacation(vacationDto, false)
                }
                is CalendarOpenEventParams.DeleteVacation -> {
                    impl.publish(ShowDialogDelete(vacationDto.type))
                }
                else -> {}
            }
            // The flag is cleared after the action, so a second emission runs only the processing
            // and dispatch below.
            isNotOpenCard.element = false
        }
        impl.processingEventData(vacationDto)
        // Edit mode is reset to false on every value, including straight after
        // startTransactionEdit ran for ChangeVacation.
        impl.dispatch(SetModeEditCard(false))
    }
}
