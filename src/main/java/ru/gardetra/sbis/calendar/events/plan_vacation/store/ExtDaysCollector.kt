/*
 * Passes each emitted list of extra-vacation-days trees unchanged into the card store as one
 * ExtDaysTree message.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.Message
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

/**
 * Метод обработки получени деревьев с доп. днями отпуска сотрудников.
 */
class ExtDaysCollector internal constructor(private val impl: ExecutorImpl) :
    FlowCollector<List<ExtDaysNodeDto>> {

    override suspend fun emit(value: List<ExtDaysNodeDto>) {
        // An empty list is dispatched as well; no emission is filtered out here.
        impl.dispatch(Message.ExtDaysTree(value))
    }

}
