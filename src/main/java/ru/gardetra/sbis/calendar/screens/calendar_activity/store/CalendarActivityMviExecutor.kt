/*
 * Turns store intents into state messages and one-shot labels for the activity screen of a single
 * day. Click and navigation intents publish a label right away. Load and reload intents read the
 * last activity filter, then collect the day-activity flow and turn each emission into a list of
 * cells. That conversion picks the slice for the filter, adds a stub cell when the slice is empty,
 * puts a header cell in front when there is something to head, and sets the loading flag. Only the
 * newest load flow is kept in loadActivityListJob, and dispose cancels it.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_day.data.ActivityStubViewDto
import ru.gardetra.sbis.calendar.activity_map_common.util.createViewerSliderArgs
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.screens.calendar_activity.data.ActivityStubViewType
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.domain.LoadDayActivityUseCase
import ru.gardetra.sbis.calendar.screens.common.data.ActivityDayPagedListResult2
import ru.gardetra.sbis.calendar.screens.common.data.ActivityDayStubViewData2
import ru.gardetra.sbis.calendar.screens.common.data.ActivityHeaderData2
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import timber.log.Timber

/**
 * Исполнитель для интентов [CalendarActivityMviStore.Intent].
 *
 * @property loadDayActivityUseCase UseCase для загрузки события активности в указанную дату
 * @property getLastActivityFilterUseCase UseCase для получения последнего выбранного типа активности в фильтре
 * @property networkUtils Утилиты для взаимодействия с сетью
 */
internal class CalendarActivityMviExecutor(
    private val loadDayActivityUseCase: LoadDayActivityUseCase,
    private val getLastActivityFilterUseCase: GetLastActivityFilterUseCase,
    private val networkUtils: NetworkUtils
) : CoroutineExecutor<CalendarActivityMviStore.Intent, Nothing, CalendarActivityMviStore.State, Message, CalendarActivityMviStore.Label>() {

    /**
     * Holds the collector of the latest load flow so that a newer load can cancel it; it is null
     * before the first load and after dispose.
     */
    private var loadActivityListJob: Job? = null

    override fun dispose() {
        super.dispose()
        loadActivityListJob?.cancel()
        loadActivityListJob = null
    }

    override fun executeIntent(
        intent: CalendarActivityMviStore.Intent,
        getState: () -> CalendarActivityMviStore.State
    ) {
        // ReloadActivity takes the person, the date and the stub flag from the current state, not
        // from the intent, so it repeats the last load with the same arguments.
        when (intent) {
            is CalendarActivityMviStore.Intent.LoadActivityList ->
                handleLoadActivityListIntent(
                    intent.personUuid,
                    intent.date,
                    getState().stubViewType != null
                )
            is CalendarActivityMviStore.Intent.ProcessDocumentClick ->
                publish(
                    CalendarActivityMviStore.Label.OpenDocument(
                        EventOpenerRequest.OpenByWorkId(
                            intent.workId,
                            analyticsContextKey = "calendar-activity-day"
                        )
                    )
                )
            is CalendarActivityMviStore.Intent.ProcessEventClick ->
                publish(
                    CalendarActivityMviStore.Label.OpenDocument(
                        EventOpenerRequest.OpenEventByModel(
                            event = intent.event,
                            analyticsContextKey = "calendar-activity-day"
                        )
                    )
                )
            is CalendarActivityMviStore.Intent.ProcessImageClick ->
                publish(
                    CalendarActivityMviStore.Label.OpenImage(
                        ViewerSliderArgs(
                            items = intent.imageParams.images.createViewerSliderArgs(),
                            initialPosition = intent.imageParams.position
                        )
                    )
                )
            is CalendarActivityMviStore.Intent.ProcessVideoClick -> {
                // Of all the branches, only the video click also sends an analytics event, and it
                // does so before publishing its label.
                CalendarAnalyticsUtil.sendAnalytics(CalendarAnalyticEvent.VideoActivityClicked)
                publish(
                    CalendarActivityMviStore.Label.OpenVideo(intent.cameras)
                )
            }
            CalendarActivityMviStore.Intent.RequestExpandFullActivity ->
                publish(CalendarActivityMviStore.Label.RequestExpandFullActivity)
            is CalendarActivityMviStore.Intent.RequestScrollActivityToDate ->
                publish(CalendarActivityMviStore.Label.RequestScrollActivityToDate(intent.date))
            is CalendarActivityMviStore.Intent.ReloadActivity ->
                handleLoadActivityListIntent(
                    personUuid = getState().personUuid,
                    date = getState().date,
                    hasStubView = getState().stubViewType != null
                )
        }
    }

    private fun handleLoadActivityListIntent(personUuid: UUID, date: LocalDate, hasStubView: Boolean) {
        // When a stub is on screen, it is cleared and loading is switched on before the async work
        // starts, so a retry from a stub shows progress at once; with no stub, the loading flag is
        // left as it is.
        if (hasStubView) {
            dispatch(Message.StubChanged(null))
            dispatch(Message.LoadingStateChanged(true))
        }
        // The old job is cancelled only after the filter has been read, so the previous flow can
        // still emit until then. Errors in the new flow are only logged, so a failing flow ends
        // without changing state.
        scope.launch {
            val activityFilter = getLastActivityFilterUseCase.getLastActivityType()
            loadActivityListJob?.cancel()
            loadActivityListJob = loadDayActivityUseCase(personUuid, date, activityFilter)
                .catch { Timber.w(it) }
                .onEach { (result, fromCallback) ->
                    processActivityResult(activityFilter, result, date, fromCallback)
                }
                .launchIn(scope)
        }
    }

    /**
     * Called for each flow emission; a null result means there is no data for the day yet.
     */
    fun processActivityResult(
        activityFilter: ActivityTypeForFilter,
        pagedListResult: ActivityDayPagedListResult2?,
        date: LocalDate,
        fromCallback: Boolean
    ) {
        if (pagedListResult == null) {
            handleNullPagedListResult()
        } else {
            handlePagedListResult(activityFilter, pagedListResult, date, fromCallback)
        }
    }

    /**
     * The items are always cleared. When offline, the NoConnection stub is shown and loading
     * stops. When online, loading stays on and the screen waits for a later emission.
     */
    private fun handleNullPagedListResult() {
        dispatch(Message.ActivityItemsChanged(emptyList()))
        if (!networkUtils.isConnected) {
            dispatch(Message.StubChanged(ActivityStubViewType.NoConnection))
            dispatch(Message.LoadingStateChanged(false))
            return
        }
        dispatch(Message.LoadingStateChanged(true))
    }

    private fun handlePagedListResult(
        activityFilter: ActivityTypeForFilter,
        pagedListResult: ActivityDayPagedListResult2,
        date: LocalDate,
        fromCallback: Boolean
    ) {
        // Each filter value picks its own slice of dataNew, and all three enum values are covered,
        // so the when needs no else branch.
        val data = when (activityFilter) {
            ActivityTypeForFilter.MAIN_ACTIVITY -> pagedListResult.dataNew.mainActivity
            ActivityTypeForFilter.WORK_ACTIVITY -> pagedListResult.dataNew.workActivity
            ActivityTypeForFilter.ALL_ACTIVITY -> pagedListResult.dataNew.allActivity
        }

        val result: MutableList<CalendarActivityItemCell2> = data.activityItems.toMutableList()
        // Computed before the empty check because the header decision below uses it too, even when
        // the slice has items.
        val isFilteredActivity = data.activityStubView == ActivityStubViewDto.FILTERED_ACTIVITY
        val latestActivityDate = pagedListResult.dayInfo.latestActivityDate
        // An empty slice gets exactly one stub cell, and the order of the branches sets priority.
        // For example, for tomorrow's date with latestActivityDate set and a NORMAL_ACTIVITY stub
        // kind, the second branch gives NearestActivityDate for that date. If the stub kind were
        // DELETED_ACTIVITY, ActivityExpired would win instead.
        if (result.isEmpty()) {
            val stubViewData =
                when {
                    data.activityStubView in arrayOf(
                        ActivityStubViewDto.ACTIVITY_DELETED_PARTIALLY,
                        ActivityStubViewDto.DELETED_ACTIVITY
                    ) -> {
                        ActivityStubViewType.ActivityExpired
                    }
                    date > LocalDate.now() && latestActivityDate != null -> {
                        ActivityStubViewType.NearestActivityDate(
                            LocalDate.fromDateFields(latestActivityDate)
                        )
                    }
                    // BadFilter is used only when a narrowing filter is active and the data is
                    // marked as filtered; under ALL_ACTIVITY the same data falls through to
                    // NoActivity.
                    activityFilter != ActivityTypeForFilter.ALL_ACTIVITY && isFilteredActivity -> {
                        ActivityStubViewType.BadFilter
                    }
                    else -> ActivityStubViewType.NoActivity
                }
            result.add(ActivityDayStubViewData2(stubViewData))
        }

        // True when every cell is a stub, which covers the case where the only cell is the stub
        // added just above.
        val hasOnlyStubs = result.all { it is ActivityDayStubViewData2 }
        // The header goes at index 0 when there is a main event, when there are real items, or
        // when the stub kind is filtered, partially deleted or normal. An empty day marked
        // DELETED_ACTIVITY with no main event therefore shows only its stub.
        if (pagedListResult.mainEvent != null || !hasOnlyStubs || isFilteredActivity ||
            data.activityStubView == ActivityStubViewDto.ACTIVITY_DELETED_PARTIALLY ||
            data.activityStubView == ActivityStubViewDto.NORMAL_ACTIVITY
        ) {
            result.add(
                0,
                ActivityHeaderData2(
                    dayInfo = pagedListResult.dayInfo,
                    event = pagedListResult.mainEvent,
                    schedule = pagedListResult.schedule
                )
            )
        }

        // Loading is switched off before the item message, so state clears the flag before the new
        // list replaces the old one.
        if (fromCallback || result.isNotEmpty()) {
            dispatch(Message.LoadingStateChanged(false))
        }

        dispatch(Message.ActivityItemsChanged(result))
    }
}
