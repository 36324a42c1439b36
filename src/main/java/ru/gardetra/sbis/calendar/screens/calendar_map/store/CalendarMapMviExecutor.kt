/*
 * Drives the calendar map screen: it turns the Init action and user intents into state messages
 * through dispatch, and into one-shot screen labels through publish. It also mirrors the selected
 * date, the activity filter and button visibility into the shared host view model. Init resolves
 * the user and restores the last filter. It then subscribes to loaded days and fires
 * LegendDateChanged with the state's initial date, which fans out into legend, marker and
 * activity-list loading. Most date-related intents end in handleLegendDateChangedIntent, so the
 * state's dateToScroll is the value every load reads.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.store

import androidx.lifecycle.asFlow
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.calendar_map.data.toMapCoordinate
import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.TrackingActivityHelperWrapper
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.data.ShowTodayButtonEvent
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.LoadMarkersUseCase
import ru.gardetra.sbis.calendar.screens.calendar_map.store.domain.SubscribeAddActivityCallbackUseCase
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase
import ru.gardetra.sbis.calendar.util.extensions.toDay
import timber.log.Timber
import java.util.GregorianCalendar
import java.util.UUID

/**
 * A null personUuid means the map shows the current user's activities, resolved during Init.
 */
internal class CalendarMapMviExecutor(
    private val loadDaysDataInteractor: LoadDaysDataInteractor,
    private val loadMarkersUseCase: LoadMarkersUseCase,
    private val personUuid: UUID?,
    private val getCurrentUserUuidUseCase: GetCurrentUserUuidUseCase,
    private val hostViewModel: CalendarHostViewModel,
    private val getLastActivityFilterUseCase: GetLastActivityFilterUseCase,
    private val trackingActivityHelperWrapper: TrackingActivityHelperWrapper,
    private val subscribeAddActivityCallbackUseCase: SubscribeAddActivityCallbackUseCase,
    private val mapViewModel: CalendarMapViewModel
) : CoroutineExecutor<CalendarMapMviStore.Intent, Action, CalendarMapMviStore.State, Message, CalendarMapMviStore.Label>() {

    /**
     * Holds only the latest marker subscription, so a new marker request can stop the collection
     * started for an earlier date.
     */
    private var loadMarkersJob: Job? = null

    /**
     * Cancels the marker job explicitly and drops the reference after the base disposal.
     */
    override fun dispose() {
        super.dispose()
        loadMarkersJob?.cancel()
        loadMarkersJob = null
    }

    override fun executeAction(action: Action, getState: () -> CalendarMapMviStore.State) {
        when (action) {
            is Action.Init -> {
                // These steps run in order inside one coroutine. The person UUID and the filter
                // reach the state before LegendDateChanged triggers loads that read
                // getState().personUuid.
                scope.launch {
                    postDateAndViewTypeToHost(getState)

                    // Если передан конкретный пользователь, то используем его. В ином случае показываем активности текущего пользователя
                    val userUuid = personUuid ?: getCurrentUserUuidUseCase()
                    dispatch(Message.PersonUuidChanged(userUuid))

                    val activityFilter = getLastActivityFilterUseCase.getLastActivityType()
                    hostViewModel.selectActivityStateFilter.value = activityFilter
                    dispatch(Message.ActivityTypeFilterChanged(activityFilter))

                    // Subscribes to loaded days before the first load is requested on the next
                    // line.
                    subscribeDaysLoading()
                    executeIntent(CalendarMapMviStore.Intent.LegendDateChanged(getState().dateToScroll))

                    // Если никогда не запрашивали доступ, а разрешений нет, то сначала показываем предварительный запрос разрешения
                    if (trackingActivityHelperWrapper.allowAskForPermissionOnStart &&
                        !trackingActivityHelperWrapper.hasLocationPermission()
                    ) {
                        publish(CalendarMapMviStore.Label.ShowPreGeoDialog)
                    }
                }
                // Collected for the executor's lifetime. Each emission is destructured into view
                // type, date and user UUID and republished as an informer label.
                subscribeAddActivityCallbackUseCase()
                    .onEach { (selectedViewType, selectedDate, userUuid) ->
                        publish(
                            CalendarMapMviStore.Label.ShowAddActivityInformer(
                                selectedViewType,
                                selectedDate,
                                userUuid
                            )
                        )
                    }
                    .launchIn(scope)
                // Each closeInformer value is handled like a tap on an empty map spot, so the
                // informer hides and the marker selection clears.
                mapViewModel.closeInformer.asFlow()
                    .onEach { executeIntent(CalendarMapMviStore.Intent.MapEmptyPlaceClicked) }
                    .launchIn(scope)
            }
        }
    }

    /**
     * Routes each intent to its handler. Handlers may call executeIntent again, so one intent can
     * trigger several others.
     */
    override fun executeIntent(intent: CalendarMapMviStore.Intent, getState: () -> CalendarMapMviStore.State) {
        when (intent) {

            CalendarMapMviStore.Intent.LoadLegendData -> handleLoadLegendDataIntent(getState)
            CalendarMapMviStore.Intent.LoadMarkersData -> handleLoadMarkersDataIntent(getState)
            is CalendarMapMviStore.Intent.LegendDateChanged -> {
                handleLegendDateChangedIntent(intent.date, getState)
            }

            CalendarMapMviStore.Intent.ScrollToCurrentDate -> {
                handleScrollToCurrentDateIntent(getState)
            }

            CalendarMapMviStore.Intent.LegendBackButtonClick -> {
                handleLegendBackButtonClickIntent(getState)
            }

            is CalendarMapMviStore.Intent.MarkerClicked -> {
                handleMarkClickedIntent(intent.marker, getState)
            }

            CalendarMapMviStore.Intent.MapEmptyPlaceClicked -> {
                handleMapEmptyPlaceClickedIntent()
            }

            CalendarMapMviStore.Intent.LoadActivityList -> {
                handleLoadActivityIntent(getState)
            }

            is CalendarMapMviStore.Intent.ActivityTypeSelected -> {
                handleActivityTypeSelectedIntent(intent.activityType)
            }

            CalendarMapMviStore.Intent.OpenActivityClicked -> {
                handleOpenActivityClickedIntent()
            }

            CalendarMapMviStore.Intent.CurrentLocationButtonClicked -> {
                handleCurrentLocationButtonClickedIntent()
            }

            CalendarMapMviStore.Intent.RequestPermissionButtonClicked -> {
                handleRequestPermissionButtonClickedIntent()
            }

            CalendarMapMviStore.Intent.ConfirmPreGeo -> {
                handleConfirmPreGeoIntent()
            }

            CalendarMapMviStore.Intent.OnMapReady -> {
                handleOnMapReadyIntent(getState)
            }
        }
    }

    /**
     * Persists the chosen filter, mirrors it to the host and the state, then reloads the activity
     * list so the list follows the new filter.
     */
    private fun handleActivityTypeSelectedIntent(activityType: ActivityTypeForFilter) {
        scope.launch {
            getLastActivityFilterUseCase.setLastActivityType(activityType)
            hostViewModel.selectActivityStateFilter.value = activityType
            dispatch(Message.ActivityTypeFilterChanged(activityType))
            executeIntent(CalendarMapMviStore.Intent.LoadActivityList)
        }
    }

    /**
     * Clearing the flag stops Init from showing the pre-geo dialog again before the real
     * permission request.
     */
    private fun handleConfirmPreGeoIntent() {
        trackingActivityHelperWrapper.allowAskForPermissionOnStart = false
        publish(CalendarMapMviStore.Label.ShowRequestPermissions)
    }

    private fun handleCurrentLocationButtonClickedIntent() {
        publish(CalendarMapMviStore.Label.ShowRequestPermissions)
    }

    private fun handleLegendBackButtonClickIntent(getState: () -> CalendarMapMviStore.State) {
        // Закрываем окно активности, если открыто
        publish(CalendarMapMviStore.Label.HideInformer)
        // Переход к списку
        publish(CalendarMapMviStore.Label.NavigateBack(getState().personUuid, getState().dateToScroll))
    }

    /**
     * Dispatches the new date first, because every later step reads dateToScroll through getState.
     * The marker selection is cleared because markers of the previous date are about to be
     * replaced.
     */
    private fun handleLegendDateChangedIntent(date: LocalDate, getState: () -> CalendarMapMviStore.State) {
        dispatch(Message.DateToScrollChanged(date))
        updateSelectedMarker(null)
        publish(CalendarMapMviStore.Label.ScrollLegendView(date))
        // Runs after updateSelectedMarker(null), so its today-button value replaces the one set
        // there.
        postDateAndViewTypeToHost(getState) // Обновляем информацию в тулбаре
        publish(CalendarMapMviStore.Label.HideInformer) // Скрываем информер, если открыт
        executeIntent(CalendarMapMviStore.Intent.LoadLegendData)
        executeIntent(CalendarMapMviStore.Intent.LoadMarkersData)
        executeIntent(CalendarMapMviStore.Intent.LoadActivityList)
    }

    /**
     * Publishes the list request for the current person and date, then asks the informer to
     * refresh its data.
     */
    private fun handleLoadActivityIntent(getState: () -> CalendarMapMviStore.State) {
        publish(CalendarMapMviStore.Label.LoadActivityList(getState().personUuid, getState().dateToScroll))
        publish(CalendarMapMviStore.Label.ReloadInformerData)
    }

    /**
     * Requests a window from 5 days before to 14 days after the date. For 10 March that is 5 March
     * to 24 March. The date is read before launch, the person UUID inside the coroutine. Results
     * arrive through dataFlow, handled in subscribeDaysLoading.
     */
    private fun handleLoadLegendDataIntent(getState: () -> CalendarMapMviStore.State) {
        val date = getState().dateToScroll
        scope.launch {
            loadDaysDataInteractor.loadDaysData(
                date.minusDays(5),
                date.plusDays(14),
                getState().personUuid,
                null,
                false
            )
        }
    }

    /**
     * Cancelling first keeps only the newest date's markers dispatched. An error is logged and
     * ends that flow, so markers stop updating until the next LoadMarkersData.
     */
    private fun handleLoadMarkersDataIntent(getState: () -> CalendarMapMviStore.State) {
        loadMarkersJob?.cancel()
        loadMarkersJob = loadMarkersUseCase.loadData(getState().personUuid, getState().dateToScroll)
            .catch { Timber.w(it) }
            .onEach { dispatch(Message.MarkersDataChanged(it)) }
            .launchIn(scope)
    }

    private fun handleMapEmptyPlaceClickedIntent() {
        publish(CalendarMapMviStore.Label.HideInformer)
        updateSelectedMarker(null)
    }

    /**
     * Hides the movable panel and selects the marker. It then shows the informer for the marker's
     * uuid with the current date and person, and centres the map on the marker.
     */
    private fun handleMarkClickedIntent(marker: ActivityOnMap, getState: () -> CalendarMapMviStore.State) {
        publish(CalendarMapMviStore.Label.HideActivityMovablePanel)
        updateSelectedMarker(marker)
        publish(
            CalendarMapMviStore.Label.ShowInformer(
                marker.uuid,
                getState().dateToScroll,
                getState().personUuid
            )
        )
        publish(CalendarMapMviStore.Label.MoveMapToPosition(marker.position.toMapCoordinate()))
    }

    /**
     * Only for today's date does the map jump to the user's location. Other dates leave the map
     * position unchanged.
     */
    private fun handleOnMapReadyIntent(getState: () -> CalendarMapMviStore.State) {
        // Если сегодняшний день, переходим на местоположение пользователя
        if (getState().isCurrentDate) {
            publish(CalendarMapMviStore.Label.MoveMapToCurrentLocation)
        }
    }

    /**
     * Clears the selection and the informer before expanding the activity panel, so that panel is
     * what remains open.
     */
    private fun handleOpenActivityClickedIntent() {
        updateSelectedMarker(null)
        publish(CalendarMapMviStore.Label.HideInformer)
        publish(CalendarMapMviStore.Label.ExpandActivityMovablePanel)
    }

    private fun handleRequestPermissionButtonClickedIntent() {
        publish(CalendarMapMviStore.Label.ShowRequestPermissions)
    }

    /**
     * Goes through the full date-change path, so the legend, markers and activity list all reload
     * for today.
     */
    private fun handleScrollToCurrentDateIntent(getState: () -> CalendarMapMviStore.State) {
        handleLegendDateChangedIntent(LocalDate.now(), getState)
    }

    /**
     * Tells the host toolbar the map view type and the current date. The emit runs in a launched
     * coroutine and reads dateToScroll when it runs. The today button is set right away and is
     * visible only when the date is not today.
     */
    private fun postDateAndViewTypeToHost(getState: () -> CalendarMapMviStore.State) {
        scope.launch {
            hostViewModel.datesAndViewTypeChangeFlow.emit(
                Pair(
                    ViewType.SHIFTS_MAP,
                    GregorianCalendar().apply {
                        time = getState().dateToScroll.toDate()
                    }
                )
            )
        }
        hostViewModel.showTodayButton.value = ShowTodayButtonEvent(!getState().isCurrentDate)
    }

    /**
     * Keeps only the days of the first result. mapNotNull drops emissions where the value, its
     * result or its first element is null. flowOn moves the conversion to IO, while dispatch stays
     * on the executor's scope. An error is logged and ends the subscription.
     */
    private fun subscribeDaysLoading() {
        loadDaysDataInteractor.dataFlow
            .mapNotNull { it?.result?.firstOrNull()?.days }
            .map { it.map(Day2::toDay) }
            .flowOn(Dispatchers.IO)
            .catch { Timber.w(it) }
            .onEach { dispatch(Message.DaysPickerDataChanged(it)) }
            .launchIn(scope)
    }

    /**
     * Extra host buttons show only when no marker is selected. The today button follows the same
     * condition, with false as the second argument.
     */
    private fun updateSelectedMarker(selectedMarker: ActivityOnMap?) {
        hostViewModel.showExtraButtons.value = selectedMarker == null
        dispatch(Message.SelectedMarkerChanged(selectedMarker))
        hostViewModel.showTodayButton.value = ShowTodayButtonEvent(selectedMarker == null, false)
    }
}
