/*
 * Builds the store's executor from the factory's own properties, passing them in the order the
 * ExecutorImpl constructor expects.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.ExecutorImpl

/**
 * Each call creates a new ExecutorImpl. The two crud objects pass only their commandWrapper. The
 * arguments are positional, so any reordering here must match the constructor's parameter order.
 */
fun PlanVacationCardStoreFactory.createExecutor() =
        ExecutorImpl(
                workId,
                notificationUuid,
                openCardParams,
                analyticsContextString,
                vacationCrud.commandWrapper,
                calendarDocInfoCrud.commandWrapper,
                employeePositionSelectionViewModel,
                createFactVacationUseCase,
                calendarEventsCommandWrapper,
                intersectionUseCase,
                previewVacationUseCase,
                getPlanningVacationUseCase,
                vacationActionCompleteUseCase,
                createVSChangeUseCase,
                hasChangesWithoutDocVacationUseCase,
                deleteNotificationUseCase,
                planVacationExtDaysTreeUseCase,
                iPassageFactory,
                sbisFeatureService
        )
