/*
 * Shows the widget's month calendar as an endless scrolling list under a month header. It inflates
 * a layout with a header TextView and a MonthEndlessScrollingCalendarView, and gives both to the
 * shared base class together with a view model. During construction it installs widget-specific
 * creators for day cells and month headers. Once startCollectingData runs, clicks on day cells are
 * passed on as (event, date) pairs through monthItemClick.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.MonthEndlessScrollingCalendarView
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.widgets.calendar_widget.databinding.CalendarEventsMonthComponentsCalendarViewBinding
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.CalendarWidgetScrollingViewBase
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month.item.WidgetMonthHeaderHolderCreator
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month.item.WidgetMonthItemCreator
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month.view_model.CalendarWidgetMonthViewModel
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month.view_model.CalendarWidgetMonthViewModelFactory

/**
 * Месячный скролл календаря в виджете.
 *
 */
internal class CalendarWidgetMonthScrollingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CalendarWidgetScrollingViewBase<MonthViewData, MonthEndlessScrollingCalendarView>(
        context,
        attrs,
        defStyleAttr
    ),
    CalendarWidgetMonthScrollingViewApi {

    /**
     * Created with default settings, so there is no replay and no buffer: a click emitted while
     * nothing collects monthItemClick is lost, not queued.
     */
    private val _monthItemClick = MutableSharedFlow<Pair<EventDto, LocalDate>>()
    override val monthItemClick: Flow<Pair<EventDto, LocalDate>>
        get() = _monthItemClick

    /**
     * Uses the two-argument inflate with this view as parent, so the inflated children become
     * children of this view. Nothing else needs to be added later.
     */
    private val binding =
        CalendarEventsMonthComponentsCalendarViewBinding.inflate(LayoutInflater.from(context), this)

    override val headerLayout: TextView
        get() = binding.calendarEventMonthComponentsHeader

    override fun getHeaderText(date: LocalDate): String =
        Utils.TimeUtils.getMonthAndYearString(date)

    /**
     * Lazy because findFragment throws unless the view already sits inside a fragment's view
     * hierarchy, so it cannot run in the constructor. The provider is scoped to that fragment, so
     * every access for the same fragment returns the same view model instance.
     */
    override val viewModel: CalendarWidgetMonthViewModel by lazy {
        ViewModelProvider(
            findFragment<Fragment>(),
            CalendarWidgetMonthViewModelFactory()
        ).get(CalendarWidgetMonthViewModel::class.java)
    }

    /**
     * Reads through the binding on each access. The binding is a field initialised above init, so
     * it is already set when the init block runs.
     */
    override val calendarView: MonthEndlessScrollingCalendarView
        get() = binding.calendarEventsMonthComponentsMonthsListView

    /**
     * Both creators are set during construction, so they are in place before startCollectingData
     * can install the click listener or the base class starts collecting data.
     */
    init {
        calendarView.setMonthItemCreator(WidgetMonthItemCreator())
        calendarView.setMonthHeaderHolderCreator(WidgetMonthHeaderHolderCreator())
    }

    override fun startCollectingData() {
        // Runs the base collection first and only then installs the click listener.
        super.startCollectingData()

        calendarView.setOnItemClickListener { (event, date) ->
            viewScope.launch {
                // Launched on viewScope because emit is a suspend function and the listener is
                // not. Each click starts its own coroutine.
                _monthItemClick.emit(event to date)
            }
        }
    }
}
