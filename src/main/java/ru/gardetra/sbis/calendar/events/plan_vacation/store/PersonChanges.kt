package ru.gardetra.sbis.calendar.events.plan_vacation.store

import java.util.UUID

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.Message

// Switches to the schedule changes of the latest employee, remembering the employee in the state.
@OptIn(ExperimentalCoroutinesApi::class)
private fun PlanVacationCardStoreFactory.ExecutorImpl.personChanges(uuids: Flow<UUID>) =
        uuids.flatMapLatest { uuid ->
            dispatch(Message.PersonUuid(uuid))
            // flatMapLatest cancels the previous employee's check when a new uuid arrives.
            // PersonUuid is dispatched before each new check starts.
            hasChangesWithoutDocVacationUseCase.invoke(uuid)
        }
