package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.YearDayData
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.YearMonthHeaderCreator
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.YearMonthHeaderCreatorDefault
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.item.YearView
import ru.gardetra.sbis.calendar.design.R

/**
 * Вью холдер года
 *
 * @param onDayClick обработчик клика по ячейке
 * @param onMonthClick обработчик клика по названию месяца
 * @property yearView вью года
 *
 * @param parent вью, которое будет выступать в роли контейнера детей.
 * @param onDayClick обработчик клика по ячейке
 * @param onMonthClick обработчик клика по названию месяца
 * @param spanCount количество столбцов сетки
 * @param spacing отступ отдельного месяца
 * @param dayAspectRatio коэффициент отношения ширины ячейки к высоте в месяце
 * @param daysCellSpacing детали отображения пересечений цветных областей. [RoundedCornerBehaviourStrategy], [SquareBackgroundsStrategy]
 * @param daysCornerRadius угол закругления ячейки
 * @param monthHeaderCreator функция создающая заголовок месяца, по умолчанию заголовок не отображается
 *
 * @see RecyclerView.ViewHolder
 * @see YearView
 *
 */
class YearEventsHolder private constructor(
    private val yearView: YearView,
    onDayClick: ((date: LocalDate) -> Unit)?,
    onMonthClick: ((date: LocalDate) -> Unit)?
) : RecyclerView.ViewHolder(yearView) {

    /**
     * Click handlers are set once at creation, not in bindData, so a recycled holder keeps the
     * same handlers across rebinds.
     */
    init {
        yearView.apply {
            this.onMonthClick = onMonthClick
            this.onDayClick = onDayClick
        }
    }

    /**
     * Инициализирует данными дочерние вью.
     *
     * @param year год
     * @param yearDaysData данные для ячеек года по дням
     */
    fun bindData(year: Int, yearDaysData: Map<LocalDate, List<YearDayData>>?) {
        // A null map is passed to YearView unchanged; this holder does no filtering or defaulting.
        yearView.setData(year, yearDaysData)
    }

    /**
     * Builds the YearView from the parent's context. spanCount and spacing default to values read
     * from the parent's resources, so they follow the current resource configuration unless given
     * explicitly.
     */
    constructor(
        parent: ViewGroup,
        onDayClick: ((LocalDate) -> Unit)?,
        onMonthClick: ((LocalDate) -> Unit)?,
        spanCount: Int = parent.context.resources.getInteger(R.integer.calendar_design_year_calendar_column_count),
        spacing: Int = parent.context.resources.getDimension(R.dimen.calendar_design_year_month_padding).toInt(),
        dayAspectRatio: Float = 1f,
        daysCellSpacing: Float = 0f,
        daysCornerRadius: Float = 0f ,
        monthHeaderCreator: YearMonthHeaderCreator = YearMonthHeaderCreatorDefault()
    ) : this(
        yearView = YearView(
            parent.context,
            spanCount = spanCount,
            spacing = spacing,
            dayAspectRatio = dayAspectRatio,
            daysCellSpacing = daysCellSpacing,
            daysCornerRadius = daysCornerRadius,
            monthHeaderCreator = monthHeaderCreator
        ),
        onDayClick = onDayClick,
        onMonthClick = onMonthClick
    )
}
