package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.item

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.YearDayData
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.YearMonthHeaderCreator
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.YearMonthHeaderCreatorDefault
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Обертка над сеткой месяца. Содержит заголовок месяца.
 *
 * @see YearMonthView
 *
 * @param context контекст с темой.
 * @param attrs набор атрибутов с дополнительными параметрами [YearMonthViewStyleHolder] для вью
 * @param defStyle деф стиль по аттрибутам темы.
 * @property dayAspectRatio коэффициент отношения ширины ячейки к высоте в месяце [YearMonthViewConstants.DEFAULT_ASPECT_RATIO].
 * @property cellSpacing детали отображения пересечений цветных областей [SquareBackgroundsStrategy.BACKGROUND_MAXIMUM], [SquareBackgroundsStrategy.BACKGROUND_MINIMUM], [RoundedCornerBehaviourStrategy.DrawBorderForColors].
 * @property daysCornerRadius угол закругления ячейки с днем.
 * @param monthHeaderCreator функция создающая заголовок месяца, по умолчанию заголовок [YearMonthHeader] не отображается.
 */
class YearMonthViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val dayAspectRatio: Float = 1f,
    private val cellSpacing: Float = 0f,
    private val daysCornerRadius: Float = 0f,
    monthHeaderCreator: YearMonthHeaderCreator = YearMonthHeaderCreatorDefault()
) : LinearLayout(context, attrs, defStyle) {

    /**
     * This runs while the wrapper is still being constructed. yearMonthView and monthsTitles are
     * not initialized yet, so the creator must not reach them through this view.
     */
    private val titleView: SbisTextView = monthHeaderCreator.createMonthHeader(this)

    private val yearMonthView: YearMonthView = YearMonthView(
        context = context,
        dayAspectRatio = dayAspectRatio,
        cellSpacing = cellSpacing,
        daysCornerRadius = daysCornerRadius
    )

    /**
     * Indexed with monthOfYear - 1, so the array needs at least twelve entries, ordered from the
     * first month to the twelfth.
     */
    private val monthsTitles = context.resources.getStringArray(R.array.common_months)

    /**
     * Обработчик нажатия на день.
     */
    var onDateClick: ((date: LocalDate) -> Unit)?
        get() = yearMonthView.onDateClick
        set(value) {
            // The handler lives on the inner grid view, and the wrapper keeps no copy of its own.
            yearMonthView.onDateClick = value
        }

    /**
     * Обработчик нажатия на заголовок вью месяца.
     */
    var onMonthClick: ((date: LocalDate) -> Unit)?
        get() = yearMonthView.onMonthClick
        set(value) {
            // This is also read by the title's click listener at click time, so a handler assigned
            // after setData still takes effect.
            yearMonthView.onMonthClick = value
        }

    init {
        // The title is added before the grid, which places it above the month grid.
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(yearMonthView)
    }

    /**
     * Инициализация данными заголовка и вью.
     *
     * @param month месяц для вывода данных в виде даты.
     * @param dateCollection данные для ячеек года.
     */
    fun setData(
        month: LocalDate,
        dateCollection: List<YearDayData>?
    ) {
        // monthOfYear runs from 1 to 12 and maps to indices 0 to 11; for example, month 3 reads
        // index 2.
        titleView.text = monthsTitles[month.monthOfYear - 1]
        yearMonthView.setData(month, dateCollection)

        // The listener is replaced on every setData and captures that call's month. Setting a
        // listener makes the title clickable even when onMonthClick is null, in which case a click
        // does nothing.
        titleView.setOnClickListener { onMonthClick?.invoke(month) }
    }
}
