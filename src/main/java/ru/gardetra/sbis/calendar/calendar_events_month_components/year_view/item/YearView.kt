package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_events_month_components.data.YearDayData
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.YearMonthHeaderCreator
import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.YearMonthHeaderCreatorDefault
import ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.year.YearMonthsSpacesItemDecoration
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

/**
 * Кастомная вьюха месяцев в годовом виде.
 *
 * @property onMonthClick колбэк клика по месяцу.
 * @property onDayClick колбэк клика по дате.
 *
 * @param spanCount количество колонок в гриде годовой сетки.
 * @param spacing отступы между месяцами.
 * @param dayAspectRatio соотношение сторон дня.
 * @param daysCellSpacing расстояние между ячейками дней.
 * @param daysCornerRadius радиус закругления ячеек дней.
 * @param monthHeaderCreator кастомный адаптер информации для хедера.
 */
class YearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    spanCount: Int,
    spacing: Int,
    dayAspectRatio: Float,
    daysCellSpacing: Float,
    daysCornerRadius: Float,
    monthHeaderCreator: YearMonthHeaderCreator
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Конструктор с параметрами сетки по умолчанию.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : this(
        context,
        attrs,
        defStyle,
        context.resources.getInteger(ru.gardetra.sbis.calendar.design.R.integer.calendar_design_year_calendar_column_count),
        context.resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_year_month_padding).toInt(),
        1f,
        0f,
        0f,
        YearMonthHeaderCreatorDefault()
    )

    /**
     * Applies the base theme only in the layout editor preview, so that theme attributes read by
     * the views below resolve there.
     */
    init {
        if (this.isInEditMode) {
            context.theme.applyStyle(R.style.BaseAppTheme, true)
        }
    }

    /**
     * Property initializers run in declaration order, after the first init block; the adapter
     * takes the day cell parameters straight from the constructor.
     */
    private val yearAdapter = CalendarYearAdapter(
        dayAspectRatio,
        daysCellSpacing,
        daysCornerRadius,
        monthHeaderCreator
    )

    /**
     * A fixed id lets the RecyclerView save and restore its state; nested scrolling is off so
     * scrolling goes to the outer container.
     */
    private val recyclerView = RecyclerView(context).also {
        it.id = ru.gardetra.sbis.calendar.calendar_events_month_components.R.id.calendar_events_month_components_year_list
        it.isNestedScrollingEnabled = false
    }

    init {
        orientation = VERTICAL

        // The order of addView calls sets the vertical order: the grid first, then the separator
        // line under it with an X2S top offset.
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val borderView = View(context)
        borderView.setBackgroundColor(
            SeparatorColor.DEFAULT.getValue(context)
        )

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            BorderThickness.S.getDimenPx(context)
        )
        params.topMargin = Offset.X2S.getDimenPx(context)

        addView(borderView, params)

        // spanCount must be at least 1, or GridLayoutManager throws; the decoration gets the same
        // spanCount so spacing matches the columns.
        val layoutManager = GridLayoutManager(context, spanCount)
        val itemDecoration =
            YearMonthsSpacesItemDecoration(spanCount, spacing)

        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(itemDecoration)
        // With no animator, notifyItemRangeChanged redraws the items without a change animation.
        recyclerView.itemAnimator = null //убираем анимацию
        recyclerView.adapter = yearAdapter
    }

    /**
     * Метод для установки данных по годам.
     *
     * @param year год, для которого требуется показать месяцы.
     * @param yearMonthsData Map<[LocalDate], List<[YearDayData]>>, где:
     *      [LocalDate] - дата первого дня месяца.
     *      [YearDayData] - событие в данный день.
     */
    fun setData(
        year: Int,
        yearMonthsData: Map<LocalDate, List<YearDayData>>?
    ) {
        with(yearAdapter) {
            this.year = year
            // Null is treated as an empty map, so months still show, just without day data.
            data = yearMonthsData ?: mapOf()
            // Reports content changes over the current item count only, not insertions or
            // removals.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * Колбэк клика по дате.
     */
    var onDayClick: ((LocalDate) -> Unit)?
        get() = yearAdapter.onDateClick
        set(value) {
            // The callback lives only in the adapter; the view keeps no copy.
            yearAdapter.onDateClick = value
        }

    /**
     * Колбэк клика по месяцу.
     */
    var onMonthClick: ((LocalDate) -> Unit)?
        get() = yearAdapter.onMonthClick
        set(value) {
            yearAdapter.onMonthClick = value
        }
}
