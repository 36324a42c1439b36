/*
 * Supplies the header cells of a schedule grid: one text cell per day in month mode, or per month
 * in year mode, with the count taken from viewMode.itemCount. Each position is an offset from
 * baseDate measured from viewMode.middlePosition, so the middle cell shows baseDate and its
 * neighbours step by one day or one month. Day data from setDays only affects the colour of cells
 * in month mode. Taps are forwarded through onClickHeaderDate with the cell's date.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.data.EventType
import ru.gardetra.sbis.calendar.working_schedule.R
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.CalendarViewMode
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.DateUtils
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.ScheduleGridMetrics
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Адаптер даты для [ScheduleGridView]
 *
 * @property baseDate опорная дата
 * @property viewMode режим отображения календаря
 * @property days дни с которыми работаем
 */
internal class WeekDaysAdapter(
    private val baseDate: LocalDate = LocalDate.now(),
    private val viewMode: CalendarViewMode = CalendarViewMode.MONTH,
    private var days: Map<LocalDate, Day> = emptyMap()
) : RecyclerView.Adapter<WeekDaysAdapter.DayNumberViewHolder>() {

    /**
     * Листенер нажатия на дату
     */
    var onClickHeaderDate: ((LocalDate) -> Unit)? = null

    override fun getItemCount() = viewMode.itemCount

    /**
     * Сохранение дней
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDays(days: Collection<Day>) {
        // Days are keyed by date so binding can look one up directly; if two days share a date,
        // the later one in the collection wins.
        this.days = days.associateBy { it.date }
        // Year cells never read days, so only month mode needs a full rebind.
        if (viewMode == CalendarViewMode.MONTH) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: DayNumberViewHolder, position: Int) {
        when (viewMode) {
            CalendarViewMode.MONTH -> bindMonthMode(holder, position)
            CalendarViewMode.YEAR -> bindYearMode(holder, position)
        }
    }

    private fun bindMonthMode(holder: DayNumberViewHolder, position: Int) {
        // The position equal to middlePosition gives baseDate; one past it gives the next day, and
        // one before it gives the previous day.
        val date = baseDate.plusDays(position - viewMode.middlePosition)
        val day = days[date]
        // A date with no Day record counts as an ordinary working day.
        val isHoliday = (day?.isHoliday == true || day?.type == EventType.DAY_OFF)

        with(holder.textView) {
            contentDescription = DateUtils.getDateFullString(date)
            text = date.dayOfMonth.toString()
            typeface = Typeface.defaultFromStyle(if (date == LocalDate.now()) Typeface.BOLD else Typeface.NORMAL)
            setTextColor(
                if (isHoliday) {
                    TextColor.PRIMARY.getValue(context)
                } else {
                    TextColor.DEFAULT.getValue(context)
                }
            )
            // The listener is replaced on every bind, so a recycled cell reports its current date
            // and not an older one.
            setOnClickListener { onClickHeaderDate?.invoke(date) }
        }
    }

    private fun bindYearMode(holder: DayNumberViewHolder, position: Int) {
        val date = baseDate.plusMonths(position - viewMode.middlePosition)

        with(holder.textView) {
            text = DateUtils.getShortMonthName(date)
            // The cell is bold only when the shifted date equals today, which also requires
            // baseDate's day of month to match today's.
            typeface = Typeface.defaultFromStyle(if (date == LocalDate.now()) Typeface.BOLD else Typeface.NORMAL)
            setTextColor(TextColor.DEFAULT.getValue(context))
            setOnClickListener {
                // The cell for the current day passes today's date unchanged; any other cell
                // passes the first day of its month, so a cell built with day 15 reports day 1.
                val newDate = if (date == LocalDate.now()) date else date.withDayOfMonth(1)
                onClickHeaderDate?.invoke(newDate)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayNumberViewHolder {
        // The width is the rounded cell metric for this mode and never drops below 1 px.
        val viewWidth = max(1, ScheduleGridMetrics.cellWidthPx(viewMode).roundToInt())
        val viewHeight = ScheduleGridMetrics.pickerCellHeightPx()

        val view = SbisTextView(parent.context).apply {
            id = R.id.work_schedule_date
            layoutParams = ViewGroup.LayoutParams(viewWidth, viewHeight)
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // This colour is only a starting value; month-mode binding overwrites it for each day.
            setTextColor(TextColor.DEFAULT.getValue(context))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScheduleGridMetrics.eventTextSizePx(context))
        }

        return DayNumberViewHolder(view)
    }

    /**
     * Вью холдер дня
     */
    class DayNumberViewHolder(
        val textView: SbisTextView
    ) : RecyclerView.ViewHolder(textView)
}
