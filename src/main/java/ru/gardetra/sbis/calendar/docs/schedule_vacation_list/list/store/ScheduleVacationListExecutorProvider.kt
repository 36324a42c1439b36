/*
 * Creates the store's executor on demand by passing the factory's use cases, components, observers
 * and document arguments into ScheduleVacationListStoreFactory.ExecutorImpl. Each call builds a
 * new executor instance from the factory's properties at that moment.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import java.util.UUID

import com.arkivanov.mvikotlin.core.store.Executor

/**
 * Executor provider.
 *
 * @property storeFactory store factory.
 */
internal class ScheduleVacationListExecutorProvider(
    private val storeFactory: ScheduleVacationListStoreFactory
) : () -> Executor<
        ScheduleVacationListStore.Intent,
        ScheduleVacationListStoreFactory.Action.LoadData,
        ScheduleVacationListStore.State,
        ScheduleVacationListStoreFactory.Message,
        ScheduleVacationListStore.Label> {

    override fun invoke() = with(storeFactory) {
        // Arguments are positional, so their order must match the ExecutorImpl constructor. The
        // last one is the current account's personId parsed as a UUID, or null when there is no
        // account or personId; a malformed id makes UUID.fromString throw.
        ScheduleVacationListStoreFactory.ExecutorImpl(
            scheduleVacationListCrud3,
            legendDataObserverGrid,
            legendDataObserverList,
            readScheduleVacationListDocumentUsecase,
            updateScheduleVacationUseCase,
            deleteScheduleVacationUseCase,
            restoreScheduleVacationUseCase,
            checkRulesUseCase,
            setVerifiedStateUseCase,
            countDocChangeVacationsUseCase,
            clipboardManager,
            iPassageFactory,
            passageComponent,
            additionalFieldsComponent,
            additionalFieldsModeProvider,
            timelineComponent,
            createVSChangeUseCase,
            changeImportantStateUseCase,
            vacationActionCompleteUseCase,
            getVacationPeriodsUseCase,
            docUuid,
            docTypeString,
            docArgs,
            common.loginInterface.currentAccount?.personId?.let { UUID.fromString(it) }
        )
    }
}
