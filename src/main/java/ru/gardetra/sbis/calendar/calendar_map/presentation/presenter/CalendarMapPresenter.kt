/*
 * Drives the calendar map screen for one selected day: it loads that day's activities, hides those
 * with stub coordinates, keeps at most one selected marker, moves the camera and feeds the legend.
 * Map data goes through Rx: loadMapList subscribes to the interactor, and
 * processMapActivityLoadData turns the result into markers for the view. Legend data goes through
 * a coroutine flow from loadDaysDataInteractor; loadLegendList only starts a load, and the flow
 * collected in init delivers the results. The selected date lives in hostViewModel.mapRouteDate
 * and is read through currentDay. The view exists only between attachView and detachView, and
 * onDestroy ends the coroutine scope for good.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.presenter

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.data.location.Coordinates
import ru.gardetra.sbis.calendar.activity_map_common.data.location.MapLocation
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapContract
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapInteractor
import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.TrackingActivityHelperWrapper
import ru.gardetra.sbis.calendar.calendar_map.helper.LatLngBoundsHelper
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.MapCallbackParameter
import ru.gardetra.sbis.calendar.generated.MapController
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.calendar.util.extensions.toDay
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.rx.scheduler.TensorSchedulers
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * Реализация презентера для экрана Карты.
 *
 * @property profileUuid   uuid профиля; если задан, используется вместо uuid владельца календаря
 * @param personId         идентификатор владельца календаря.
 */
internal class CalendarMapPresenter(
    private val hostViewModel: CalendarHostViewModel,
    private val viewModel: CalendarMapViewModel,
    private val interactor: CalendarMapInteractor,
    private val loadDaysDataInteractor: LoadDaysDataInteractor,
    private val profileUuid: UUID?,
    private val trackingActivityHelperWrapper: TrackingActivityHelperWrapper,
    personId: String?
) : CalendarMapContract.Presenter, OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personId) {

    /**
     * Holds the Rx subscriptions made while a view is attached; detachView clears it, and because
     * it is cleared rather than disposed, attachView can add to it again.
     */
    private val disposer = CompositeDisposable()

    /**
     * The latest map-list subscription; it is disposed before each new load so that a stale result
     * cannot overwrite a newer one.
     */
    private var mapListDisposable: Disposable? = null

    /**
     * Handle to the platform data-refreshed subscription; detachView disables it and attachView
     * enables it again, subscribing anew only when it is null.
     */
    private var refreshMapActivityCallbackSubscription: Subscription? = null

    /**
     * The full last loaded list, stub-coordinate activities included; the camera logic compares
     * each new result against it.
     */
    private var activityMarkers: List<ActivityOnMap> = listOf()

    /**
     * Список маркеров на карте
     * Исключаются активности с координатами-заглушкой
     */
    private var cleanActivityMarkers: List<ActivityOnMap> = listOf()
    /**
     * Kept across reloads while an activity with the same uuid is still in the loaded list.
     */
    private var selectedActivityMarker: ActivityOnMap? = null

    /**
     * Null while detached; every call goes through a safe call, so results that arrive then update
     * the state but not the UI.
     */
    private var view: CalendarMapContract.View? = null

    /**
     * Gates the automatic camera fit; onUserAction clears it, and a change of date in scrollToDay
     * sets it again.
     */
    private var animateDataLoading = true

    /**
     * The SupervisorJob keeps a failed child from cancelling its siblings, and the handler logs
     * any uncaught exception instead of crashing.
     */
    private val scope = CoroutineScope(
        SupervisorJob() +
        Dispatchers.Main +
        CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
        }
    )

    /**
     * Выбранная дата карты или сегодняшняя, если дата не задана.
     */
    internal val currentDay: LocalDate
        get() = hostViewModel.mapRouteDate.value ?: LocalDate.now()

    /**
     * Callback для подготовки информации об активности на карте с актуальным адресом
     */
    private var addActivityCallback: AddActivityCallback? =
        object : AddActivityCallback {
            // May be called off the main thread, so the view call is posted to the UI scheduler.
            override fun onGotAddress(
                activtyType: NewMapActivityType,
                activityTime: Date,
                address: String?
            ) {
                // Scheduling can throw; the exception is logged and the informer is simply not
                // shown.
                try {
                    runOnUiThread {
                        view?.showAddActivityInformer(activtyType, activityTime, address)
                    }
                } catch (catchedException: Exception) {
                    Timber.w(catchedException)
                }
            }
        }

    /**
     * The refresh callback is set here so that platform refreshes trigger loads from construction
     * onward. The legend flow is collected once for the presenter's lifetime: null or empty
     * results are skipped, mapping runs on IO, and catch logs an upstream error and ends the
     * collection.
     */
    init {
        viewModel.changeMyLocationVisibility.value = isCurrentDay()
        setMapDataRefreshCallback()
        loadDaysDataInteractor.dataFlow
            .mapNotNull { it?.result?.firstOrNull()?.days }
            .map { it.map { day -> day.toDay() } }
            .flowOn(Dispatchers.IO)
            .catch { Timber.w(it) }
            .onEach { view?.setLegendViewData(it) }
            .launchIn(scope)
    }

    /**
     * Проверяет необходимость анимировать камеру на экран, где размещены все маркеры.
     * Если маркеры находятся в пределах 150 м, камера перемещается в их центр без анимации.
     */
    private fun animateToMarkersBoundIfRequire(result: PagedListResult<ActivityOnMap>) {
        // The camera moves only if the new list differs from the previous one, is not empty, and
        // the user has not yet interacted; reloading an identical list leaves the camera alone.
        if (activityMarkers != result.dataList &&
            result.dataList.isNotEmpty() &&
            animateDataLoading
        ) {
            view?.let { mapView ->
                val latLngBounds = LatLngBoundsHelper.calculateLatLngBounds(result.dataList)
                // distanceBetween writes the bounds diagonal in metres into results[0]. For
                // example, a 120 m diagonal moves the camera to the centre at zoom 17 without
                // animation, while 400 m animates to the bounds.
                val results = FloatArray(1)
                Location.distanceBetween(
                    latLngBounds.southWest.lat, latLngBounds.southWest.lon,
                    latLngBounds.northEast.lat, latLngBounds.northEast.lon,
                    results
                )
                if (results[0] > 150f) {
                    mapView.animateCameraToMarkersBounds(latLngBounds)
                } else {
                    mapView.moveCameraToLocation(
                        MapLocation(
                            latLngBounds.getCenter().lat,
                            latLngBounds.getCenter().lon,
                            17f
                        )
                    )
                }
            }
        }
    }

    /**
     * Requests the range from five days before to fourteen days after currentDay; for the 10th
     * that is the 5th to the 24th. profileUuid takes precedence over ownerUUID, and results arrive
     * through the flow collected in init.
     */
    private fun loadLegendList() {
        scope.launch {
            loadDaysDataInteractor.loadDaysData(
                currentDay.minusDays(5),
                currentDay.plusDays(14),
                profileUuid ?: ownerUUID,
                null,
                false
            )
        }
    }

    /**
     * Обрабатывает загруженные данные активностей для карты
     */
    private fun processMapActivityLoadData(result: PagedListResult<ActivityOnMap>) {
        // Must run before activityMarkers is overwritten, because it compares the new result with
        // the previous list.
        animateToMarkersBoundIfRequire(result)
        activityMarkers = result.dataList

        // With a selection, a stub-coordinate activity is dropped only when its
        // removeOnClickMarker() is true. The selection is then looked up by uuid in the full list
        // and re-selected with the fresh object, or cleared if it is gone.
        if (selectedActivityMarker != null) {
            cleanActivityMarkers = activityMarkers
                .filterNot { activityOnMap ->
                    activityOnMap.coordinates == Coordinates.stub() && activityOnMap.removeOnClickMarker()
                }

            val selectedMarker = activityMarkers
                .firstOrNull { it.uuid == selectedActivityMarker?.uuid }

            if (selectedMarker == null) {
                deselectActivityMarker()
            } else {
                selectActivityMarker(selectedMarker)
            }
        } else {
            // Without a selection, every activity with stub coordinates is left off the map.
            cleanActivityMarkers = activityMarkers
                .filter { activityOnMap ->
                    activityOnMap.coordinates != Coordinates.stub()
                }

            deselectActivityMarker(true)
        }

        view?.updateMarkers(cleanActivityMarkers)
    }

    /**
     * Выделяет активность на карте
     */
    private fun selectActivityMarker(activityMarker: ActivityOnMap) {
        // Stored before the view is told, so that checkSelectedMarker can replay it later.
        selectedActivityMarker = activityMarker

        val selectedActivity = arrayListOf(activityMarker)
        // Compared as a one-element list, so observers of selectedMarkers are notified only when
        // the selection actually changes.
        if (viewModel.selectedMarkers.value != selectedActivity) {
            viewModel.selectedMarkers.value = selectedActivity
        }

        // The view highlight and the informer are refreshed on every call, even for the same
        // marker.
        view?.selectActivityMarker(activityMarker)
        view?.showInformer()
    }

    private fun setMapDataRefreshCallback() {
        // Each data-refreshed event from the platform controller starts a refresh load through
        // mapActivityRefresh. The emitted Subscription is stored for enable and disable, and the
        // Rx side goes into disposer.
        disposer += interactor.calendarMapCommandWrapper.listCommand
            .subscribeDataRefreshedEvent(object : MapController.DataRefreshedCallback() {
                override fun onEvent(param: MapCallbackParameter) {
                    try {
                        loadMapList(true)
                    } catch (catchedException: Exception) {
                        Timber.w(catchedException)
                    }
                }
            }).subscribe(
                { refreshMapActivityCallbackSubscription = it },
                { Timber.w(it) }
            )
    }

    override fun activityPanelStateChanged(expanded: Boolean) {
        // Forwards the panel state to the view model subject for its observers.
        viewModel.activityOnMapIsExpanded.onNext(expanded)
    }

    override fun checkSelectedMarker() {
        selectedActivityMarker?.let { selectActivityMarker(it) }
    }

    /**
     * Показывает фаб перехода на сегодня, если выбрана не сегодняшняя дата.
     */
    override fun checkTodayButtonVisibility() {
        val isCurrentDay = currentDay == LocalDate.now()
        view?.setVisibilityScrollCurrentDateFab(!isCurrentDay)
    }

    override fun confirmPreGeo() {
        // Once the user has confirmed the pre-dialog, it is not offered again on attach, and the
        // system permission request follows.
        trackingActivityHelperWrapper.allowAskForPermissionOnStart = false
        view?.showRequestPermissions()
    }

    /**
     * Снимает выделение с активности на карте
     */
    override fun deselectActivityMarker(hideInformer: Boolean) {
        // The marker is read with !! because the mutable property cannot be smart-cast. The
        // previous marker is passed so the view can restore it before the field is cleared.
        if (selectedActivityMarker != null) {
            view?.deselectActivityMarker(selectedActivityMarker!!, hideInformer)
            selectedActivityMarker = null
        }
    }

    /**
     * Сбрасывает view, если вью перестает быть актуальной.
     */
    override fun detachView() {
        // The view is dropped first, then all Rx work is cleared, the platform subscription is
        // disabled but kept, and the legend subscription is suspended inside the scope.
        view = null
        disposer.clear()
        mapListDisposable?.dispose()
        refreshMapActivityCallbackSubscription?.disable()
        scope.launch {
            loadDaysDataInteractor.suspendSubscription()
        }
    }

    override fun dragExpandedTouchPanel(expanded: Boolean) {
        viewModel.dragMovablePanel.onNext(expanded)
    }

    /**
     * Обрабатывает запрос на получение геолокации от клиента.
     */
    override fun geoRequest() {
        // Checked in order: with permission, the view shows that it is searching; otherwise the
        // pre-dialog appears if still allowed; otherwise the system request is shown directly.
        when {
            trackingActivityHelperWrapper.hasLocationPermission() -> view?.showLocationSearchingMessage()
            trackingActivityHelperWrapper.allowAskForPermissionOnStart -> view?.showPreGeoDialog()
            else -> view?.showRequestPermissions()
        }
    }

    /**
     * Проверяет, является ли выбранная дата сегодняшней.
     */
    override fun isCurrentDay(): Boolean = currentDay == LocalDate.now()

    /**
     * Загружает список отметок с адресом активности и проинициализировать карту для них.
     */
    internal fun loadMapList(fromRefreshCallback: Boolean) {
        // Refresh loads pass a java Date to mapActivityRefresh, while normal loads pass the
        // LocalDate to mapActivityList.
        mapListDisposable?.dispose()
        val observable = if (fromRefreshCallback) {
            interactor.mapActivityRefresh(currentDay.toDate())
        } else {
            interactor.mapActivityList(currentDay)
        }

        // Also added to disposer so that detachView stops it; on error it is logged and the
        // markers stay as they were.
        mapListDisposable = observable.subscribe(
            { result -> processMapActivityLoadData(result) },
            { Timber.w(it) })
            .also { disposer += it }
    }

    override fun onActivityMarkerClick(activityMarker: ActivityOnMap) {
        // A tap turns off the automatic camera fit, then swaps the selection while keeping the
        // informer open (false).
        onUserAction()
        deselectActivityMarker(false)
        selectActivityMarker(activityMarker)

        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarActivityMapMarkerTapped())
    }

    override fun onCheckMarkSnackbarClick() {
        // Jumps to today only when another date is shown, and passes true so the list scrolls to
        // its end.
        if (!isCurrentDay()) {
            scrollToDay(LocalDate.now(), true)
        }
    }

    override fun onDestroy() {
        refreshMapActivityCallbackSubscription = null
        addActivityCallback = null
        // NonCancellable keeps this dispose job from being cancelled by scope.cancel on the next
        // line, so the days subscription is still released.
        scope.launch(NonCancellable) {
            loadDaysDataInteractor.disposeSubscription()
        }
        scope.cancel()
    }

    override fun onHeaderClick() {
        // Closes the informer, then opens the activity list for the same profile and day.
        view?.hideInformer()
        view?.navigateActivityList(profileUuid, currentDay)
    }

    override fun onHomeButtonClicked() {
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarHomeButtonTapped())
        scrollToDay(LocalDate.now())
    }

    override fun onMapClick() {
        onUserAction()
        deselectActivityMarker()
    }

    override fun onUserAction() {
        // Once the user interacts, reloads no longer move the camera until the date changes.
        animateDataLoading = false
    }

    override fun permissionGeoNotGranted() {
        // A denial also stops the automatic pre-dialog on later attaches.
        trackingActivityHelperWrapper.allowAskForPermissionOnStart = false
    }

    override fun registerAddActivityCallback(): Completable {
        val callback = addActivityCallback

        return if (callback != null) {
            // Completes at once when the callback was cleared by onDestroy or when the interactor
            // returns null.
            interactor.setAddActivityCallback(callback) ?: Completable.complete()
        } else Completable.complete()
    }

    override fun restore(savedInstanceState: Bundle) {
        // getBoolean yields false when the key is absent, which disables the automatic pre-dialog.
        trackingActivityHelperWrapper.allowAskForPermissionOnStart =
            savedInstanceState.getBoolean(SAVE_STATE_ALLOW_ASK_FOR_PERMISSION)
    }

    internal fun runOnUiThread(runnable: () -> Unit) {
        // Added to disposer, so a runnable still pending at detachView is dropped.
        disposer += Completable.fromRunnable(runnable)
            .subscribeOn(TensorSchedulers.androidUiScheduler)
            .subscribe()
    }

    override fun saveState(savedInstanceState: Bundle) {
        savedInstanceState.putBoolean(
            SAVE_STATE_ALLOW_ASK_FOR_PERMISSION,
            trackingActivityHelperWrapper.allowAskForPermissionOnStart
        )
    }

    /**
     * Переходит к указанной дате и загружает для неё данные карты и легенды.
     *
     * @param date        новая дата, на которую переходят.
     * @param scrollToEnd признак, передаваемый вместе с датой для прокрутки списка активностей.
     */
    override fun scrollToDay(date: LocalDate, scrollToEnd: Boolean) {
        // Only a real date change clears the selection and markers and turns the camera fit back
        // on; the same date just reloads.
        if (currentDay != date) {
            deselectActivityMarker(true)
            viewModel.selectedMarkers.value = emptyList()
            cleanActivityMarkers = emptyList()
            view?.updateMarkers(cleanActivityMarkers)
            animateDataLoading = true
        }

        // Set before the loads, because loadMapList and loadLegendList read the date through
        // currentDay.
        hostViewModel.mapRouteDate.value = date
        viewModel.scrollActivityToDay.value = date to scrollToEnd

        loadMapList(false)
        loadLegendList()

        // The my-location control is shown only for today, and then the view is also asked to
        // update its location display.
        view?.let { view ->
            val today = currentDay == LocalDate.now()

            view.hideInformer()
            checkTodayButtonVisibility()
            view.setDateAndViewType(date)

            if (today) {
                viewModel.changeMyLocationVisibility.value = true
                this@CalendarMapPresenter.view?.changeCurrentLocationVisibility()
            } else {
                viewModel.changeMyLocationVisibility.value = false
            }
        }
        // Emitted whether or not a view is attached.
        viewModel.collapseAdapter.onNext(Unit)
    }

    override fun tryOpenActivityOnOpen() {
        var disposable: Disposable? = null
        // Only the first loaded date is taken: if it matches currentDay the activity opens,
        // otherwise a button to open it is shown. This subscription is not in disposer.
        disposable = viewModel.activityDataLoaded
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it == currentDay) {
                        view?.showActivity()
                    } else {
                        view?.showOpenActivityButton()
                    }
                    disposable?.dispose()
                },
                { Timber.w(it) }
            )
    }

    override fun attachView(view: CalendarMapContract.View) {
        this.view = view
        // Checks the today FAB once more half a second later on the main looper, in addition to
        // the checks made elsewhere.
        Handler(Looper.getMainLooper())
            .postDelayed({ checkTodayButtonVisibility() }, 500)
        this.view?.setDateAndViewType(currentDay)
        // Re-enables the existing platform subscription; a new one is made only when none is held.
        refreshMapActivityCallbackSubscription?.let {
            it.enable()
        } ?: setMapDataRefreshCallback()
        // Shows the cached markers at once, before the fresh load replaces them.
        view.updateMarkers(cleanActivityMarkers)
        loadMapList(false)
        scope.launch {
            loadDaysDataInteractor.resumeSubscription()
        }
        loadLegendList()
        // Offers the pre-dialog on attach only while it is still allowed and location permission
        // is missing.
        if (trackingActivityHelperWrapper.allowAskForPermissionOnStart &&
            !trackingActivityHelperWrapper.hasLocationPermission()) {
            view.showPreGeoDialog()
        }
    }

    companion object {
        /**
         * Bundle key under which saveState and restore keep the permission-prompt flag.
         */
        private const val SAVE_STATE_ALLOW_ASK_FOR_PERMISSION = "save_state_allow_ask_for_permission"
    }

}
