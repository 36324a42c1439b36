/*
 * Loads working-time statistics and violation lists through the command wrappers and publishes
 * each result on a BehaviorSubject, paired with a flag that is true only for reloads triggered by
 * a data-refreshed event. statisticRefresh builds one filter, re-registers two reused callbacks
 * with it, then requests an initial list. violationsRefresh registers a new refresh callback for
 * each request and loads the list once that registration completes. Registration handles are kept
 * so the next request or close can disable them, and statistics list requests share one
 * SerialDisposable.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.domain.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlin.Pair

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.data.StatisticsPagedListResult
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.WorkingTimeStatisticsFilterDto
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.statistics_controller.StatisticCommandWrapper
import ru.gardetra.sbis.crud.violations_controller.ViolationsCommandWrapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.schedule_control.generated.ConsumerType
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter

import timber.log.Timber

/**
 * activity goes unchanged into every statistics filter built by statisticRefresh, as its last
 * argument.
 */
class CalendarStatisticsInteractorImpl @Inject constructor(
    private val statisticWrapper: StatisticCommandWrapper<CalendarStatisticsItem>,
    override val violationsWrapper: ViolationsCommandWrapper<CalendarStatisticsItem>,
    private val eventsCommandWrapper: CalendarEventsCommandWrapper,
    private val activity: Boolean
) : BaseInteractor(), CalendarStatisticsInteractor {

    /**
     * Each handle is replaced on the next refresh call and disabled by the matching clear method
     * or by close.
     */
    private var dataRefreshCallbackSubscription: Subscription? = null
    private var dataPossiblyUpdatedSubscription: Subscription? = null
    private var violationDataRefreshCallbackSubscription: Subscription? = null

    /**
     * Late subscribers get the last emitted pair at once; the Boolean is true after a refresh
     * command and false after a plain list load.
     */
    override val data: BehaviorSubject<Pair<StatisticsPagedListResult, Boolean>> = BehaviorSubject.create()
    override val violationsData: BehaviorSubject<Pair<PagedListResult<CalendarStatisticsItem>, Boolean>> =
            BehaviorSubject.create()

    private val disposer = CompositeDisposable()
    /**
     * set() disposes the previous request, so a newer statistics load cancels one still in flight,
     * whichever of the three paths started it.
     */
    private var listDisposable: SerialDisposable = SerialDisposable()

    /**
     * Disabling before dropping the reference stops the old registration from calling back into a
     * callback whose filter is about to change.
     */
    private fun clearDataRefreshSubscription() {
        dataRefreshCallbackSubscription?.disable()
        dataRefreshCallbackSubscription = null
        dataPossiblyUpdatedSubscription?.disable()
        dataPossiblyUpdatedSubscription = null
    }

    private fun clearViolationsDataRefreshSubscription() {
        violationDataRefreshCallbackSubscription?.disable()
        violationDataRefreshCallbackSubscription = null
    }

    /**
     * One callback instance is reused; statisticRefresh swaps its filter property, so events
     * always reload with the latest filter.
     */
    private var statisticsDataRefreshCallback = StatisticsRefreshCallback{ dto->
        listDisposable.set(statisticWrapper.listCommand.refresh(dto).firstOrError()
            .subscribe({
                data.onNext((it as StatisticsPagedListResult) to true)
            }, {
                Timber.e(it)
            }))
    }

    /**
     * Works like the refresh callback but reloads with list and flags the result false.
     */
    private var statisticsDataPossiblyUpdatedCallback = StatisticsDataPossiblyUpdatedRefreshCallback { dto ->
        listDisposable.set(statisticWrapper.listCommand.list(dto).firstOrError()
            .subscribe({
                data.onNext((it as StatisticsPagedListResult) to false)
            }, {
                Timber.e(it)
            }))
    }

    override fun statisticRefresh(
        pins: UUID,
        fromDate: Date,
        toDate: Date,
        visitorGroup: Int
    ) {
        val filter = WorkingTimeStatisticsFilterDto(
            pins,
            fromDate,
            toDate,
            visitorGroup,
            activity
        )
        // Without this, a second statisticRefresh would leave the earlier registrations of the
        // same callback objects active, and each event would trigger duplicate loads.
        clearDataRefreshSubscription()
        disposer += statisticWrapper
            .listCommand
            .subscribeDataRefreshedEvent(statisticsDataRefreshCallback.apply { this.filter = filter })
            .subscribe({
                dataRefreshCallbackSubscription = it
            }, {
                Timber.e(it)
            })

        disposer += statisticWrapper
            .subscribeDataPossiblyUpdatedDaysControllerEvent(statisticsDataPossiblyUpdatedCallback.apply {
                this.filter = filter
            })
            .subscribe({
                dataPossiblyUpdatedSubscription = it
            }, {
                Timber.e(it)
            })

        // Only this initial load is moved to the main thread; the callbacks emit on whatever
        // thread the wrapper delivers on.
        listDisposable.set(statisticWrapper.listCommand.list(filter)
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                data.onNext((it as StatisticsPagedListResult) to false)
            }, {
                Timber.e(it)
            }))
    }
    override fun getDocumentByDocUuid(uuid: UUID) = eventsCommandWrapper.getDocumentByDocUuid(uuid)

    override fun tryLoadEvent(event: EventDto) = eventsCommandWrapper.readByUuid(event.uuid)

    override fun close() {
        clearDataRefreshSubscription()
        clearViolationsDataRefreshSubscription()
        listDisposable.dispose()
        // clear disposes the collected subscriptions but leaves the composite usable for later
        // additions.
        disposer.clear()
    }

    override fun violationsRefresh(
        fromDate: String,
        toDate: String,
        employee: ArrayList<Long>,
        violation: String,
    ) {
        // The callback below captures this filter, so every event-driven reload of this request
        // uses it.
        val violationFilter = ViolationFilter(fromDate, toDate, employee, violation, null, ConsumerType.STATISTIC)
        clearViolationsDataRefreshSubscription()
        disposer += violationsWrapper
            .listCommand
            .subscribeDataRefreshedEvent(object : DataRefreshedCallback() {
                override fun onEvent(filter: ViolationFilter) {
                    try {
                        // reloads with the filter of this request, not the one from the event
                        disposer += loadData(violationFilter, true)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }).doOnComplete {
                disposer += loadData(violationFilter, false)
            }.subscribe({
                violationDataRefreshCallbackSubscription = it
            }, {
                Timber.e(it)
            })
    }

    /**
     * Returns the subscription so the caller can add it to disposer; each call adds a new entry
     * that stays until close.
     */
    private fun loadData(filter: ViolationFilter, fromRefreshCallback: Boolean): Disposable {
        // Unlike the statistics path there is no firstOrError, so every emission of the observable
        // is forwarded to violationsData.
        val single: Observable<PagedListResult<CalendarStatisticsItem>> = if (fromRefreshCallback) {
            violationsWrapper.listCommand.refresh(filter)
        } else {
            violationsWrapper.listCommand.list(filter)
        }

        return single.subscribe({
            violationsData.onNext(
                it to fromRefreshCallback
            )
        }, {
            Timber.e(it)
        })
    }
}
