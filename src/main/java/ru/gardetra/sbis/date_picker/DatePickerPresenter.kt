/*
 * Drives the picker calendar. It owns a CalendarState, a selection strategy chosen by picker type
 * and a DatePickerViewModel, and rebuilds the month or year list when the selection or mode
 * changes. The first attachView sets all of this up, shows the calendar and starts loading days
 * off, day counters, month markers and history; later calls only reshow the calendar. Clicks go
 * through the strategy into updateSelection, which refreshes the view and calls apply once the
 * strategy reports a final choice. apply posts the period to the bus and to the view. destroy ends
 * all subscriptions.
 */
package ru.gardetra.sbis.date_picker

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.items.BottomStubItem
import ru.gardetra.sbis.date_picker.items.CalendarState
import ru.gardetra.sbis.date_picker.items.CalendarVmFactory
import ru.gardetra.sbis.date_picker.selection.SelectionStrategy
import ru.gardetra.sbis.date_picker.selection.SelectionStrategyFactory
import java.util.Calendar

/**
 * Презентер пикера: календарь месяцев или годов, выбор даты или периода по правилам типа пикера,
 * подтверждение выбора.
 */
class DatePickerPresenter(
    private val interactor: DatePickerInteractor,
    private val bus: RxBus,
    private val resourceProvider: ResourceProvider,
    private val periodHelper: PeriodHelper,
    private val calendarVmFactory: CalendarVmFactory,
    private val selectionStrategyFactory: SelectionStrategyFactory,
    private val validator: Validator,
    private val dayCountersRepository: DayCountersRepository?
) {

    /**
     * Holds every subscription; once disposed, anything added later is disposed right away.
     */
    private val disposer = CompositeDisposable()
    /**
     * Null after detachView, so late results do not reach a destroyed view.
     */
    private var view: DatePickerView? = null
    /**
     * Set only by the first attachView; onPeriodClick, apply and initialDate throw if called
     * before it.
     */
    private lateinit var params: DatePickerParams
    private lateinit var state: CalendarState
    private lateinit var strategy: SelectionStrategy
    /**
     * Replaced by the mode in the visual params on the first attach.
     */
    private var mode = Mode.MONTH
    /**
     * Empty until getHistory delivers; passed to the view when the current-periods button is
     * clicked.
     */
    private var recentPeriods: List<Period> = emptyList()

    /** Состояние экрана. */
    lateinit var viewModel: DatePickerViewModel
        private set

    /**
     * Привязать представление [view] пикера с параметрами [params].
     */
    fun attachView(view: DatePickerView, params: DatePickerParams) {
        this.view = view
        // A second attach keeps the existing state and selection and ignores the new params.
        if (::params.isInitialized) {
            showCalendar()
            return
        }
        this.params = params
        state = CalendarState(params.minDate, params.maxDate, params.visualParams.startDayOfWeekIsMonday)
        // A previous selection is limited to the min to max range; no selection stays null.
        state.period = params.selectedPeriod?.let { validator.limit(it, params.minDate, params.maxDate) }
        strategy = selectionStrategyFactory.create(params.pickerType, params.minDate, params.maxDate)
        mode = params.visualParams.mode
        // Current periods are shown only for PERIOD, and the apply button only for DATE and
        // PERIOD.
        viewModel = DatePickerViewModel(
            title = resourceProvider.getString(params.visualParams.title),
            isCurrentPeriodsVisible = params.pickerType == PickerType.PERIOD,
            isApplyVisible = params.pickerType == PickerType.DATE || params.pickerType == PickerType.PERIOD,
            modeClickListener = View.OnClickListener { onModeClick() },
            currentPeriodsClickListener = View.OnClickListener { this.view?.showCurrentPeriods(recentPeriods) },
            applyClickListener = View.OnClickListener { apply() }
        )
        // showCalendar scrolls to initialDate(), and data is loaded around that same date.
        showCalendar()
        loadData(initialDate())
    }

    /** Отвязать представление. */
    fun detachView() {
        view = null
    }

    /** Освободить подписки. */
    fun destroy() {
        disposer.dispose()
    }

    /** Нажат день [day]. */
    fun onDayClick(day: Calendar) {
        // The strategy computes the new selection from the current one and the clicked day.
        updateSelection(strategy.onDayClick(state.period, day))
    }

    /** Нажат месяц, квартал, полугодие или год [period]. */
    fun onPeriodClick(period: Period) {
        // The selection is left unchanged and the strategy is not asked.
        if (params.pickerType == PickerType.DATE || params.pickerType == PickerType.DATE_ONCE) {
            // Для выбора даты нажатие на период открывает его первый месяц.
            period.dateFrom?.let { showMonthOf(it) }
            return
        }
        updateSelection(strategy.onPeriodClick(state.period, period))
    }

    /** Подтвердить выбор. */
    fun apply() {
        // Does nothing without a selection or without a start date.
        val selected = state.period ?: return
        val from = selected.dateFrom ?: return
        // A missing end becomes a one-day period: from = 5 March, to = null gives Period(5 March,
        // 5 March).
        val period = Period(from, selected.dateTo ?: from)
        if (params.pickerType == PickerType.PERIOD) {
            // Only PERIOD pickers save history; a failed save is ignored.
            disposer.add(interactor.saveHistory(period).onErrorComplete().subscribe())
        }
        // The bus event goes out before the view callback, which in the dialog dismisses it.
        bus.post(PeriodPickedEvent(period, params.resultReceiverId))
        view?.onPeriodPicked(period)
    }

    private fun updateSelection(period: Period?) {
        state.period = period
        if (mode == Mode.YEAR) {
            // Выбранность годов, полугодий и кварталов вычисляется при построении списка.
            showCalendar(focus = null)
        } else {
            // In month mode only the text and the list contents are refreshed; the list is not
            // rebuilt.
            viewModel.periodText.set(periodHelper.format(period))
            viewModel.calendarData.notifyChange()
        }
        // A final selection applies without waiting for the apply button.
        if (strategy.isFinal(period)) apply()
    }

    private fun onModeClick() {
        mode = if (mode == Mode.MONTH) Mode.YEAR else Mode.MONTH
        showCalendar()
    }

    private fun showMonthOf(day: Calendar) {
        mode = Mode.MONTH
        showCalendar(day)
    }

    /**
     * Without a focus the list is not scrolled. The mode button is labelled with the mode it
     * switches to.
     */
    private fun showCalendar(focus: Calendar? = initialDate()) {
        viewModel.periodText.set(periodHelper.format(state.period))
        viewModel.modeText.set(
            resourceProvider.getString(if (mode == Mode.MONTH) R.string.date_picker_mode_year else R.string.date_picker_mode_month)
        )
        val items: List<Any> = if (mode == Mode.MONTH) {
            calendarVmFactory.createMonths(state, ::onDayClick)
        } else {
            calendarVmFactory.createYears(state, ::onPeriodClick)
        }
        // The stub goes at the end, so positions of the calendar items are unchanged.
        viewModel.calendarData.set(items + BottomStubItem)
        focus?.let { view?.scrollTo(positionOf(it)) }
    }

    /**
     * In month mode the position is the count of months from minDate: Nov 2020 to Feb 2021 gives 1
     * × 12 + (Feb − Nov) = 12 − 9 = 3. In year mode it is the year difference. Dates before
     * minDate give 0.
     */
    private fun positionOf(day: Calendar): Int {
        val years = day.getYear() - params.minDate.getYear()
        return if (mode == Mode.MONTH) {
            (years * MONTHS_IN_YEAR + day.getMonth() - params.minDate.getMonth()).coerceAtLeast(0)
        } else {
            years.coerceAtLeast(0)
        }
    }

    /**
     * Priority is initPeriodDate, then the start of the selection, then today kept inside the
     * allowed range.
     */
    private fun initialDate(): Calendar =
        params.initPeriodDate ?: state.period?.dateFrom ?: getCurrentDay().let {
            when {
                // With min in 2020 and max in 2025, a today in 2019 gives minDate, a today in 2026
                // gives maxDate, and any other today is kept.
                !validator.isValid(it, params.minDate, params.maxDate) && it.before(params.minDate) -> params.minDate
                !validator.isValid(it, params.minDate, params.maxDate) -> params.maxDate
                else -> it
            }
        }

    /** Загрузить нерабочие дни, счётчики дней, отметки месяцев и историю вокруг даты [focus]. */
    private fun loadData(focus: Calendar) {
        // The window is 12 months on each side: focus in June 2024 gives from = June 2023 via
        // toMonth and to = end of June 2025.
        val from = focus.toMonth().apply { add(Calendar.MONTH, -LOADED_MONTHS) }
        val to = focus.toMonth().apply { add(Calendar.MONTH, LOADED_MONTHS) }.toMonthEnd()
        // Days off are stored as millis of each day's toDay(), and the calendar is redrawn; errors
        // leave the previous days off in place.
        disposer.add(
            interactor.getDaysOff(Period(from, to))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ days ->
                    state.daysOff = days.map { it.toCalendar().toDay().timeInMillis }.toSet()
                    viewModel.calendarData.notifyChange()
                }, { /* нерабочие дни не обязательны */ })
        )
        // Loaded only when a day counters repository exists; counters are keyed by day millis, the
        // same way as days off.
        dayCountersRepository?.let { repository ->
            disposer.add(
                Single.fromCallable { repository.getDayCounters(from, to) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ counters ->
                        state.counters = counters.mapKeys { it.key.toDay().timeInMillis }
                        viewModel.calendarData.notifyChange()
                    }, { /* счётчики не обязательны */ })
            )
        }
        // Markers are loaded only for the focus year and merged into the map by year; the year
        // list is rebuilt only while it is showing.
        disposer.add(
            interactor.getMarkedMonths(focus.getYear())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ months ->
                    state.markedMonths = state.markedMonths + (focus.getYear() to months)
                    if (mode == Mode.YEAR) showCalendar(focus = null)
                }, { /* отметки не обязательны */ })
        )
        // History is only stored; an already open current-period list does not get it.
        disposer.add(
            interactor.getHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ recentPeriods = it }, { /* история не обязательна */ })
        )
    }
}

/**
 * Used by positionOf to turn a year difference into months.
 */
private const val MONTHS_IN_YEAR = 12
/** Сколько месяцев до и после открытого загружается сразу. */
private const val LOADED_MONTHS = 12
