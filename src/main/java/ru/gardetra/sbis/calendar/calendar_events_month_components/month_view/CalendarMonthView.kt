/*
 * Shows one calendar month as a seven-column RecyclerView grid and paints two overlays on it.
 * setNewData feeds the month and its day data to CalendarMonthAdapter. An item decoration spaces
 * cells by row, hatches and outlines unwanted vacation days beneath the cells, and frames the
 * current day above them. The hatch path is cached in hatchOutlineDrawer; onMeasure clears it when
 * the size changes, and drawing rebuilds it lazily. Click callbacks, the view pool and display
 * flags go straight to the adapter.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import java.util.GregorianCalendar

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_events_month_components.data.MonthDrawingItemViewData
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item.CalendarMonthAdapter
import ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item.MonthItemViewBase
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.date.view.HatchWithOutlineDrawer
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor

/**
 * Представление месяца календаря: сетка дней по неделям, элементы дней создаёт [monthItemCreator].
 * Текущий день обводится рамкой, нежелательные дни отпуска - штриховкой с пунктирной обводкой.
 */
class CalendarMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    monthItemCreator: MonthItemCreator = DefaultMonthItemCreator()
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The decoration reads this adapter's itemCount and hasUnwantedVacation, so both follow
     * whatever data was last set.
     */
    private val calendarMonthAdapter = CalendarMonthAdapter(monthItemCreator)

    private val elementsPadding = resources.getDimensionPixelSize(
        ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding_minimum_half
    )

    /**
     * Twice the per-side cell offset, so it equals the gap between neighbouring cells. With
     * elementsPadding of 3 px, each cell gets 3 px per side, the gap is 6 px and the stroke is 6
     * px.
     */
    private val currentDayPaintWidth = 2 * elementsPadding

    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = false
        color = MarkerColor.DEFAULT.getValue(context)
        strokeWidth = currentDayPaintWidth.toFloat()
    }

    private val hatchOutlineDrawer = HatchWithOutlineDrawer(context, (currentDayPaintWidth * 2).toFloat())
    private val unwantedVacDaysPath = Path()

    private val list = RecyclerView(context)

    init {
        orientation = VERTICAL
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        with(list) {
            // Seven columns, one per weekday; the row arithmetic in getItemOffsets divides
            // positions by the same 7.
            layoutManager = GridLayoutManager(context, 7)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val adapterPosition = parent.getChildAdapterPosition(view)
                    if (adapterPosition == RecyclerView.NO_POSITION) return
                    // Example: 35 items give (34 / 7) * 7 = 28, so positions 28 to 34 get the
                    // doubled bottom; 36 items give 35, leaving only position 35 in the last row.
                    val lastRowStartIndex = ((calendarMonthAdapter.itemCount - 1) / 7) * 7
                    // The first and the last rows get a doubled outer padding.
                    rect.set(
                        elementsPadding,
                        if (adapterPosition / 7 == 0) elementsPadding * 2 else elementsPadding,
                        elementsPadding,
                        if (adapterPosition >= lastRowStartIndex) elementsPadding * 2 else elementsPadding
                    )
                }

                // onDraw runs before the cells are drawn, so the hatching sits under the day
                // content; onDrawOver runs after them, putting the current-day frame on top.
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)
                    drawUnwantedVacation(c, parent)
                }

                override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDrawOver(c, parent, state)
                    drawCurrentDay(c, parent)
                }
            })
            adapter = calendarMonthAdapter
        }
    }

    /**
     * Задаёт колбэк нажатия на событие дня.
     */
    fun setOnItemClickListener(listener: ((Pair<EventDto, LocalDate>) -> Unit)?) {
        calendarMonthAdapter.onItemClickListener = listener
    }

    /**
     * Задаёт колбэк длительного нажатия на день.
     */
    fun setOnItemLongClickListener(listener: ((LocalDate) -> Unit)?) {
        calendarMonthAdapter.onItemLongClickListener = listener
    }

    /**
     * Рассчитывает высоту дня на планшете по доступной высоте контейнера [containerHeight].
     */
    fun calculateHeightWithContainerHeight(containerHeight: Int) {
        // Example: a 1000 px container with a 48 px header height passes 1000 - 96 = 904 px to
        // updateTabletItemHeight.
        calendarMonthAdapter.updateTabletItemHeight(
            containerHeight - resources.getDimensionPixelSize(
                ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_header_view_layout_height
            ) * 2
        )
    }

    /**
     * After the pool is replaced, the adapter reports a full change so that every cell is bound
     * again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setViewPool(viewPool: RecyclerView.RecycledViewPool) {
        list.setRecycledViewPool(viewPool)
        calendarMonthAdapter.notifyDataSetChanged()
    }

    fun setCustomisedKey(customisedKey: CustomisedFragmentType) {
        calendarMonthAdapter.customisedKey = customisedKey
    }

    /**
     * Принудительное отображение отметки отчёта.
     */
    fun setShowReportMarkForced(showReportMarkForced: Boolean) {
        calendarMonthAdapter.showReportMarkForced = showReportMarkForced
    }

    /**
     * Устанавливает месяц и данные его дней.
     *
     * @param year год
     * @param month месяц - от 0 (январь) до 11 (декабрь)
     * @param monthData данные дней месяца, null - нет данных
     */
    fun setNewData(year: Int, month: Int, monthData: List<MonthDrawingItemViewData>?) {
        // The month is 0-based, as GregorianCalendar expects, and the date is the 1st of that
        // month; null data becomes an empty list.
        calendarMonthAdapter.setNewData(
            LocalDate.fromCalendarFields(GregorianCalendar(year, month, 1)),
            monthData.orEmpty()
        )
        // Offsets depend on itemCount, and the row count can differ between months, so cached
        // decoration offsets are invalidated after new data.
        list.invalidateItemDecorations()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val oldHeight = measuredHeight
        val oldWidth = measuredWidth
        // Sizes are read before super.onMeasure because it overwrites them. An emptied hatch path
        // makes drawUnwantedVacation refill it for the new canvas size on its next call.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The cached hatch depends on the view size.
        if (oldWidth != measuredWidth || oldHeight != measuredHeight) hatchOutlineDrawer.hatchPath.reset()
    }

    /**
     * Every child must be a MonthItemViewBase or the cast throws, and only the first current day
     * of the shown month is framed. The rectangle sits elementsPadding outside the cell and the
     * stroke is centred on it, so the frame fills the cell's margin without covering the cell.
     */
    private fun drawCurrentDay(canvas: Canvas, parent: RecyclerView) {
        parent.children.map { it as MonthItemViewBase }
            .find { it.isCurrentDay && it.isThisMonthDay }
            ?.apply {
                canvas.drawRect(
                    (left - elementsPadding).toFloat(),
                    (top - elementsPadding).toFloat(),
                    (right + elementsPadding).toFloat(),
                    (bottom + elementsPadding).toFloat(),
                    borderPaint
                )
            }
    }

    private fun drawUnwantedVacation(canvas: Canvas, parent: RecyclerView) {
        // Reset comes first, so rectangles from the previous frame are dropped even when nothing
        // is hatched now.
        unwantedVacDaysPath.reset()
        if (!calendarMonthAdapter.hasUnwantedVacation) return
        parent.children.map { it as MonthItemViewBase }
            .filter { it.isThisMonthDay && it.isUnwantedVacationDay }
            .forEach {
                // Widened rectangles of neighbouring days overlap and merge into one outlined area.
                unwantedVacDaysPath.addRect(
                    it.left.toFloat() - currentDayPaintWidth,
                    it.top.toFloat() - currentDayPaintWidth,
                    it.right.toFloat() + currentDayPaintWidth,
                    it.bottom.toFloat() + currentDayPaintWidth,
                    Path.Direction.CW
                )
            }
        if (unwantedVacDaysPath.isEmpty) return
        // The clip confines the full-canvas hatch to the merged days area; save and restore undo
        // the clip so that later drawing on this canvas is unaffected.
        canvas.save()
        canvas.clipPath(unwantedVacDaysPath)
        if (hatchOutlineDrawer.hatchPath.isEmpty) {
            hatchOutlineDrawer.fillPath(0, canvas.width, 0, canvas.height, hatchOutlineDrawer.hatchPath)
        }
        hatchOutlineDrawer.drawOnlyHatch(canvas, hatchOutlineDrawer.hatchPath)
        hatchOutlineDrawer.drawOnlyBorder(canvas, unwantedVacDaysPath)
        canvas.restore()
    }
}
