package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.YearDayData
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.YearMonthHeaderCreator

/**
 * Адаптер компонента года [CalendarYearView].
 *
 * @param dayAspectRatio коэффициент отношения ширины ячейки к высоте в месяце [YearMonthViewConstants.DEFAULT_ASPECT_RATIO].
 * @param daysCellSpacing детали отображения пересечений цветных областей [SquareBackgroundsStrategy.BACKGROUND_MAXIMUM], [SquareBackgroundsStrategy.BACKGROUND_MINIMUM], [RoundedCornerBehaviourStrategy.DrawBorderForColors].
 * @param daysCornerRadius угол закругления ячейки.
 * @param monthHeaderCreator функция создающая заголовок месяца, по умолчанию заголовок не отображается.
 *
 */
class CalendarYearAdapter(
    private val dayAspectRatio: Float,
    private val daysCellSpacing: Float,
    private val daysCornerRadius: Float,
    private val monthHeaderCreator: YearMonthHeaderCreator
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Обработчик нажатия на день */
    var onDateClick: ((date: LocalDate) -> Unit)? = null

    /** Обработчик нажатия на заголовок месяца. */
    var onMonthClick: ((date: LocalDate) -> Unit)? = null

    /** Год для вывода данных. */
    var year: Int = LocalDate.now().year

    /**
     * Данные для отображения ячеек года.
     * Ключ - день первый день месяца. Значение - данные для ячеек с указанием диапазона дат.
     *
     */
    var data: Map<LocalDate, List<YearDayData>> = emptyMap()

    /**
     * There is a single view type, so viewType is ignored and every position gets a
     * YearMonthHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        YearMonthHolder(parent, dayAspectRatio, daysCellSpacing, daysCornerRadius, monthHeaderCreator)

    /**
     * The count is fixed at twelve months, so positions run from 0 to 11 whatever data holds.
     */
    override fun getItemCount(): Int = 12

    /**
     * Assigning year or data does not notify the adapter. Rows change only when they are bound
     * again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions are zero-based and Joda months are one-based: position 0 maps to month 1, and
        // position 11 maps to month 12.
        val monthNum = position + 1
        // The lookup key is the first day of the month. An entry keyed by any other day of that
        // month is never found, and that month is bound with null days.
        val month = LocalDate(year, monthNum, 1)
        (holder as YearMonthHolder).bindData(month, data[month], onMonthClick, onDateClick)
    }

    /**
     * Вью холдер для вью месяца.
     *
     * @param monthView вью месяца.
     */
    class YearMonthHolder private constructor(
        private val monthView: YearMonthViewWrapper
    ) : RecyclerView.ViewHolder(monthView) {

        /**
         * Инициализация дочерних вью данными и вспомогательными сущностями для отрисовки данных.
         *
         * @param month месяц для вывода данных в виде даты.
         * @param days данные для ячеек года.
         * @param onMonthClick обработчик нажатия на заголовок месяца.
         * @param onDateClick обаботчик нажатия на день.
         */
        fun bindData(
            month: LocalDate,
            days: List<YearDayData>?,
            onMonthClick: ((date: LocalDate) -> Unit)?,
            onDateClick: ((date: LocalDate) -> Unit)?
        ) {
            // Handlers are reassigned on every bind. Recycled holders therefore pick up the
            // adapter's current handlers, and a null handler clears the old one.
            monthView.apply {
                setData(month, days)
                this.onMonthClick = onMonthClick
                this.onDateClick = onDateClick
            }
        }

        /**
         * @param parent вью, которое будет выступать в роли контейнера детей.
         * @param dayAspectRatio коэффициент отношения ширины ячейки к высоте в месяце.
         * @param daysCellSpacing детали отображения пересечений цветных областей.
         * @param daysCornerRadius угол закругления ячейки.
         * @param monthHeaderCreator функция создающая заголовок месяца, по умолчанию заголовок не отображается.
         *
         */
        constructor(
            parent: ViewGroup,
            dayAspectRatio: Float,
            daysCellSpacing: Float,
            daysCornerRadius: Float,
            monthHeaderCreator: YearMonthHeaderCreator
        ) : this(
            YearMonthViewWrapper(
                parent.context,
                dayAspectRatio = dayAspectRatio,
                cellSpacing = daysCellSpacing,
                daysCornerRadius = daysCornerRadius,
                monthHeaderCreator = monthHeaderCreator
            )
        )
    }
}
