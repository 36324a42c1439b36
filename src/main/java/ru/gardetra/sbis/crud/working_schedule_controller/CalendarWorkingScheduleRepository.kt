/*
 * Declares the data source for working-schedule lists. List, refresh and the data-refreshed
 * subscription come from BaseListRepository, typed to the platform filter and result types. One
 * extra method adds user-status update events.
 */
package ru.gardetra.sbis.crud.working_schedule_controller

import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingScheduleControllerCallback
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata
import ru.gardetra.sbis.calendar.generated.UserStatusUpdatedCallback
import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Repository for working schedule.
 */
internal interface CalendarWorkingScheduleRepository :
    BaseListRepository<ListResultOfWorkingScheduleWorkingScheduleMetadata, WorkingScheduleFilter, DataRefreshedWorkingScheduleControllerCallback> {
    /**
     * Returns the platform Subscription handle for the registered observer.
     */
    fun subscribeUserStatusUpdatedEvent(observer: UserStatusUpdatedCallback): Subscription
}
