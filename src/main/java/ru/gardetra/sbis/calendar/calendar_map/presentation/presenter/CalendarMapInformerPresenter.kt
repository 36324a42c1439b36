/*
 * Drives the informer panel on the calendar map: it loads activity items for one map mark on one
 * day and passes user clicks to the view. The type filter comes from the host view model, or from
 * the interactor's last saved filter if the host has none. A one-day query is built from it, and
 * the mapped results go to the view. attachView starts a flow that saves each non-null host filter
 * as the last filter and then reloads the selected mark for the route date. detachView stops the
 * flow and the pending Rx work but can be followed by another attach. onDestroy tears everything
 * down for good.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.presenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayInteractor
import ru.gardetra.sbis.calendar.activity_day.data.mapper.ActivityItemsListMapper
import ru.gardetra.sbis.calendar.activity_map_common.util.createViewerSliderArgs
import ru.gardetra.sbis.calendar.activity_map_common.util.toControllerModel
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInformerContract
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityListFilter
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import timber.log.Timber
import java.util.Date
import java.util.UUID

internal class CalendarMapInformerPresenter(
    private val hostViewModel: CalendarHostViewModel,
    private val viewModel: CalendarMapViewModel,
    private val interactor: CalendarActivityDayInteractor,
    private val filter: CalendarActivityListFilter,
    personId: String?,
    private val activityItemsListMapper: ActivityItemsListMapper
) : CalendarMapInformerContract.Presenter, OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personId) {

    /**
     * Nullable so that click handlers and late results after detach are dropped through safe
     * calls.
     */
    private var view: CalendarMapInformerContract.View? = null

    /**
     * Holds loadActivity subscriptions: clear() on detach leaves it usable, while dispose() on
     * destroy makes RxJava dispose any later additions at once.
     */
    private val disposer = CompositeDisposable()

    /**
     * At most one filter collection runs: attachView cancels the previous job before starting a
     * new one.
     */
    private var filterJob: Job? = null

    /**
     * The Main dispatcher keeps view calls on the main thread, SupervisorJob keeps one failed
     * child from cancelling the scope, and the handler logs uncaught errors.
     */
    private val scope =
        CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        })

    override fun clickDoc(event: EventDto) {
        view?.openEvent(EventOpenerRequest.OpenEventByModel(event, analyticsContextKey = "calendar-activity-day"))
    }

    /**
     * Sends analytics first, then opens the viewer on the clicked image's position within the
     * converted image list.
     */
    override fun clickImage(imageClick: ImageClick) {
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarActivityMarkPhotoOpened())
        view?.startViewerSlider(
            ViewerSliderArgs(
                imageClick.images.createViewerSliderArgs(),
                imageClick.position
            )
        )
    }


    override fun clickVideo(camerasParams: List<CameraParams>) {
        CalendarAnalyticsUtil.sendAnalytics(CalendarAnalyticEvent.VideoActivityClicked)
        view?.openVideo(camerasParams)
    }

    /**
     * Uses clear() rather than dispose(), so a later attachView and loadActivity can still
     * register work.
     */
    override fun detachView() {
        view = null
        disposer.clear()
        filterJob?.cancel()
        filterJob = null
    }

    override fun loadActivity(mapMarkId: UUID, date: Date) {
        // The host's current filter wins; the interactor's saved filter is the fallback only when
        // the host value is null.
        val activityFilterObservable =
            hostViewModel.selectActivityStateFilter.value?.toControllerModel()?.let {
                Observable.just(it)
            } ?: interactor.getLastActivityFilter()

        // The same date is used as both dateFrom and dateTo, so the query covers that single day
        // for the owner and mark.
        val subscription = activityFilterObservable.flatMap { typeFilter ->
            val calendarActivityFilter = (filter
                .queryBuilder() as CalendarActivityListFilter.CalendarActivityListFilterBuilder)
                .dateFrom(date)
                .dateTo(date)
                .personUuid(ownerUUID)
                .mapPlaceUuid(mapMarkId)
                .activityTypeForFilter(typeFilter)
                .build()
            Observable.just(calendarActivityFilter)
        }
            .flatMap { activityFilter -> interactor.getActivityByMapMarkId(activityFilter) }
            .subscribe(
                { list ->
                    view?.setData(list.map { activityItemsListMapper.apply(it) })
                },
                { e -> Timber.w(e) }
            )

        // Registered so that detachView or onDestroy can cancel a request still in flight.
        disposer.add(subscription)
    }

    /**
     * Final teardown: after this the scope cannot launch again, and new subscriptions are disposed
     * on arrival.
     */
    override fun onDestroy() {
        disposer.dispose()
        scope.cancel()
    }

    override fun onEventClick(workId: Long) {
        view?.openEvent(EventOpenerRequest.OpenByWorkId(workId, analyticsContextKey = "calendar-activity-day"))
    }

    override fun attachView(view: CalendarMapInformerContract.View) {
        this.view = view
        filterJob?.cancel()
        // For each host filter emission, saving runs before the reload step, so loadActivity's
        // fallback path would see the new filter.
        filterJob = hostViewModel.selectActivityStateFilter.onEach { filter ->
            filter?.let {
                // A null filter is not saved, but it still reaches the reload step below.
                interactor.getCalendarActivityDayCommandWrapper().setLastActivityFilterSuspend(it.toControllerModel())
            }
        }.onEach {
            val date = hostViewModel.mapRouteDate.value
            val uuid = viewModel.selectedMarkers.value?.firstOrNull()?.uuid
            // Reloads only when both a route date and a selected marker exist; with no marker
            // selected, a filter change loads nothing.
            if (date != null && uuid != null) {
                loadActivity(uuid, date.toDate())
            }
        }.launchIn(scope)
    }

}
