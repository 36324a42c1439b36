package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.joda.time.LocalDate
import org.joda.time.Years

import ru.gardetra.sbis.calendar.calendar_events_month_components.data.CalendarYearData
import ru.gardetra.sbis.calendar.calendar_events_month_components.scrolling_view.EndlessScrollingAdapterBase2
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder.YearEventsHolder
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder.YearHeaderHolderBase
import ru.gardetra.sbis.calendar.design.R

/**
 * Адаптер для бесконечно прокручиваемого списка годовых календарей
 * @param context контекст для доступа к ресурсам
 */
internal class YearEndlessScrollingAdapter2(
    context: Context
) : EndlessScrollingAdapterBase2<CalendarYearData>() {

    /**
     * Обработчик нажатий на конкретную дату в ячейках календаря
     */
    var onDateClick: ((LocalDate) -> Unit)? = null

    /**
     * Обработчик нажатий на заголовок месяца
     */
    var onMonthClick: ((LocalDate) -> Unit)? = null

    /**
     * Фабрика для создания бэйджа отображающего год.
     */
    var yearHeaderHolderCreator: YearHeaderHolderCreator = YearHeaderHolderCreatorDefault()

    /**
     * Количество колонок годового календаря
     */
    var spanCount: Int = context.resources.getInteger(R.integer.calendar_design_year_calendar_column_count)

    /**
     * Отступ между месяцами
     */
    var spacing: Int = context.resources.getDimension(R.dimen.calendar_design_year_month_padding).toInt()

    /**
     * Коэффициент соотношения между шириной и высотой дня месяца в нашем годовом календаре
     */
    var daysAspectRatio: Float = 1f

    /**
     * Отступ между днями месяца
     */
    var daysCellSpacing: Float = 0f

    /**
     * Закруглённость угла дней месяца
     */
    var daysCornerRadius: Float = 0f

    /**
     * Creator для заголовков месяцев
     */
    var monthHeaderCreator: YearMonthHeaderCreator = YearMonthHeaderCreatorDefault()

    /**
     * Each year takes two positions, its header and then its events, so year offset 3 gives
     * position 6. Years.yearsBetween counts only whole years.
     */
    override fun positionOfDate(date: LocalDate): Int = Years.yearsBetween(localDateZero, date).years * 2

    /**
     * Integer division maps both positions of a year to one date: positions 4 and 5 both give
     * localDateZero plus 2 years.
     */
    override fun dateByPosition(position: Int): LocalDate = localDateZero.plusYears(position / 2)

    /**
     * Any view type other than YEAR_HEADER gets an events holder. Handlers and layout values are
     * copied into the holder when it is created, so holders made earlier keep the values they were
     * given.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        YEAR_HEADER -> yearHeaderHolderCreator.createHeaderHolder(parent)
        else -> YearEventsHolder(
            parent = parent,
            onDayClick = onDateClick,
            onMonthClick = onMonthClick,
            spanCount = spanCount,
            spacing = spacing,
            dayAspectRatio = daysAspectRatio,
            daysCellSpacing = daysCellSpacing,
            daysCornerRadius = daysCornerRadius,
            monthHeaderCreator = monthHeaderCreator
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header and the events row of a year look up the same entry in data. If there is no
        // entry, null is passed to bindData.
        val date = dateByPosition(position)
        when (getItemViewType(position)) {
            YEAR_HEADER -> (holder as YearHeaderHolderBase).bindData(date.year, data[date]?.legend)
            YEAR_EVENTS -> (holder as YearEventsHolder).bindData(date.year, data[date]?.monthsData)
        }
    }

    companion object {
        private const val YEAR_HEADER = 0
        private const val YEAR_EVENTS = 1
    }
}
