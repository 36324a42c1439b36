/*
 * Connects a year date-picker widget to an MVI model and event stream. Model changes go through
 * the renderer's diffs, which either call the widget directly or push values into subjects. Those
 * subjects feed the DatePickerLifeData the widget is given in init. Coroutines launched in init
 * turn the selection and month subjects back into dispatched events. Day coloring merges the
 * model's days with priority types supplied through additionalDaysData.
 */
package ru.gardetra.sbis.calendar.yearpicker.ui

import androidx.annotation.MainThread
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.data.EventType
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties
import ru.gardetra.sbis.calendar.date.view.DatePickerLifeData
import ru.gardetra.sbis.calendar.date.view.FillSelectedDayDrawable
import ru.gardetra.sbis.calendar.date.view.HidableMonthPickerExpandMode
import ru.gardetra.sbis.calendar.date.view.year.Marker
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.yearpicker.databinding.CalendarYearPickerFragmentBinding
import ru.gardetra.sbis.calendar.yearpicker.ui.CalendarYearPickerView.Model
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.subjectProvider

class CalendarYearPickerViewImpl(
    private val binding: CalendarYearPickerFragmentBinding
) : BaseMviView<CalendarYearPickerView.Model, CalendarYearPickerView.Event>(),
    CalendarYearPickerView {

    /**
     * Set by additionalDaysData. On the next monthColoringData render, a date's entry here
     * replaces the type of the model's day for that date.
     */
    private var priorityEvent = mapOf<LocalDate, EventType>()

    /** The coloring data that the model last pushed, without the priority types. */
    private var modelColoringData = mapOf<LocalDate, Day>()

    /**
     * BehaviorSubject replays its latest value, so collecting it in init dispatches the initial
     * (null, null) pair once before any real selection.
     */
    val selectedDatesSubject = BehaviorSubject.createDefault(Pair<LocalDate?, LocalDate?>(null, null))
    /**
     * Has no default value, so nothing is emitted until the model carries a non-null month.
     */
    private val monthSubject: BehaviorSubject<LocalDate> = BehaviorSubject.create()
    private val monthColoringData: BehaviorSubject<Map<LocalDate, Day>> = BehaviorSubject.create()

    /**
     * Built on first use in init. The same instance is also sent with every MonthLoadChanged
     * event.
     */
    private val datePickerLifeData by lazy {
        DatePickerLifeData(
            isDeferredObservable = subjectProvider(BehaviorSubject.createDefault(false)),
            monthObservable = subjectProvider(monthSubject),
            dateSelectionMode = subjectProvider(selectedDatesSubject),
            monthColoringDataMap = monthColoringData,
            loadMonthPeriod = 4,
            expandMode = HidableMonthPickerExpandMode.ALWAYS_EXPANDED
        )
    }

    /**
     * Each block runs only when its property differs from the one in the last rendered model.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(Model::month) { month ->
            if (month != null) {
                monthSubject.onNext(month)
            }
        }

        diff(Model::useHolidayVacation) { useHolidayVacation ->
            binding.fragmentCalendarYearPicker
                .baseProperties
                ?.selectedDayDrawable
                ?.setUseHolidayVacationFlag(useHolidayVacation)
        }

        // Only adds the decoration. A later false leaves it in place.
        diff(Model::addUnwanted) { addUnwanted ->
            if (addUnwanted) {
                binding.fragmentCalendarYearPicker.addUnwantedDecoration()
            }
        }

        diff(Model::intervalSelectDate) { intervalSelectDate ->
            if (intervalSelectDate != null) {
                binding.fragmentCalendarYearPicker.setSelectedDates(intervalSelectDate)
            }
        }

        diff(Model::scrollToDate) { scrollToDate ->
            binding.fragmentCalendarYearPicker.scrollToDate(scrollToDate)
        }

        diff(Model::marker) { marker ->
            binding.fragmentCalendarYearPicker.setMarker(marker)
        }

        diff(Model::isEnabled) { isEnabled ->
            binding.fragmentCalendarYearPicker.setEnabled(isEnabled)
        }

        // The widget is called only when both ends of the pair are non-null.
        diff(Model::initFirstDate) { initFirstDate ->
            val firstDate = initFirstDate?.first
            val lastDate = initFirstDate?.second
            if (firstDate != null && lastDate != null) {
                binding.fragmentCalendarYearPicker.setFirstDate(firstDate, lastDate)
            }
        }

        // Keeps the raw model map so additionalDaysData can re-merge it later. Example: the model
        // has day D with type A and priorityEvent maps D to B, so D is published with type B.
        // Priority dates missing from the model are not added here.
        diff(Model::monthColoringData) { monthColoringData ->
            modelColoringData = monthColoringData
            this@CalendarYearPickerViewImpl.monthColoringData
                .onNext( monthColoringData.mapValues { (date, day) ->
                    priorityEvent[date]?.let { day.copy(type = it) } ?: day
                }.toMap(mutableMapOf()))
        }
    }

    init {
        with(binding.fragmentCalendarYearPicker) {
            setPickerLifeData(datePickerLifeData)
            setBaseProperties(
                DatePickerBaseProperties(
                    2,
                    selectedDayDrawable = FillSelectedDayDrawable(
                        context,
                        SbisColor.Attr(EventTypeColor.VACATION.backgroundColorAttrRes)
                    )
                )
            )
        }

        // If no lifecycle owner is found at construction time, neither collector starts. Widget
        // selections and month changes then never become events.
        binding.root.rootView.findViewTreeLifecycleOwner()?.lifecycleScope?.apply {
            launch {
                selectedDatesSubject.asFlow().collect {
                    dispatch(CalendarYearPickerView.Event.IntervalSelectDatesClick(it))
                }
            }
            launch {
                monthSubject
                    .asFlow()
                    .distinctUntilChanged()
                    .collect {
                        dispatch(CalendarYearPickerView.Event.MonthLoadChanged(it, datePickerLifeData))
                    }
            }
        }
    }

    @MainThread
    fun additionalDaysData(data: HashMap<LocalDate, EventType>) {
        // Publishes the days the model last pushed with the priority days put over them, so the
        // model's other days stay colored.
        priorityEvent = data
        // Starts from a copy so modelColoringData itself stays unmodified. Unlike the renderer,
        // this adds priority days the model lacks, and it replaces the whole Day rather than only
        // its type.
        val newData = HashMap<LocalDate, Day>(modelColoringData)
        priorityEvent.entries.forEach {
            newData[it.key] = Day(type = it.value, date = it.key)
        }
        monthColoringData.onNext(newData)
    }

    /**
     * Like the overrides below, this only dispatches an event and does not touch the widget
     * itself.
     */
    override fun isEnabledPicker(isEnabled: Boolean) {
        dispatch(CalendarYearPickerView.Event.EnabledPicker(isEnabled))
    }

    override fun onPause() {
        dispatch(CalendarYearPickerView.Event.OnPause)
    }

    override fun onResume() {
        dispatch(CalendarYearPickerView.Event.OnResume)
    }

    override fun scrollToDate(date: LocalDate) {
        dispatch(CalendarYearPickerView.Event.ScrollToDate(date))
    }

    override fun selectDates(startDate: LocalDate?, endDate: LocalDate?) {
        // Sends the same event the widget's own selections produce through selectedDatesSubject.
        dispatch(CalendarYearPickerView.Event.IntervalSelectDatesClick(Pair(startDate, endDate)))
    }

    override fun setMarker(marker: Marker?) {
        dispatch(CalendarYearPickerView.Event.SetMarker(marker))
    }
}
