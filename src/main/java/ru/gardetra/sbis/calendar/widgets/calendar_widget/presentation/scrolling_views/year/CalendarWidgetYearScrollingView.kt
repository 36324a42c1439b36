/*
 * Year-scrolling widget view. It configures the endless year calendar's layout, sends date clicks
 * to the year view model, and re-emits that model's main-event stream through its own shared flow.
 * The view model is taken lazily from the hosting fragment's store, so it is used only once the
 * view sits inside a fragment. The click result therefore travels from `onDateClick` to
 * `readDayMainEvent`, then to the view model's flow, and then to `mainEventFlow`.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.year

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.CalendarYearData
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.YearEndlessScrollingCalendarView
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.widgets.calendar_widget.databinding.CalendarEventsMonthComponentsYearCalendarViewBinding
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.CalendarWidgetScrollingViewApi
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.CalendarWidgetScrollingViewBase
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.year.view_model.CalendarWidgetYearViewModel
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.year.view_model.CalendarWidgetYearViewModelFactory
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF

internal class CalendarWidgetYearScrollingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CalendarWidgetScrollingViewBase<CalendarYearData, YearEndlessScrollingCalendarView>(
    context,
    attrs,
    defStyleAttr,
),
    CalendarWidgetScrollingViewApi {

    /**
     * Has no replay and no buffer. `emit` suspends until every current subscriber takes the value,
     * and values emitted with no subscriber are lost.
     */
    private val _mainEventFlow = MutableSharedFlow<EventDto?>()

    /**
     * `findFragment` runs on first access and throws `IllegalStateException` if the view is not
     * inside a fragment, so this must not be touched before the view is attached.
     */
    override val viewModel: CalendarWidgetYearViewModel by lazy {
        ViewModelProvider(
            findFragment<Fragment>(),
            CalendarWidgetYearViewModelFactory()
        ).get(CalendarWidgetYearViewModel::class.java)
    }

    /**
     * This is a property initializer, so the layout is inflated into this view before `init` runs,
     * which lets `init` reach `calendarView`.
     */
    private val binding = CalendarEventsMonthComponentsYearCalendarViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    override val headerLayout: TextView
        get() = binding.calendarEventMonthComponentsHeader
    override val calendarView: YearEndlessScrollingCalendarView
        get() = binding.calendarEventsMonthComponentsMonthsListView

    /**
     * Exposes the mutable flow itself, so outside code can both collect and emit.
     */
    val mainEventFlow: MutableSharedFlow<EventDto?>
        get() = _mainEventFlow

    init {
        with(calendarView) {
            setYearHeaderHolderCreator(WidgetYearHeaderHolderCreator())
            // The ratio `0.5f` is passed to the calendar as is.
            setDaysAspectRatio(0.5f)
            setDaysCellSpacing(dpF(context.resources, 1))
            // Landscape gives three month columns and portrait gives two. This is decided once at
            // construction and is not re-evaluated here if orientation changes.
            setSpanCount(if (DeviceConfigurationUtils.isLandscape(context)) 3 else 2)
            setColumnSpacing(dp(context.resources, 12))
            setMonthHeaderCreator(WidgetYearMonthHeaderCreator())
            // A tap only asks the view model to read that day's main event; the answer arrives
            // later through `mainEventFlow`.
            onDateClick = { date ->
                viewModel.readDayMainEvent(date)
            }
        }
    }

    /**
     * The header shows just the year number as digits.
     */
    override fun getHeaderText(date: LocalDate): String = date.year.toString()

    /**
     * A new collection starts on every attach in `viewScope`. Each event is forwarded with `emit`,
     * so a slow collector of `mainEventFlow` holds back this forwarding.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.mainEventFlow
            .onEach { _mainEventFlow.emit(it) }
            .launchIn(viewScope)
    }
}
