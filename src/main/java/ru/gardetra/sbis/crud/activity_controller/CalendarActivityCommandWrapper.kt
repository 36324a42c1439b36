/*
 * Declares the calendar activity operations a caller needs besides paging: a list command reading
 * pages of items by ActivityFilter, the backing repository, and one-shot calls for the last chosen
 * activity filter, map-mark lookups, the last activity interval, adding activities and event
 * subscriptions. Results come back as RxJava Observable, Single or Completable, so the work starts
 * only when subscribed, and setting the filter also has a suspend form.
 */
package ru.gardetra.sbis.crud.activity_controller

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.LastActivityDto
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Общий интерфейс для команды чтения действий календаря
 *
 * @see [BaseListObservableCommand]
 */
interface CalendarActivityCommandWrapper<ITEM_MODEL> {

    /**
     * Команда чтения из списка действий
     */
    val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, ActivityFilter, ActivityController.DataRefreshedCallback>

    val repository: CalendarActivityRepository

    fun getLastActivityFilter(): Observable<ActivityTypeForFilter>

    /**
     * Suspend counterpart of setLastActivityFilter for coroutine callers; both forms write the
     * same repository value.
     */
    suspend fun setLastActivityFilterSuspend(filter: ActivityTypeForFilter)

    fun setLastActivityFilter(filter: ActivityTypeForFilter): Observable<Unit>

    /**
     * Yields the items of every matching day flattened into one list, chosen by the filter's
     * activity type.
     */
    fun getActivityByMapMarkId(filter: ActivityFilter): Observable<List<ActivityItemDto>>

    fun lastActivityInterval(): Single<LastActivityDto>

    fun setAddActivityCallback(addActivityCallback: AddActivityCallback): Completable

    fun addActivity(
        activityType: NewMapActivityType,
        latitude: Double,
        longitude: Double,
        photos: ArrayList<String>
    ): Completable

    fun subscribeLastActivityUpdatedEvent(callback: ActivityController.LastActivityUpdatedCallback): Single<Subscription>

    fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: ActivityController.DataPossiblyUpdatedCallback): Observable<Subscription>
}
