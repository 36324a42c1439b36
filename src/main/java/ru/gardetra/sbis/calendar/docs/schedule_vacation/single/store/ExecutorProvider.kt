/*
 * Each invocation builds a new ExecutorImpl for the store from the factory's dependencies, the
 * person UUID given at construction and a new CheckRulesUseCase.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.core.store.Executor

import java.util.UUID

import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase

internal class ExecutorProvider(
    private val factory: ScheduleVacationSingleStoreFactory,
    private val personUuid: UUID
) : () -> Executor<ScheduleVacationSingleStore.Intent, ScheduleVacationSingleStoreFactory.Action.LoadData, ScheduleVacationSingleStore.State, ScheduleVacationSingleStoreFactory.Message, ScheduleVacationSingleStore.Label> {

    /**
     * The factory's dependencies are passed through as they are. The arguments are positional, so
     * their order must follow ExecutorImpl's constructor.
     */
    override fun invoke() = ScheduleVacationSingleStoreFactory.ExecutorImpl(
        factory.networkUtils,
        factory.repository,
        factory.clipboardManager,
        factory.iPassageFactory,
        CheckRulesUseCase(),
        factory.createDraft,
        factory.passageComponent,
        factory.additionalFieldsComponent,
        factory.additionalFieldsModeProvider,
        factory.timelineComponent,
        factory.resourceProvider,
        factory.manageFeatures,
        personUuid
    )
}
