/*
 * Bridges a flow of nullable initials stub data into the store executor: each emitted value is
 * wrapped in a Message.AvatarStub and dispatched.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

/**
 * Коллектор [InitialsStubData]
 *
 * @property executor [ScheduleVacationSingleStoreFactory.ExecutorImpl]
 */
internal class AvatarStubCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl
) : FlowCollector<InitialsStubData?> {

    override suspend fun emit(value: InitialsStubData?) {
        // A null value is dispatched as well, not skipped.
        executor.dispatchMessage(Message.AvatarStub(value))
    }
}
