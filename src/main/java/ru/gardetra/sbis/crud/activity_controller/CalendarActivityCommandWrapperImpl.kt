/*
 * Implements the calendar activity wrapper by turning each blocking repository call into a lazy
 * RxJava stream or a coroutine step, so the repository is touched only when a subscriber or caller
 * runs it. Most methods apply the BaseInteractor background scheduler transformers to their
 * stream. The filter getter fills in a default, and the map-mark lookup reshapes per-day results
 * into one item list. The list command is only held and exposed for callers to use.
 */
package ru.gardetra.sbis.crud.activity_controller

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.LastActivityDto
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * @see CalendarActivityCommandWrapper
 */
class CalendarActivityCommandWrapperImpl<ITEM_MODEL>(
    override val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, ActivityFilter, ActivityController.DataRefreshedCallback>,
    override val repository: CalendarActivityRepository
) :
    BaseInteractor(),
    CalendarActivityCommandWrapper<ITEM_MODEL> {

    /**
     * A null stored filter is replaced by MAIN_ACTIVITY, so subscribers always receive a value
     * rather than the error RxJava raises for a null returned from fromCallable.
     */
    override fun getLastActivityFilter(): Observable<ActivityTypeForFilter> = Observable
        .fromCallable { repository.getLastActivityFilter() ?: ActivityTypeForFilter.MAIN_ACTIVITY }
        .compose(getObservableBackgroundSchedulers())

    override suspend fun setLastActivityFilterSuspend(filter: ActivityTypeForFilter) {
        // Runs the repository write on the IO dispatcher, so a suspend caller on the main thread
        // is not blocked; the function returns once the write has finished.
        withContext(Dispatchers.IO) { repository.setLastActivityFilter(filter) }
    }

    override fun setLastActivityFilter(filter: ActivityTypeForFilter): Observable<Unit> = Observable
        .fromCallable { repository.setLastActivityFilter(filter) }
        .compose(getObservableBackgroundSchedulers())

    override fun getActivityByMapMarkId(filter: ActivityFilter): Observable<List<ActivityItemDto>> = Observable
        .fromCallable {
            // repository.list is expected to return a ListResult here; if the cast fails,
            // fromCallable reports it as the stream's error. Each element of result holds one
            // day's activity lists.
            val resultResult = (repository.list(filter) as ListResult).result
            val items = mutableListOf<ActivityItemDto>()
            // Days are appended in result order: for example, two days holding 2 and 3 work items
            // with WORK_ACTIVITY give a 5-item list, and an empty result gives an empty list.
            resultResult.forEach { dailyActivityDto ->
                items.addAll(
                    when (filter.activityType) {
                        ActivityTypeForFilter.MAIN_ACTIVITY -> dailyActivityDto.activityLists.mainActivity.activityItems
                        ActivityTypeForFilter.WORK_ACTIVITY -> dailyActivityDto.activityLists.workActivity.activityItems
                        ActivityTypeForFilter.ALL_ACTIVITY -> dailyActivityDto.activityLists.allActivity.activityItems
                    }
                )
            }
            items
        }
        .compose(getObservableBackgroundSchedulers())

    override fun lastActivityInterval(): Single<LastActivityDto> =
        Single.fromCallable { repository.lastActivityInterval() }
            .compose(getSingleBackgroundSchedulers())

    /**
     * No scheduler is composed here or in addActivity, so the repository call runs on whatever
     * thread subscribes, and Completable drops the callable's return value.
     */
    override fun setAddActivityCallback(addActivityCallback: AddActivityCallback): Completable =
        Completable.fromCallable { repository.setAddActivityCallback(addActivityCallback) }

    override fun addActivity(
        activityType: NewMapActivityType,
        latitude: Double,
        longitude: Double,
        photos: ArrayList<String>
    ): Completable =
        Completable.fromCallable { repository.addActivity(activityType, latitude, longitude, photos) }

    /**
     * The Subscription is created only when this Single is subscribed, on the composed schedulers;
     * the same holds for the Observable variant below.
     */
    override fun subscribeLastActivityUpdatedEvent(callback: ActivityController.LastActivityUpdatedCallback): Single<Subscription> =
        Single.fromCallable { repository.subscribeLastActivityUpdatedEvent(callback) }
            .compose(getSingleBackgroundSchedulers())

    override fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: ActivityController.DataPossiblyUpdatedCallback): Observable<Subscription> =
        Observable.fromCallable { repository.subscribeDataPossiblyUpdatedDaysControllerEvent(callback) }
            .compose(getObservableBackgroundSchedulers())
}
