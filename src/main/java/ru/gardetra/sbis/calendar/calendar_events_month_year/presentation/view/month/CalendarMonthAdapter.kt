package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.month

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Адаптер для RecyclerView для отображения дней месяца в календаре.
 */
class CalendarMonthAdapter(private val isTablet: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Функция обработки нажатий на элемент адаптера.
     */
    var onItemClickListener: ((Pair<EventDto, LocalDate>) -> Unit)? = null

    /**
     * Функция обработки длительного нажатия на элемент адаптера.
     */
    var onItemLongClickListener: ((LocalDate) -> Unit)? = null

    /**
     * Флаг, идентифицирующий наличие в периоде случаев нежелательного отпуска сотрудника, для отображения
     * иконки соответствующего маркера.
     */
    var isThereUnwantedVacation: Boolean = false
        private set

    /**
     * Данные о событиях в календаре.
     */
    val data = mutableMapOf<LocalDate, Day2>()

    /** Отображать маркер отчета принудительно, независимо от контейнера,
     *  в котором используется экземпляр MonthItemView.
     **/
    var showReportMarkForced = false

    internal var customisedKey: String = CustomisedFragmentType.EVENTS.key

    /**
     * Месяц, который нужно отобразить в календаре
     */
    var month = LocalDate.now()
        set(value) {
            field = value
            setCalendarMonth(
                value.withDayOfMonth(1)
            )
        }

    /**
     * Месяц, который будет отображен
     */
    private var calendarMonth = LocalDate.now()

    private var tabletItemHeight = 0f

    /**
     * ViewHolder для элемента MonthItemView календаря
     */
    inner class MonthDataHolder(view: View, private val parent: CalendarMonthAdapter) :
        RecyclerView.ViewHolder(view), View.OnLongClickListener {

        /**
         * Элемент, отображающий день в календаре
         */
        var monthItemView: MonthItemView = view as MonthItemView

        init {
            monthItemView.onClick = {
                // Реагируем на клик только если позиция в пределах отображаемого месяца
                if (bindingAdapterPosition >= offsetDays) {
                    parent.onItemClickListener?.invoke(it to monthItemView.date)
                }
            }

            monthItemView.setOnLongClickListener(this)
        }

        override fun onLongClick(view: View): Boolean {

            // Реагируем на клик только если позиция в пределах отображаемого месяца
            if (bindingAdapterPosition >= offsetDays) {
                onItemLongClickListener?.invoke(monthItemView.date)
            }
            // Returns true even for leading cells, so their long press is consumed without a
            // callback.
            return true
        }
    }

    internal var offsetDays = 0

    private var itemsCount = 0

    init {
        calculate(calendarMonth)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun calculate(newMonth: LocalDate) {
        // Joda's dayOfWeek is 1 for Monday to 7 for Sunday, so the grid starts on Monday. For
        // example, a month whose first day is a Wednesday (3) gets 2 leading cells.
        offsetDays = newMonth.dayOfWeek - 1
        // Leading cells plus the days of the month, with no trailing cells. For example, 2 + 31 =
        // 33 items.
        itemsCount = newMonth.dayOfMonth().maximumValue + offsetDays
        notifyDataSetChanged()
    }

    private fun setCalendarMonth(newMonth: LocalDate) {
        // Rebinds only when the first day of the month changes, so setting another date in the
        // same month does not refresh the grid.
        if (calendarMonth != newMonth)
            calculate(newMonth)
        calendarMonth = newMonth
    }

    override fun getItemCount() = itemsCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val startMonthOffsetInWeek = position
        // Leading positions give a negative day number, so their dates fall in the previous month.
        val numberDay = startMonthOffsetInWeek - offsetDays
        val date = calendarMonth.plusDays(numberDay)
        // Day data is looked up only for dates of the shown month, so leading cells bind null.
        val isInsideCalendar = (startMonthOffsetInWeek - offsetDays) in 0 until calendarMonth.dayOfMonth().maximumValue
        val dayOfDate = if (isInsideCalendar) {
            data[date]
        } else {
            null
        }
        with((holder as MonthDataHolder).monthItemView) {
            setViewModel(date, isInsideCalendar, dayOfDate, this@CalendarMonthAdapter.customisedKey)
            setShowReportMarkForced(this@CalendarMonthAdapter.showReportMarkForced)
            invalidate()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (isTablet) {
            MonthEventsItemView(parent.context).also {
                // Height is read only when the view is created, so setContainerHeightForTablet
                // must come first.
                it.setPreferableHeightFromAdapter(tabletItemHeight)
            }
        } else {
            MonthItemView(parent.context)
        }
        return MonthDataHolder(view, this)
    }

    // Высота элемента - шестая часть высоты контейнера
    fun setContainerHeightForTablet(height: Int) {
        // A month covers at most six week rows. For example, 600 gives 100f.
        tabletItemHeight = (height / 6f)
    }

    /**
     * Добавляет данные для календаря и обновляет элементы
     */
    fun setData(dataVal: Map<LocalDate, Day2>) {
        // Merges into the existing map. Dates with the same key are overwritten and none are
        // removed, so the flag below covers all accumulated days.
        data.putAll(dataVal)
        isThereUnwantedVacation = data.values.any(Day2::isUnwantedVacDay)

        notifyItemRangeChanged(0, itemCount)
    }
}
