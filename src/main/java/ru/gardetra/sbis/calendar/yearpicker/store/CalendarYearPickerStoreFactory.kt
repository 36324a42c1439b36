/*
 * Builds the MVIKotlin store behind a year picker, with an initial state built from the injected
 * dates and flags. The bootstrapper sends Init with the position date once the store starts. Init
 * makes the executor subscribe to pushed day-data refreshes and load that date's month range.
 * Later intents either request more months through the use case or pass straight through as
 * messages. ReducerImpl folds each message into State. Loaded day data is merged by key, so months
 * collected from separate requests build up in one map.
 */
package ru.gardetra.sbis.calendar.yearpicker.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.view.year.Marker
import ru.gardetra.sbis.calendar.yearpicker.JodaMonthIterable
import ru.gardetra.sbis.calendar.yearpicker.LoadDaysDataUsecase
import ru.gardetra.sbis.calendar.yearpicker.store.CalendarYearPickerStore.Intent
import ru.gardetra.sbis.calendar.yearpicker.store.CalendarYearPickerStore.State
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

internal class CalendarYearPickerStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val loadDaysDataUsecase: LoadDaysDataUsecase,
    @Named("key_person_uuid") internal val personUUID: UUID,
    @Named("key_pos_date") private val positionDate: LocalDate,
    @Named("key_start_date") private val startDate: LocalDate?,
    @Named("key_end_date") private val endDate: LocalDate?,
    @Named("key_use_holiday")private val useHolidayVacation: Boolean,
    @Named("key_add_unwanted")private val isAddUnwanted: Boolean,
) {

    /**
     * Each call creates a new, independent store with its own executor from executorFactory, all
     * sharing the same injected use case and person UUID; the store publishes no labels.
     */
    fun create(): CalendarYearPickerStore =
        object : CalendarYearPickerStore,
            Store<Intent, State, Nothing> by storeFactory.create(
                name = "CalendarYearPickerStore",
                initialState = State(
                    month = positionDate,
                    initFirstDate = Pair(startDate, endDate),
                    useHolidayVacation = useHolidayVacation,
                    addUnwanted = isAddUnwanted
                ),
                bootstrapper = SimpleBootstrapper(Action.Init(positionDate)),
                executorFactory = { ExecutorImpl(loadDaysDataUsecase, personUUID) },
                reducer = ReducerImpl
            ) {}

    /**
     * Messages only come from the executor and are the sole way State changes, through
     * ReducerImpl.
     */
    sealed interface Msg {
        data class EnabledPicker(val isEnabled: Boolean) : Msg
        data class ScrollToDate(val date: LocalDate) : Msg
        data class SetMarker(val marker: Marker?) : Msg
        data class ScrollToMonth(val month: LocalDate) : Msg
        data class MonthPickerDataLoaded(val data: Map<LocalDate, Day>) : Msg
        data class SelectedDates(val intervalSelectDate: Pair<LocalDate?, LocalDate?>) : Msg
    }

    sealed interface Action {
        data class Init(val date: LocalDate) : Action
    }

    class ExecutorImpl(
        private val loadDaysDataUsecase: LoadDaysDataUsecase,
        private val personUUID: UUID,
    ) : CoroutineExecutor<Intent, Action, State, Msg, Nothing>() {

        override fun executeAction(
            action: Action,
            getState: () -> State
        ) {
            when(action) {
                is Action.Init -> {
                    // Subscribing comes before the first request, so refreshes pushed while that
                    // request runs are not missed by this collector.
                    initSubscriptions()
                    requestMonthData(action.date)
                }
            }
        }

        private fun initSubscriptions() {
            scope.launch {
                // Pushed refreshes use the same message as direct loads, so they are also merged
                // into the data map.
                loadDaysDataUsecase.subscribeDataRefreshed(personUUID)
                    .collect {
                        dispatch(Msg.MonthPickerDataLoaded(it))
                    }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            super.executeIntent(intent, getState)
            when(intent) {
                is Intent.LoadPickedData -> {
                    // Each month the iterable yields gets its own coroutine, so results arrive and
                    // merge independently and in any order.
                    JodaMonthIterable(
                        intent.month,
                        intent.pickerLifeData.loadMonthPeriod
                    ).forEach {osMonth -> requestMonthData(osMonth) }
                }
                is Intent.IntervalSelectedDates -> {
                    dispatch(Msg.SelectedDates(intent.selectedDates))
                }
                is Intent.ScrollToDate -> dispatch(Msg.ScrollToDate(intent.date))
                is Intent.SetMarker -> dispatch(Msg.SetMarker(intent.marker))
                is Intent.EnabledPicker -> dispatch(Msg.EnabledPicker(intent.isEnabled))
                // The launched Job is discarded; resume and pause run asynchronously and are not
                // ordered against data requests already in flight.
                Intent.OnResume -> scope.launch {
                    loadDaysDataUsecase.resumeSubscription() }
                Intent.OnPause -> scope.launch {
                    loadDaysDataUsecase.suspendSubscription() }
            }
        }

        private fun requestMonthData(date: LocalDate) {
            scope.launch {
                val from = date.toDate()
                // The range runs from date to one day before the same day next month. A date on
                // the 1st of a 31-day month gives the 1st to the 31st. A date on the 15th gives
                // the 15th to the 14th of the next month, so callers should pass month starts to
                // cover exactly one month.
                val until = date.plusMonths(1).minusDays(1).toDate()
                val list = loadDaysDataUsecase.list(from, until, personUUID)
                // Each result is merged into the data map, so the other months keep their days.
                dispatch(Msg.MonthPickerDataLoaded(list))
            }
        }

        override fun dispose() {
            // Launched outside the scope's job, so super.dispose() cancelling the scope does not
            // drop it before it runs.
            scope.launch(NonCancellable) {
                loadDaysDataUsecase.disposeSubscription()
            }
            super.dispose()
        }
    }

    object ReducerImpl : Reducer<State, Msg> {
        /**
         * Every branch returns a copy and never mutates the receiver. For MonthPickerDataLoaded,
         * map plus keeps the existing entries and lets the incoming ones replace any existing
         * entries with the same date. So a refreshed day overwrites the stale one, and an empty
         * map leaves the state's data unchanged.
         */
        override fun State.reduce(msg: Msg): State = when(msg) {
            is Msg.ScrollToMonth -> copy(month = msg.month)
            is Msg.MonthPickerDataLoaded -> copy(monthColoringData = monthColoringData + msg.data)
            is Msg.SelectedDates -> copy(intervalSelectDate = msg.intervalSelectDate)
            is Msg.ScrollToDate -> copy(scrollToDate = msg.date)
            is Msg.SetMarker -> copy(marker = msg.marker)
            is Msg.EnabledPicker -> copy(isEnabled = msg.isEnabled)
        }
    }
}
