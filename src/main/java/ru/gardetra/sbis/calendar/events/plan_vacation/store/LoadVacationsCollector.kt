/*
 * Relays each ListVacation message from the vacation-list flow straight to the executor's
 * dispatch, with no filtering or transformation, so the flow must already emit store messages.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.Message

/**
 * Метод обработки получени списка отпусков.
 */
class LoadVacationsCollector internal constructor(private val impl: ExecutorImpl) :
    FlowCollector<Message.ListVacation> {

    override suspend fun emit(value: Message.ListVacation) {
        impl.dispatch(value)
    }

}
