/*
 * Flow collector that wraps every emitted initials stub in an AvatarStub message and dispatches it
 * to the executor unchanged.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

internal class LoadPersonDataAvatarCollector(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl
) : FlowCollector<InitialsStubData> {
    override suspend fun emit(value: InitialsStubData) {
        impl.dispatchMessage(
            ScheduleVacationSingleStoreFactory.Message.AvatarStub(
                value
            )
        )
    }
}
