/*
 * Gives the store a producer for its executor: each invoke builds a new ExecutorImpl from the
 * factory's repository and clipboard manager.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.core.store.Executor

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Action
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message

/**
 * Создание исполнителя стора
 */
internal class CreateExecutorFunction(private val factory: ScheduleVacationSingleStoreFactory): () -> Executor<Intent, Action.LoadData, State, Message, Label> {
    /**
     * The repository and clipboardManager are read from the factory each time this runs, not when
     * this function object is created.
     */
    override fun invoke() = ExecutorImpl(
        repository = factory.repository,
        clipboardManager = factory.clipboardManager
    )
}
