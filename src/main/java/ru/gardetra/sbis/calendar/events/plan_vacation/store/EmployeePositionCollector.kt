/*
 * Forwards each emitted position result into the card store. A container that holds a PositionDto
 * becomes one SetPositionDtoData message, which is dispatched through the executor.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.Message
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Метод обработки получени должности сотрудника.
 */
class EmployeePositionCollector internal constructor(private val impl: ExecutorImpl) :
    FlowCollector<RxContainer<PositionDto>?> {

    override suspend fun emit(value: RxContainer<PositionDto>?) {
        // A null container, or a container whose value is null, is dropped without any message, so
        // nothing reaches the store for that emission.
        value?.value?.let { impl.dispatch(Message.SetPositionDtoData(it)) }
    }
}
