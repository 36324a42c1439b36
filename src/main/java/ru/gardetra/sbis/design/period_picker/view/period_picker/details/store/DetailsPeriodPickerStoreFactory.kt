/*
 * Builds the MVIKotlin store for the detailed period picker calendar. The factory turns the
 * transfer model into an initial state, a bootstrap action and an executor setup, and saves state
 * through StateKeeper. On start, the executor loads a CalendarStorage for a date window, marks the
 * preset period in it, and then widens that window page by page on ReloadCalendar intents.
 * Selection intents change the shared CalendarStorage in place, publish labels for redraw, parent
 * updates or closing, and dispatch messages that ReducerImpl folds into State. The state fields
 * startPeriod, endPeriod, selectionType and selectionMode carry an unfinished two-click selection
 * from one intent to the next.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCustomTheme
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayType
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMarkedDayType
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.models.CalendarPageData
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.models.MarkerType
import ru.gardetra.sbis.design.period_picker.view.models.SelectionMode
import ru.gardetra.sbis.design.period_picker.view.models.SelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Intent
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Label
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.State
import ru.gardetra.sbis.design.period_picker.view.utils.*

/**
 * Фабрика создания сторы inline периода
 *
 * @property storeFactory фабрика создания стор
 * @property repository реализация репозитория
 * @property transferModel модель трансфера
 */
internal class DetailsPeriodPickerStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: CalendarStorageRepository,
    private val transferModel: CompactPickerTransferModel,
) {

    // Maps the transfer model's day type to the executor's marker type. Only a Marked type whose
    // markedDayType is DOT or COUNTER gives a marker.
    private fun SbisPeriodPickerDayType.toMarkerType() =
        when {
            this is SbisPeriodPickerDayType.Marked && markedDayType == SbisPeriodPickerMarkedDayType.DOT -> {
                MarkerType.DOT
            }
            this is SbisPeriodPickerDayType.Marked && markedDayType == SbisPeriodPickerMarkedDayType.COUNTER -> {
                MarkerType.COUNTER
            }
            else -> {
                // Any other day type, including Marked with some other markedDayType, falls back
                // to no marker.
                MarkerType.NO_MARKER
            }
        }

    // Creates the store. The initial state comes from StateKeeper when a saved State is present,
    // and from the transfer model otherwise. Reading and saving both use State::class.toString()
    // as the key, so changing the key in one place and not the other silently stops restoring.
    fun create(
        stateKeeper: StateKeeper
    ): DetailsPeriodPickerStore {
        // Computed once per create call and captured by every executor that executorFactory
        // builds.
        val markerType = transferModel.dayType.toMarkerType()
        // Explicit values take priority over presets: startValue is used when it is non-null, else
        // presetStartValue, and the same holds for the end. Both go through removeTime.
        // isSingleClick is true only for the Single selection type.
        val state = with(transferModel) {
            DetailsPeriodPickerStore.State(
                startPeriod = base.startValue?.removeTime() ?: base.presetStartValue?.removeTime(),
                endPeriod = base.endValue?.removeTime() ?: base.presetEndValue?.removeTime(),
                isSingleClick = selectionType is SbisPeriodPickerSelectionType.Single,
            )
        }

        // The anonymous object gets every Store member by delegation to the store that
        // storeFactory builds. Because autoInit is true, the bootstrapper runs at creation and
        // sends LoadCalendarStorage with the anchor date and bottom-position flag. The counters
        // interactor is null when the transfer model has no counters factory, and isDayAvailable
        // is null when it has no availability provider.
        return object : DetailsPeriodPickerStore, Store<DetailsPeriodPickerStore.Intent, DetailsPeriodPickerStore.State, DetailsPeriodPickerStore.Label> by storeFactory.create(
            "DetailsPeriodPickerStore",
            autoInit = true,
            initialState = stateKeeper.consume(
                DetailsPeriodPickerStore.State::class.toString(),
                DetailsPeriodPickerStore.State::class
            ) ?: state,
            bootstrapper = SimpleBootstrapper(
                Action.LoadCalendarStorage(transferModel.base.anchorDate, transferModel.base.isBottomPosition)
            ),
            executorFactory = {
                ExecutorImpl(
                    repository = repository,
                    markerType = markerType,
                    isCompact = transferModel.isCompact,
                    dayCountersInteractor = transferModel.dayCountersRepFactory?.createSbisPeriodPickerDayCountersRepository()
                        ?.let(::CalendarDayCountersInteractor),
                    displayedRange = transferModel.base.firstDisplayRange,
                    isDayAvailable = transferModel.dayAvailableProvider?.let { provider -> provider::invoke },
                    isFragment = transferModel.isSingleFragment,
                    dayCustomTheme = transferModel.dayCustomThemeProvider::invoke,
                    anchorDate = transferModel.base.anchorDate,
                    isBottomPosition = transferModel.base.isBottomPosition,
                    isOneDaySelection = transferModel.isOneDaySelection
                )
            },
            reducer = ReducerImpl()
        ).also({ store ->
            stateKeeper.register(DetailsPeriodPickerStore.State::class.toString()) {
                // The supplier reads store.state when saving happens, so the latest state is kept
                // rather than the initial one.
                store.state
            }
        }) {}
    }

    /**
     * Список возможных действий
     */
    private sealed interface Action {

        /**
         * Действие для загрузки хранилища дат
         */
        class LoadCalendarStorage(
            val anchorDate: Calendar?,
            val isBottomPosition: Boolean) : Action
    }

    /**
     * Внутреннее сообщение
     */
    private sealed interface Message {

        /**
         * Хранилище даты загружено: есть данные для отображения
         *
         * @property storage хранилище дат
         * @property startCalendar календарная дата начала отображения календаря
         * @property endCalendar календарная дата окончания отображения календаря
         * @property dateFrom календарная дата начала периода
         * @property dateTo календарная дата окончания периода
         */
        class CalendarLoaded(
            val storage: CalendarStorage,
            val startCalendar: Calendar,
            val endCalendar: Calendar,
            val dateFrom: Calendar?,
            val dateTo: Calendar?
        ) : Message

        /**
         * В хранилище дат загружена страница по скроллу вверх/вниз: есть данные
         * для отображения
         *
         * @property pageData данные страницы
         */
        class CalendarPageLoaded(val pageData: CalendarPageData) : Message

        /**
         * Сбросить выбранный период
         */
        data object ResetSelection : Message

        /**
         * Выбрать день в качестве периода
         *
         * @property startDate календарная дата начала выбранного периода
         * @property endDate календарная дата конца выбранного периода
         * @property type тип выбора
         */
        class SelectDay(
            val startDate: Calendar,
            val endDate: Calendar?,
            val type: SelectionType
        ) : Message

        /**
         * Выбрать период
         *
         * @property dateFrom календарная дата начала выбранного периода
         * @property dateTo календарная дата конца выбранного периода
         * @property type тип выбора
         */
        class SelectPeriod(
            val dateFrom: Calendar?,
            val dateTo: Calendar?,
            val type: SelectionType
        ) : Message

        /**
         * Установить тип выбора периода
         *
         * @property selectionMode тип выбора
         */
        class SetSelectionMode(val selectionMode: SelectionMode) : Message

        /**
         * Обновить данные календаря по подгрузке следующей страницы
         *
         * @property storage обновленное хранилище значений дат
         * @property date текущая календарная дата конца диапазона дат, существующих в storage
         */
        class UpdateCalendarEndDate(val storage: CalendarStorage, val date: Calendar) : Message

        /**
         * Обновить данные календаря по подгрузке предыдущей страницы
         *
         * @property storage обновленное хранилище значений дат
         * @property date текущая календарная дата начала диапазона дат, существующих в storage
         */
        class UpdateCalendarStartDate(val storage: CalendarStorage, val date: Calendar) : Message
    }

    /**
     * Исполнитель действий стора [DetailsPeriodPickerStore]
     *
     * @property repository реализация репозитория
     * @property markerType тип маркера дня
     * @property isCompact признак компактного режима
     * @property dayCountersInteractor интерактор счетчиков
     * @property displayedRange интервал отображаемых годов
     * @property isDayAvailable проверка доступности дня для выбора
     * @property isFragment признак отображения во фрагменте
     * @property dayCustomTheme провайдер кастомных тем отображения даты
     * @property anchorDate задаваемая пользователем начальная дата прокрутки
     * @property isBottomPosition признак отображения периода пикера в нижней части экрана
     * @property isOneDaySelection признак выбора одной только даты
     */
    private class ExecutorImpl(
        private val repository: CalendarStorageRepository,
        private val markerType: MarkerType,
        private val isCompact: Boolean,
        private val dayCountersInteractor: CalendarDayCountersInteractor?,
        private val displayedRange: SbisPeriodPickerRange,
        private val isDayAvailable: ((Calendar) -> Boolean)?,
        private val isFragment: Boolean,
        private val dayCustomTheme: (Calendar) -> SbisPeriodPickerDayCustomTheme,
        private val anchorDate: Calendar?,
        private val isBottomPosition: Boolean,
        private val isOneDaySelection: Boolean
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Holds the coroutine of the page load in progress. Each ReloadCalendar that passes the
         * check cancels it before launching a new one, so a newer page request replaces an older
         * one.
         */
        private var reloadingJob: Job? = null

        /**
         * Handles the single bootstrap action. It starts two coroutines side by side: the initial
         * storage load and, when counters are configured, a long-running counters subscription.
         */
        override fun executeAction(
            action: Action,
            getState: () -> State
        ) {
            when (action) {
                is Action.LoadCalendarStorage -> {
                    // State is read inside the coroutine. After a restore it may already hold
                    // startCalendar and endCalendar from the saved session.
                    scope.launch {
                        val state = getState()
                        val startPeriod = state.startPeriod
                        val endPeriod = state.endPeriod
                        // Window bounds are computed from the anchor date, the current period, the
                        // displayed range, the picker position and compact mode.
                        val startCalendar = getStartCalendarDate(action.anchorDate, startPeriod, displayedRange, action.isBottomPosition, isCompact)
                        val endCalendar = getEndCalendarDate(action.anchorDate, endPeriod, displayedRange, action.isBottomPosition, isCompact)
                        // The repository query prefers the window already in state, such as a
                        // restored one, over the freshly computed bounds. CalendarLoaded below
                        // still carries the freshly computed bounds.
                        val loadedStorage = repository.getCalendarStorage(
                            startCalendar = state.startCalendar ?: startCalendar,
                            endCalendar = state.endCalendar ?: endCalendar,
                            displayedRange = displayedRange,
                            isCompact = isCompact,
                            markerType = markerType,
                            isDayAvailable = isDayAvailable,
                            dayCustomTheme = dayCustomTheme
                        )

                        with(loadedStorage) {
                            // Marks the stored period inside the loaded storage before it is
                            // dispatched, so the first state that holds this storage already shows
                            // the selection.
                            selectPeriod(startPeriod, endPeriod)

                            // CalendarLoaded replaces the storage, both window bounds and the
                            // period in one reduction, and clears pageData.
                            dispatch(
                                Message.CalendarLoaded(
                                    storage = this,
                                    startCalendar = startCalendar,
                                    endCalendar = endCalendar,
                                    dateFrom = startPeriod,
                                    dateTo = endPeriod
                                )
                            )

                            //Обновим позицию скролла
                            val storedState = getState()
                            // Picks the scroll target. An anchor date always wins. Without one, a
                            // bottom-positioned picker scrolls to the period end and any other
                            // picker scrolls to the period start. Either value may be null and is
                            // passed on as is.
                            val positionToScroll = if(isBottomPosition) anchorDate ?: storedState.endPeriod else
                                anchorDate ?: storedState.startPeriod
                            // The scroll target is passed through getDateToScroll together with
                            // the displayed range bounds and the position flag.
                            val scrollDate = positionToScroll
                                .getDateToScroll(displayedRange.start, displayedRange.end, isBottomPosition)
                            // Calls executeIntent directly, so the scroll request is handled right
                            // here. The year label target ignores the position flag: it uses the
                            // anchor date or else the period end.
                            executeIntent(
                                Intent.UpdateScrollPosition(
                                    scrollDate = scrollDate,
                                    yearLabelScrollDate = (anchorDate ?: storedState.endPeriod)
                                        .getDateToScroll(displayedRange.start, displayedRange.end, isBottomPosition),
                                )
                            )

                            // Published only after the storage is loaded, the period is marked and
                            // the scroll is requested.
                            publish(Label.ShowPeriodPicker)
                        }
                    }

                    // Starts at the same time as the load coroutine, not after it, and keeps
                    // collecting for the life of the executor's scope. Each emission updates
                    // counters in whatever storage is in state at that moment, which is the
                    // initial storage until CalendarLoaded arrives.
                    dayCountersInteractor?.let { countersInteractor ->
                        scope.launch {
                            countersInteractor.getCountersChangesFlow().collect { counters ->
                                val updatedDays = getState().calendarStorage.updateCounters(counters)

                                // Publishes a label only when the update really changed some days,
                                // so empty results cause no redraw.
                                if (updatedDays.isNotEmpty()) {
                                    publish(Label.UpdateDayItems(updatedDays))
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Handles every intent. Branches that call executeIntent themselves do so directly, so the
         * nested intent runs at once, inside the same call.
         */
        override fun executeIntent(
            intent: Intent,
            getState: () -> State
        ) {
            when (intent) {
                is Intent.ReloadCalendar -> {
                    // A true result from checkReloadCalendar means the loaded window already
                    // reaches far enough past the requested year, and the intent does nothing.
                    if (!checkReloadCalendar(intent.year, getState(), intent.isNextPage)) {
                        // Pending counter loading and any earlier page load are cancelled before
                        // the new page starts.
                        dayCountersInteractor?.cancelLoading()

                        reloadingJob?.cancel()
                        reloadingJob = scope.launch {
                            val state = getState()
                            // When no window is set yet, the bounds fall back to the first and
                            // last days of a month from the helper functions.
                            val startCalendar =
                                state.startCalendar ?: firstDayOfMonthCalendar()
                            val endCalendar =
                                state.endCalendar ?: lastDayOfMonthCalendar()

                            // A next page starts the day after the current end and reaches toward
                            // the range end through getNextDate. A previous page starts from
                            // getNextDate toward the range start and ends the day before the
                            // current start. Either way the new page sits next to the loaded
                            // window without overlap.
                            val calendarFrom = if (intent.isNextPage) {
                                getNextDay(endCalendar, 1)
                            } else {
                                getNextDate(
                                    date = startCalendar,
                                    boundaryDate = displayedRange.start,
                                    isDatePast = false,
                                    isCompact = isCompact
                                )
                            }
                            val calendarTo = if (intent.isNextPage) {
                                getNextDate(
                                    date = endCalendar,
                                    boundaryDate = displayedRange.end,
                                    isDatePast = true,
                                    isCompact = isCompact
                                )
                            } else {
                                getNextDay(startCalendar, -1)
                            }

                            // When the computed page is empty or inverted, for example once the
                            // window has reached the displayed range boundary, the coroutine ends
                            // without dispatching. Equal instants also stop it.
                            if (calendarFrom.timeInMillis >= calendarTo.timeInMillis) {
                                return@launch
                            }

                            // The page storage is fetched with the same marker, availability,
                            // theme and compact settings as the initial load.
                            val storage = repository.getCalendarStorage(
                                startCalendar = calendarFrom,
                                endCalendar = calendarTo,
                                displayedRange = displayedRange,
                                isCompact = isCompact,
                                markerType = markerType,
                                isDayAvailable = isDayAvailable,
                                dayCustomTheme = dayCustomTheme
                            )

                            // The page is merged into the storage read at this moment, after the
                            // suspending fetch, rather than the one read when the coroutine
                            // launched. isNextPage tells the repository which end to extend.
                            val updatedStorage = repository.addDataToStorage(
                                getState().calendarStorage,
                                storage,
                                intent.isNextPage
                            )

                            // CalendarPageLoaded carries only the new page. The Update message
                            // that follows replaces the storage and clears pageData again, so
                            // pageData is non-null only between these two dispatches.
                            dispatch(
                                Message.CalendarPageLoaded(
                                    CalendarPageData(
                                        calendarData = storage,
                                        isNextMonth = intent.isNextPage
                                    )
                                )
                            )

                            // Moves just the window bound that grew: the end moves to calendarTo,
                            // or the start moves to calendarFrom.
                            if (intent.isNextPage) {
                                dispatch(Message.UpdateCalendarEndDate(updatedStorage, calendarTo))
                            } else {
                                dispatch(Message.UpdateCalendarStartDate(updatedStorage, calendarFrom))
                            }
                        }

                        return
                    }
                }
                is Intent.ResetSelection -> {
                    // Clears the marks in the storage first. When endPeriod is null, startPeriod
                    // is used as the end, so a one-day selection is cleared too. Then the state
                    // period is wiped to NO_SELECTION and a redraw is requested. selectionMode is
                    // left as it is.
                    val state = getState()
                    state.calendarStorage.deselectPeriod(
                        startPeriod = state.startPeriod,
                        endPeriod = state.endPeriod ?: state.startPeriod
                    )

                    dispatch(Message.ResetSelection)
                    publish(Label.RedrawCalendarDataSet)
                }
                is Intent.SelectDay -> {
                    val state = getState()

                    // In month mode with multi-click selection, a tapped day grows to its whole
                    // month. For example, a tap on 14 February 2024 gives 1 February to 29
                    // February 2024, because getActualMaximum returns 29 in a leap year. Fresh
                    // Calendar instances are used so intent.date itself is not changed.
                    if (state.selectionMode == SelectionMode.MONTH && !state.isSingleClick) {
                        // если в период пикере виден весь месяц, достаем год и месяц
                        val periodDateFrom = Calendar.getInstance().also {
                            it.timeInMillis = intent.date.timeInMillis
                            it.set(Calendar.DAY_OF_MONTH, 1)
                        }
                        val periodDateTo = Calendar.getInstance().also {
                            it.timeInMillis = intent.date.timeInMillis
                            it.set(
                                Calendar.DAY_OF_MONTH,
                                intent.date.getActualMaximum(Calendar.DAY_OF_MONTH)
                            )
                        }

                        // Handled right away as a month-period selection, which then follows the
                        // rules of the current selection mode.
                        executeIntent(
                            intent = Intent.SelectMonthPeriod(
                                dateFrom = periodDateFrom,
                                dateTo = periodDateTo
                            )
                        )
                    } else {
                        // A true result means the earlier selection was dropped. The tapped date
                        // then becomes a new start with no end.
                        val previousSelectionDropped = checkAndResetPreviousSelection(
                            newSelectionType = SelectionType.DAY,
                            previousSelectionType = state.selectionType,
                            startPeriod = state.startPeriod,
                            endPeriod = state.endPeriod,
                            calendarStorage = state.calendarStorage
                        )

                        // Inside a fragment, after a completed selection, the start is passed as
                        // null so the tap begins a new period instead of extending the finished
                        // one.
                        val (startPeriod, endPeriod) = if (previousSelectionDropped)
                            intent.date to null
                        else
                            getPresetPeriod(
                                startPeriod = if (isFragment && state.selectionType == SelectionType.COMPLETE_SELECTION)
                                    null
                                else
                                    state.startPeriod,
                                date = intent.date
                            )

                        // endDate may be null while the period is still open. endDateEventSafe
                        // puts the start in its place, so labels always get a closed range.
                        val (startDate, endDate) = getNewPeriod(startPeriod, endPeriod)
                        val endDateEventSafe = endDate ?: startDate

                        // When the helper says the selection is finished, a non-fragment picker
                        // closes and returns the range. A fragment picker stays open: it marks the
                        // days, redraws and reports the period.
                        if (isClosePeriodPicker(isSingleClick = state.isSingleClick, endPeriod = endDate)) {
                            if (!isFragment) {
                                publish(
                                    Label.ClosePeriodPicker(
                                        SbisPeriodPickerRange(
                                            start = startDate,
                                            end = endDateEventSafe
                                        )
                                    )
                                )
                            } else {
                                // Inside a fragment the days are marked here, because the picker
                                // is not closed.
                                state.calendarStorage.selectDays(startDate, endDateEventSafe)
                                publish(Label.RedrawCalendarDataSet)
                                publish(
                                    Label.SendUpdatePeriodEvent(
                                        range = SbisPeriodPickerRange(
                                            start = startDate,
                                            end = endDateEventSafe
                                        )
                                    )
                                )
                            }

                            // A completed day selection is stored with the safe end, so the state
                            // always has an end after completion.
                            dispatch(
                                Message.SelectDay(startDate, endDateEventSafe, SelectionType.COMPLETE_SELECTION)
                            )
                        } else {
                            // For an unfinished selection, days are marked with a possibly null
                            // end and the parent gets a MONTH-mode update. State keeps the pair
                            // from getPresetPeriod, not the pair that getNewPeriod returned.
                            state.calendarStorage.selectDays(startDate, endDate)
                            publish(Label.RedrawCalendarDataSet)
                            publish(
                                Label.SendCalendarUpdatedToParent(
                                    startPeriod = startDate,
                                    endPeriod = endDateEventSafe,
                                    mode = SbisPeriodPickerMode.MONTH
                                )
                            )

                            dispatch(Message.SelectDay(startPeriod, endPeriod, SelectionType.DAY))
                        }
                    }
                }
                is Intent.SelectMonth -> {

                    // With one-day selection, tapping a month never changes the selection. It only
                    // asks the parent to open that month.
                    if (isOneDaySelection) {
                        // Если необходимо выбрать только одну дату, постараемся перенести пользователя в того конкретного
                        // месяца, который он выбрал
                        publish(Label.SendOpenMonthToParent(date = intent.date))

                        return
                    }

                    val state = getState()

                    // dateToRemove is passed as a lambda, so it is computed only if the helper
                    // calls it. It gives the last date of the current start's year.
                    val previousSelectionDropped = checkAndResetPreviousSelection(
                        newSelectionType = SelectionType.MONTH,
                        previousSelectionType = state.selectionType,
                        startPeriod = state.startPeriod,
                        endPeriod = state.endPeriod,
                        dateToRemove = {
                            state.startPeriod?.let {
                                getLastDateOfYear(it.getYear())
                            }
                        },
                        calendarStorage = state.calendarStorage
                    )

                    // After a drop, the tapped month date starts a new period. Otherwise the
                    // stored start and the tap are combined into a preset pair.
                    val (startPeriod, endPeriod) = if (previousSelectionDropped)
                        intent.date to null
                    else
                        getPresetPeriod(
                            startPeriod = state.startPeriod,
                            date = intent.date
                        )

                    // проверяем, в какое значение нужно перетащить дату.
                    // начало или конец месяца могут поменяться местами
                    with(
                        getNewPeriod(startPeriod, endPeriod) { date ->
                            GregorianCalendar(date.getYear(), date.getMonth(), date.getLastDayOfMonth())
                        }
                    ) {
                        // getNewPeriod gets a mapper that moves a date to the last day of its
                        // month. endDateEventSafe likewise closes an open period at the end of the
                        // start's month.
                        val (startDate, endDate) = this

                        val endDateEventSafe = endDate ?: GregorianCalendar(
                            startDate.getYear(),
                            startDate.getMonth(),
                            startDate.getLastDayOfMonth()
                        )

                        // The quantum is marked before the close check, so the storage shows the
                        // selection on both paths. The end may be null.
                        state.calendarStorage.selectQuantum(startDate, endDate)

                        // A finished month selection closes the picker even inside a fragment.
                        // State keeps endDate, which may be null, unlike the day branch.
                        if (isClosePeriodPicker(isSingleClick = state.isSingleClick, endPeriod = endDate)) {
                            publish(
                                Label.ClosePeriodPicker(
                                    SbisPeriodPickerRange(start = startDate, end = endDateEventSafe)
                                )
                            )

                            dispatch(
                                Message.SelectPeriod(startDate, endDate, SelectionType.COMPLETE_SELECTION)
                            )
                        } else {
                            // An unfinished month selection redraws and tells the parent in YEAR
                            // mode.
                            publish(Label.RedrawCalendarDataSet)
                            publish(
                                Label.SendCalendarUpdatedToParent(
                                    startPeriod = startDate,
                                    endPeriod = endDateEventSafe,
                                    mode = SbisPeriodPickerMode.YEAR
                                )
                            )

                            dispatch(Message.SelectPeriod(startDate, endDate, SelectionType.MONTH))
                        }
                    }
                }
                is Intent.SelectMonthPeriod -> {
                    // Switches selectionMode between DEFAULT and MONTH. The first month click
                    // opens a range and the second one closes it.
                    val state = getState()

                    // An earlier selection is checked for reset only when a new range starts, not
                    // when the second click arrives.
                    if (state.selectionMode == SelectionMode.DEFAULT) {
                        checkAndResetPreviousSelection(
                            newSelectionType = SelectionType.MONTH,
                            previousSelectionType = state.selectionType,
                            startPeriod = state.startPeriod,
                            endPeriod = state.endPeriod,
                            calendarStorage = state.calendarStorage
                        )
                    }

                    when (state.selectionMode) {
                        SelectionMode.DEFAULT -> {
                            // Multi-click: switches to MONTH mode and marks the month with the
                            // extra false argument. The month is stored as COMPLETE_SELECTION so
                            // that, if the user stops here, it already counts as a full period.
                            if (!state.isSingleClick) {
                                dispatch(Message.SetSelectionMode(SelectionMode.MONTH))

                                state.calendarStorage.selectDays(intent.dateFrom, intent.dateTo, false)
                                publish(Label.RedrawCalendarDataSet)
                                publish(
                                    Label.SendCalendarUpdatedToParent(
                                        startPeriod = intent.dateFrom,
                                        endPeriod = intent.dateTo,
                                        mode = SbisPeriodPickerMode.MONTH
                                    )
                                )
                                dispatch(Message.SelectPeriod(intent.dateFrom, intent.dateTo, SelectionType.COMPLETE_SELECTION))
                            } else {
                                // Single-click: the month is final. A fragment marks it and
                                // reports it, and any other picker closes with it.
                                if (isFragment) {
                                    state.calendarStorage.selectDays(intent.dateFrom, intent.dateTo)
                                    publish(Label.RedrawCalendarDataSet)
                                    publish(
                                        Label.SendUpdatePeriodEvent(
                                            range = SbisPeriodPickerRange(start = intent.dateFrom, end = intent.dateTo)
                                        )
                                    )
                                    dispatch(
                                        Message.SelectPeriod(intent.dateFrom, intent.dateTo, SelectionType.COMPLETE_SELECTION)
                                    )
                                } else {
                                    publish(
                                        Label.ClosePeriodPicker(
                                            range = SbisPeriodPickerRange(start = intent.dateFrom, end = intent.dateTo)
                                        )
                                    )

                                    dispatch(
                                        Message.SelectPeriod(intent.dateFrom, intent.dateTo, SelectionType.COMPLETE_SELECTION)
                                    )
                                }
                            }
                        }
                        // Second month click: returns to DEFAULT mode and takes the union of the
                        // stored period and the new month. With 1 to 31 March stored, April gives
                        // 1 March to 30 April, and January gives 1 January to 31 March.
                        SelectionMode.MONTH -> {
                            dispatch(Message.SetSelectionMode(SelectionMode.DEFAULT))

                            // A missing stored bound falls back to the intent's own bound, so the
                            // union still works without a stored period.
                            val currentStartPeriod = state.startPeriod ?: intent.dateFrom
                            val currentEndPeriod = state.endPeriod ?: intent.dateTo

                            val resultStartDate =
                                if (currentStartPeriod.timeInMillis > intent.dateFrom.timeInMillis)
                                    intent.dateFrom
                                else
                                    currentStartPeriod

                            val resultEndDate =
                                if (currentEndPeriod.timeInMillis > intent.dateTo.timeInMillis)
                                    currentEndPeriod
                                else
                                    intent.dateTo

                            // A fragment keeps the picker open and reports the range. Any other
                            // picker closes with it. Both paths store it as complete.
                            if (isFragment) {
                                state.calendarStorage.selectDays(resultStartDate, resultEndDate)
                                publish(Label.RedrawCalendarDataSet)
                                publish(
                                    Label.SendUpdatePeriodEvent(
                                        range = SbisPeriodPickerRange(start = resultStartDate, end = resultEndDate)
                                    )
                                )
                            } else {
                                publish(
                                    Label.ClosePeriodPicker(
                                        range = SbisPeriodPickerRange(start = resultStartDate, end = resultEndDate)
                                    )
                                )
                            }

                            dispatch(Message.SelectPeriod(resultStartDate, resultEndDate, SelectionType.COMPLETE_SELECTION))
                        }
                    }
                }
                is Intent.SelectQuantum -> {
                    // Если необходимо выбрать только одну дату, запрещаем
                    // перенести пользователя в определенный период интервала,
                    // по скольку выбор quantum(период интервала) изменяют выбранную дату
                    if (isOneDaySelection) {
                        // With one-day selection a quantum is ignored, because picking one would
                        // replace the chosen date.
                        return
                    }

                    val state = getState()

                    // The intent's own type is used as the new selection type for the reset check.
                    checkAndResetPreviousSelection(
                        newSelectionType = intent.type,
                        previousSelectionType = state.selectionType,
                        startPeriod = state.startPeriod,
                        endPeriod = state.endPeriod,
                        calendarStorage = state.calendarStorage
                    )

                    // Marks the quantum and then closes the picker unconditionally, even inside a
                    // fragment. The selection is always stored as complete.
                    state.calendarStorage.selectQuantum(intent.dateFrom, intent.dateTo)

                    publish(Label.ClosePeriodPicker(SbisPeriodPickerRange(intent.dateFrom, intent.dateTo)))
                    dispatch(Message.SelectPeriod(intent.dateFrom, intent.dateTo, SelectionType.COMPLETE_SELECTION))
                }
                is Intent.SelectYear -> {
                    // Если необходимо выбрать только одну дату, запрещаем
                    // перенести пользователя в определенный год, так как это не
                    // то же самое что и открыть страницу пикера, по скольку
                    // выбор года изменяют выбранную дату
                    if (isOneDaySelection) {
                        // With one-day selection a year tap is ignored, because it would replace
                        // the chosen date.
                        return
                    }

                    val state = getState()

                    // dateToRemove clones the start before setting it to the last day of its
                    // month, so the Calendar held in state is not changed.
                    val previousSelectionDropped = checkAndResetPreviousSelection(
                        newSelectionType = SelectionType.YEAR,
                        previousSelectionType = state.selectionType,
                        startPeriod = state.startPeriod,
                        endPeriod = state.endPeriod,
                        dateToRemove = {
                            (state.startPeriod?.clone() as? Calendar)?.apply {
                                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                            }
                        },
                        calendarStorage = state.calendarStorage
                    )

                    val (startPeriod, endPeriod) = if (previousSelectionDropped)
                        intent.date to null
                    else
                        getPresetPeriod(
                            startPeriod = state.startPeriod,
                            date = intent.date
                        )

                    // The mapper moves dates to getLastDateOfYear of their year. endDateSafe
                    // closes an open period the same way, using the start's year.
                    with(getNewPeriod(startPeriod, endPeriod) { date -> getLastDateOfYear(date.getYear()) }) {
                        val (startDate, endDate) = this
                        val endDateSafe = endDate ?: getLastDateOfYear(startDate.getYear())

                        // Marks the year before the close check. The end may be null when the
                        // period is still open.
                        state.calendarStorage.selectYear(startDate, endDate)

                        val isClosePeriodPicker = isClosePeriodPicker(
                            isSingleClick = state.isSingleClick,
                            endPeriod = endDate
                        )

                        if (isClosePeriodPicker) {
                            publish(
                                Label.ClosePeriodPicker(
                                    SbisPeriodPickerRange(start = startDate, end = endDateSafe)
                                )
                            )
                            dispatch(Message.SelectPeriod(startDate, endDate, SelectionType.COMPLETE_SELECTION))
                        } else {
                            publish(Label.RedrawCalendarDataSet)
                            // Scrolls to the chosen start. An anchor date still overrides it in
                            // the UpdateScrollPosition branch.
                            executeIntent(
                                intent = Intent.UpdateScrollPosition(startDate)
                            )
                            publish(
                                Label.SendCalendarUpdatedToParent(
                                    startPeriod = startDate,
                                    endPeriod = endDateSafe,
                                    mode = SbisPeriodPickerMode.YEAR
                                )
                            )

                            // An unfinished year selection keeps the YEAR type, so the next year
                            // tap can complete the range.
                            dispatch(Message.SelectPeriod(startDate, endDate, SelectionType.YEAR))
                        }
                    }
                }
                is Intent.UpdateCounters -> {
                    // Does nothing when no counters factory was supplied.
                    dayCountersInteractor?.load(intent.range)
                }
                // A scroll intent with no date goes to today, unless an anchor date overrides it.
                // The parent is told separately.
                Intent.UpdateScrollToCurrentDay -> {
                    executeIntent(
                        intent = Intent.UpdateScrollPosition()
                    )
                    publish(label = Label.SendUpdateScrollToCurrentDayToParent)
                }
                is Intent.UpdateScrollPosition -> {
                    // The anchor date takes priority over any date in the intent. When an anchor
                    // date is set, every UpdateScrollPosition scrolls to it.
                    val scrollDate = anchorDate ?: intent.scrollDate ?: Calendar.getInstance()
                    publish(label = Label.ScrollToDate(scrollDate, intent.yearLabelScrollDate))
                }

                is Intent.ScrollToSelectedDate -> {
                    // The same date is used for both the calendar and the year label.
                    publish(label = Label.ScrollToDate(intent.date, intent.date))
                }

                is Intent.UpdateMarkedYearLabel -> {
                    // Changes the marked years in the stored storage and publishes the items the
                    // storage returns.
                    val items = getState().calendarStorage.updateMarkedYears(intent.year)
                    publish(Label.UpdateYearLabelItems(items))
                }
            }
        }

        /**
         * Returns true when a reload can be skipped, meaning the window already extends at least
         * two years past the requested year in the paging direction. Example: with a window ending
         * in 2026, a forward request for 2024 skips (2026 >= 2026), but one for 2025 loads. A null
         * year or an unset window always loads.
         */
        private fun checkReloadCalendar(newCalendarYear: Int?, state: State, isForward: Boolean): Boolean {
            val startCalendarYear = state.startCalendar?.getYear()
            val endCalendarYear = state.endCalendar?.getYear()

            return newCalendarYear != null
                    && startCalendarYear != null
                    && endCalendarYear != null
                    && (
                (isForward && endCalendarYear >= newCalendarYear + 2)
                        || (!isForward && startCalendarYear <= newCalendarYear - 2)
                )
        }
    }

    /**
     * Редуцер получения новых состояний сторы
     */
    private class ReducerImpl : Reducer<State, Message> {

        /**
         * Each message is applied as a copy of State. CalendarLoaded and both Update messages
         * clear pageData, CalendarPageLoaded sets only pageData, and ResetSelection leaves
         * selectionMode unchanged. Day marks live in the CalendarStorage object, which the
         * executor changes in place and the reducer never copies.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.CalendarLoaded -> copy(
                calendarStorage = msg.storage,
                pageData = null,
                startCalendar = msg.startCalendar,
                endCalendar = msg.endCalendar,
                startPeriod = msg.dateFrom,
                endPeriod = msg.dateTo
            )
            is Message.ResetSelection -> copy(
                startPeriod = null,
                endPeriod = null,
                selectionType = SelectionType.NO_SELECTION
            )
            is Message.SelectDay -> copy(
                startPeriod = msg.startDate,
                endPeriod = msg.endDate,
                selectionType = msg.type
            )
            is Message.SelectPeriod -> copy(
                startPeriod = msg.dateFrom,
                endPeriod = msg.dateTo,
                selectionType = msg.type
            )
            is Message.SetSelectionMode -> copy(selectionMode = msg.selectionMode)
            is Message.UpdateCalendarEndDate -> copy(
                calendarStorage = msg.storage,
                pageData = null,
                endCalendar = msg.date
            )
            is Message.UpdateCalendarStartDate -> copy(
                calendarStorage = msg.storage,
                pageData = null,
                startCalendar = msg.date
            )
            is Message.CalendarPageLoaded -> copy(pageData = msg.pageData)
        }
    }

}
