/*
 * Builds a scrollable schedule grid with a strip of date header views over it and a white view
 * covering the top-left corner. The grid child starts below a top margin of topHeight. Most sizing
 * properties read and write the grid's GreedPositionHelper, so that helper holds the geometry that
 * the grid and the header share. fillHeader removes every child tagged "date" and returns it to
 * the DateViewRecycler, then asks the helper to place dates and adds new views at the rectangles
 * it gets back. shiftDatesHorizontal only moves those views, and a changed layout with a known
 * column count recomputes cellWidth and rebuilds the header.
 */
package ru.gardetra.sbis.calendar.schedule.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDate
import org.joda.time.MutableDateTime
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.schedule.R
import ru.gardetra.sbis.calendar.schedule.adapter.PositionAdapter
import ru.gardetra.sbis.calendar.schedule.helper.GreedPositionHelper
import ru.gardetra.sbis.calendar.schedule.layout.FixedGridLayoutManager
import ru.gardetra.sbis.calendar.ui.ScrollPosition
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.delegatePropertyMT
import timber.log.Timber
import java.util.UUID
import kotlin.math.max
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.R as DesignR

/**
 * View для построения плоских сеток
 * Этот класс является композитным View и состоит из трех дочерних View:
 * FreePositionGreedView, который и представляет собой сетку
 * Вью слева вверху, которое закрывает угол над заголовками строк
 * DateViewRecycler, который является надстройкой FreePositionGreedView, отрисовывая поверх сетки (нужен для отрисовки вьюшек в нескольких колонках)
 *
 * В комментариях 3 элемента ScheduleView записываются как:
 *
 *                 rowsHeaderWidth
 *               Х_Х_-------------------------
 *               | |          date           |
 * topHeaderHeight topHeader + leftTopView    |
 *               Х_Х_                        dateHeader
 *               | |          date           |
 *                 |                         |
 *                 |  greedView & items      |
 *                 |                         |
 *                 --------------------------
 *                 Х - topRightView
 *
 */
class ScheduleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * COLUMNS_COUNT_UNDEFINED is the default of columnsCount, and isColumnsCountDefined compares
     * against it, so onLayout skips recomputing cellWidth until a column count is given.
     */
    companion object {
        /**
         * флаг отстутствия количества дней в неделе
         */
        private const val COLUMNS_COUNT_UNDEFINED = -1
    }

    /**
     * The grid is built with the same attrs as this view. Horizontal offset changes in its helper
     * redraw it. setWillNotDraw(false) makes the grid's own drawing run. The generated id gives
     * the child a unique view id.
     */
    private val greedView: FreePositionGreedView = FreePositionGreedView(context, attrs, defStyleAttr).apply {
        greedPositionHelper.setOnHorizontalOffsetChanged { invalidate() }
        setWillNotDraw(false)
        id = View.generateViewId()
    }
    /**
     * Высота верхней панели с информацией о месяце
     */
    var topHeaderHeight: Int
        get() = greedPositionHelper.topHeaderHeight
        set(value) { greedPositionHelper.topHeaderHeight = value }
    /**
     * Высота верхней панели с информациб о дате
     */
    var topSubheaderHeight: Int
        get() = greedPositionHelper.topSubheaderHeight
        set(value) { greedPositionHelper.topSubheaderHeight = value }
    /**
     * Адаптер
     */
    var adapter: PositionAdapter<*, *, *, *>? by delegatePropertyMT(greedView::adapter)
    /**
     * Цвет сетки
     */
    var greedLineColor: Int by delegatePropertyMT(greedView::greedLineColor)
    /**
     * Цвет сетки закрепленной зоны
     */
    var pinnedLineColor: Int by delegatePropertyMT(greedView::pinnedLineColor)
    /**
     * Ширина линии основной сетки
     */
    var greedLineStrokeWidth: Float by delegatePropertyMT(greedView::greedLineStrokeWidth)
    /**
     * Задний фон основной сетки
     */
    var greedBackground: Int by delegatePropertyMT(greedView::greedBackground)
    /**
     * Количество элементов по умолчанию
     */
    var defaultItemsCount: Int by delegatePropertyMT(greedView::defaultItemsCount)
    /**
     * Колонки
     */
    var columnsCount = COLUMNS_COUNT_UNDEFINED
    /**
     * Высота ячеек
     */
    var cellHeight: Int
        get() = greedPositionHelper.cellHeight
        set(value) { greedPositionHelper.cellHeight = value }
    /**
     * Высота заполнения ячеек
     */
    var cellFillHeight: Int
        get() = greedPositionHelper.cellFillHeight
        set(value) { greedPositionHelper.cellFillHeight = value }
    /**
     * Ширина ячеек
     */
    var cellWidth: Int
        get() = greedPositionHelper.cellWidth
        set(value) { greedPositionHelper.cellWidth = value }
    /**
     * Минимальная ширина события
     */
    var minimumEventWidth: Int
        get() = greedPositionHelper.minimumEventWidth
        set(value) { greedPositionHelper.minimumEventWidth = value }
    /**
     * Маргин ячеек
     */
    var cellMargin: Int
        get() = greedPositionHelper.cellMargin
        set(value) { greedPositionHelper.cellMargin = value }
    /**
     * Количество закрепленных строк
     */
    var pinnedLinesCount: Int
        get() = greedPositionHelper.pinnedLinesCount
        set(value) { greedPositionHelper.pinnedLinesCount = value }
    /**
     * Высота до которой возможна прокрутка
     */
    var bottomScrollMargin: Int
        get() = greedPositionHelper.bottomScrollMargin
        set(value) { greedPositionHelper.bottomScrollMargin = value }

    /**
     * Максимальная ширина сотрудника при расширении
     */
    var expandedEmployeeWidth: Float
        get() = greedPositionHelper.expandedEmployeeWidth
        set(value) { greedPositionHelper.expandedEmployeeWidth = value }
    /**
     * Слушатель событий прокрутки
     */
    var onScrolled: ((dx: Int, dy: Int) -> Unit)? by delegatePropertyMT(greedView::onScrolled)
    /**
     * Forwards to the grid's scroll-state listener, like onScrolled above.
     */
    var onScrollStateChanged: ((newState: Int) -> Unit)? by delegatePropertyMT(greedView::onScrollStateChanged)
    /**
     * Слушатель изменения состояния DnD
     */
    var dragStateChanged: ((Boolean) -> Unit) by delegatePropertyMT(greedView::dragStateChanged)
    /**
     * Read and written straight on the grid; drag state changes are reported through
     * dragStateChanged.
     */
    var isDragEnabled: Boolean by delegatePropertyMT(greedView::isDragEnabled)
    /**
     * Требуется ли рисовать границы ячеек для первого слобца, который закреплен и не передвигается
     */
    var drawFixedEmployerGrid: Boolean by delegatePropertyMT(greedView::drawFixedEmployerGrid)
    /**
     * Passed through to the grid unchanged.
     */
    var declineScrollX: Boolean by delegatePropertyMT(greedView::declineScrollX)
    /**
     * Passed to the grid as is; this view never calls it.
     */
    var cellBackgroundSelector: ((MutableDateTime, Int) -> Int) by delegatePropertyMT(greedView::cellBackgroundSelector)

    /**
     * Every helper-backed property above reads and writes whichever helper the grid holds right
     * now. Values set before the helper is replaced stay in the old instance.
     */
    var greedPositionHelper: GreedPositionHelper
        get() = greedView.greedPositionHelper
        set(value) {
            greedView.greedPositionHelper = value
        }

    /**
     * Besides the grid, this width sizes the corner view and is taken off the view width when
     * onLayout computes cellWidth.
     */
    var rowsHeaderWidth: Int
        get() = greedPositionHelper.rowsHeaderWidth
        set(value) {
            greedPositionHelper.rowsHeaderWidth = value
        }

    /**
     * A white cover sized (rowsHeaderWidth + expandedEmployeeWidth) by topHeight and moved left by
     * expandedEmployeeWidth. With 80 and 150 it is 230 wide and spans x from -150 to 80.
     */
    private val cornerView: View
    private val dateRecycler: DateViewRecycler

    private var days: Collection<Day>? = null
    /**
     * Keys are LocalDate.toString() values and values are colour ints for the date header text. A
     * date without an entry uses the theme textColor.
     */
    var colorHoliDay = HashMap<String, Int>()

    /**
     * Height of the header band. It is the grid's top margin, the corner height and the y limit
     * below which touches are also sent to the grid.
     */
    private var topHeight = 0

    init {
        val resources = resources
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.ScheduleView, 0, 0)
        try {
            // Each dimension default is 50sp or 44sp turned into pixels. Setting these properties
            // writes into the grid's helper, which already exists because greedView is declared
            // above this block.
            this.topHeaderHeight = arr.getDimension(R.styleable.ScheduleView_topHeaderHeight, TypedValue.applyDimension(COMPLEX_UNIT_SP, 50f, resources.displayMetrics)).toInt()
            this.topSubheaderHeight = arr.getDimension(R.styleable.ScheduleView_topSubheaderHeight, TypedValue.applyDimension(COMPLEX_UNIT_SP, 44f, resources.displayMetrics)).toInt()
            this.topHeight = arr.getDimension(R.styleable.ScheduleView_topHeight, TypedValue.applyDimension(COMPLEX_UNIT_SP, 50f, resources.displayMetrics)).toInt()
            this.greedLineColor = arr.getColor(R.styleable.FreePositionGreedView_greedLineColor, Color.BLACK)
            this.pinnedLineColor = arr.getColor(R.styleable.FreePositionGreedView_pinnedLineColor, Color.BLACK)
            this.greedLineStrokeWidth = arr.getDimension(R.styleable.FreePositionGreedView_greedLineStrokeWidth, 1f)
            this.greedBackground = arr.getColor(R.styleable.FreePositionGreedView_greedBackground, Color.WHITE)

            this.cellHeight = arr.getDimension(R.styleable.FreePositionGreedView_cellHeight, 80f).toInt()
            this.cellFillHeight = arr.getDimension(R.styleable.FreePositionGreedView_cellFillHeight, 80f).toInt()
            this.cellMargin = arr.getDimension(R.styleable.FreePositionGreedView_cellMargin, 5f).toInt()
            this.pinnedLinesCount = arr.getInt(R.styleable.FreePositionGreedView_pinnedLinesCount, 0)
            this.rowsHeaderWidth = arr.getDimension(R.styleable.FreePositionGreedView_rowsHeaderWidth, 80f).toInt()
            this.bottomScrollMargin = arr.getDimension(R.styleable.FreePositionGreedView_bottomScrollMargin, 0f).toInt()
            this.expandedEmployeeWidth = arr.getDimension(R.styleable.FreePositionGreedView_expandedEmployeeWidth, 150f)
            columnsCount = arr.getInteger(R.styleable.FreePositionGreedView_columnsCount, COLUMNS_COUNT_UNDEFINED)
            // Taken from a design dimension resource rather than from an XML attribute.
            minimumEventWidth = context.resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_month_minimum_width)
        } finally {
            // Recycled in finally so the TypedArray is released even when an attribute read
            // throws.
            arr.recycle()
        }

        // The top margin keeps the grid under the header band.
        val greedLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ).apply { topMargin = topHeight }

        addView(greedView, greedLayoutParams)
        cornerView = ImageView(context).apply {
            background = ColorDrawable(Color.WHITE)
            translationX = -expandedEmployeeWidth
        }
        // Added after the grid; bringToFront then places it above the grid in drawing order.
        addView(cornerView, FrameLayout.LayoutParams((rowsHeaderWidth + expandedEmployeeWidth).toInt(), topHeight))
        cornerView.bringToFront()

        // dateRecycler has to be assigned here, before the onHeaderClick delegate below is
        // initialized, because Kotlin runs property initializers and init blocks in declaration
        // order.
        dateRecycler = DateViewRecycler(context).apply {
            // The colours are copied once. Later changes to greedLineColor or greedBackground do
            // not reach the header recycler.
            setLineColor(this@ScheduleView.greedLineColor)
            setBackgroundColor(this@ScheduleView.greedBackground)
        }
    }

    /**
     * Слушатель по нажатию на заголовки дат
     */
    var onHeaderClick: ((localDate: LocalDate) -> Unit)? by delegatePropertyMT(dateRecycler::onHeaderClick)

    private val isColumnsCountDefined: Boolean
        get() = columnsCount != COLUMNS_COUNT_UNDEFINED

    /**
     * Listeners go to the grid, which is the part that scrolls.
     */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        greedView.addOnScrollListener(listener)
    }

    /**
     * Detaches the helper's horizontal-offset listener and the adapter.
     */
    fun clear() {
        greedPositionHelper.setOnHorizontalOffsetChanged(null)
        adapter = null
    }

    fun createAndViewPutHolders() {
        greedView.createAndViewPutHolders()
    }

    /**
     * Delegates to the helper for the given position.
     */
    fun firstVisibleDate(position: Int): LocalDate {
        return greedPositionHelper.firstVisibleDate(position)
    }

    fun getFirstVisibleDate(): LocalDate = greedPositionHelper.firstDateInScreen

    /**
     * The index of the top visible row is the layout manager's vertical offset divided by
     * cellHeight, rounded down: 250 / 80 gives 3. This fails with a cast error if the layout
     * manager is not a FixedGridLayoutManager, and with an ArithmeticException when cellHeight is
     * 0.
     */
    val firstVisiblePosition: Int get() = (greedView.layoutManager as FixedGridLayoutManager).verticalOffset / cellHeight

    /**
     * The row id is asked for only when the top row index is below itemCount, otherwise it is
     * null. The offset inside the row is the helper's verticalOffset modulo cellHeight: 250 % 80
     * gives 10.
     */
    fun getScrollPosition(type: OpeningViewType? = null, function: (Int) -> UUID?): ScrollPosition {
        val itemCount = adapter?.itemCount ?: 0
        val position = (greedView.layoutManager as FixedGridLayoutManager).verticalOffset / cellHeight
        val itemId = if (itemCount > position) function(position) else null
        return ScrollPosition(itemId,
                greedPositionHelper.verticalOffset % greedPositionHelper.cellHeight,
                type, greedPositionHelper.verticalOffset, adapter?.rowsCount ?: 0)
    }

    /**
     * Each invalidate reapplies the grid margin and the corner size and translation, so changes to
     * topHeight, rowsHeaderWidth or expandedEmployeeWidth show up. Assigning layoutParams also
     * requests a new layout.
     */
    override fun invalidate() {
        super.invalidate()
        greedView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ).apply { topMargin = topHeight }
        cornerView.translationX = -expandedEmployeeWidth
        cornerView.layoutParams = FrameLayout.LayoutParams((rowsHeaderWidth + expandedEmployeeWidth).toInt(), topHeight)
    }

    /**
     * A copy of a touch in the header band is moved by -(y + topHeight) and sent to the grid: y 20
     * with topHeight 50 moves to -50. The copy is recycled after dispatch. The original event
     * still goes through normal interception.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.y < topHeight) {
            val newEvent = MotionEvent.obtain(event)
            newEvent.offsetLocation(0f, -event.y - topHeight)
            greedView.dispatchTouchEvent(newEvent)
            newEvent.recycle()
        }
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Exceptions thrown while laying out the children are logged and do not propagate.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            super.onLayout(changed, left, top, right, bottom)
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Runs only when the bounds changed and a column count was set.
        if (changed && isColumnsCountDefined) {
            // The scale is at least 1.4. With width 1080, rowsHeaderWidth 80, 7 columns and
            // scaledDensity equal to density, cellWidth is 1000 * 1.4 / 7 = 200, so the columns
            // together are wider than the visible area.
            val valueScale = max(resources.displayMetrics.scaledDensity / resources.displayMetrics.density, 1.4f)
            this.cellWidth = ((right - left - rowsHeaderWidth) * valueScale / columnsCount).toInt()

            val layoutManager = greedView.layoutManager
            if (layoutManager is FixedGridLayoutManager) {
                // Copies the helper's horizontal offset into the layout manager, then rebuilds the
                // header at the manager's employeeOffset.
                layoutManager.horizontalOffset = layoutManager.greedPositionHelper.horizontalOffset
                fillHeader(layoutManager.employeeOffset)
            }

            // Every cell is rebound because cellWidth has just changed.
            greedView.adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only a touch this frame does not consume is moved by -(y + topHeight) and given to the
        // grid; the grid's result is returned.
        return if (!super.onTouchEvent(event)) {
            event?.offsetLocation(0f, - event.y - topHeight)
            greedView.dispatchTouchEvent(event)
        } else {
            true
        }
    }

    /**
     * Scrolls the grid instead of this frame.
     */
    override fun scrollBy(x: Int, y: Int) {
        greedView.scrollBy(x, y)
    }

    /**
     * x is the date's start position from the helper minus offset; the vertical offset stays as it
     * is.
     */
    fun scrollToDate(date: LocalDate, offset: Int = 0) {
        greedView.scrollTo(greedPositionHelper.calculateStartPosition(date) - offset, greedPositionHelper.verticalOffset)
    }

    /**
     * Converts a row and an offset into pixels: row 3, cellHeight 80 and offset 10 give 250.
     */
    fun scrollToPositionWithOffset(position: Int, offset: Int) {
        scrollToVertOffset(position * cellHeight + offset)
    }

    /**
     * Keeps the current horizontal offset.
     */
    fun scrollToVertOffset(offset: Int) {
        greedView.scrollTo(greedPositionHelper.horizontalOffset, offset)
    }

    /**
     * Rebuilds the header with no horizontal shift.
     */
    fun setData(days: Collection<Day>) {
        this.days = days
        fillHeader(0f)
    }

    @MainThread
    fun fillHeader(deltaX: Float) {
        // Without an adapter the header is left as it is, including any old date views.
        if (adapter == null) return

        (childCount - 1 downTo 0).forEach {
            // Children are walked from last to first so that removing one does not shift the
            // indices still to be visited. Each removed date view goes back to the recycler.
            getChildAt(it)?.apply {
                if ((this.tag as? String) == "date") {
                    removeView(this)
                    dateRecycler.recycle(this)
                }
            }
        }

        // The helper gets a width from a resource and two callbacks. The first returns the natural
        // width of a date's text view, measured with unspecified specs. The second places a header
        // view at each rectangle the helper computes.
        greedPositionHelper.placeDatesOnScreen(resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_year_view_profile_width),
                { date, dateType, contentType ->
                    dateRecycler.getViewForDate(date, dateType, contentType).findViewById<View>(R.id.calendar_schedule_view_text).apply {
                        measure(0, 0)
                    }.measuredWidth
                }
        ) { date, dateType, contentType, rectPosition ->
            val color = colorHoliDay[date.toString()] ?: ThemeUtil.getThemeColorInt(context, DesignR.attr.textColor)
            val resultView = dateRecycler.getViewForDate(date, dateType, contentType, color)
            // New views take the current shift, so they line up with views moved by
            // shiftDatesHorizontal.
            resultView.apply { translationX = deltaX }

            // Margins set the position for later layout passes. The direct measureChild and layout
            // calls place the view at once, without waiting for the next pass.
            addView(resultView, FrameLayout.LayoutParams(rectPosition.right - rectPosition.left, rectPosition.bottom - rectPosition.top).apply {
                leftMargin = rectPosition.left
                topMargin = rectPosition.top
            })
            measureChild(resultView,
                    rectPosition.right - rectPosition.left, rectPosition.bottom - rectPosition.top)
            resultView.layout(rectPosition.left, rectPosition.top, rectPosition.right, rectPosition.bottom)
        }

        // A corner that has not been laid out yet gets a layout request.
        if (cornerView.width == 0) {
            cornerView.requestLayout()
        }
        // Raised again because the date views were added after it and would otherwise draw over
        // it.
        cornerView.bringToFront()
    }

    /**
     * Sets an absolute translation on the date views; it does not add to the current one.
     */
    fun shiftDatesHorizontal(deltaX: Int) {
        (childCount - 1 downTo 0).forEach {
            getChildAt(it)?.apply {
                if ((this.tag as? String) == "date") {
                    translationX = deltaX.toFloat()
                }
            }
        }
        // The corner keeps its base shift: expandedEmployeeWidth 150 and deltaX -30 give -180.
        cornerView.translationX = -expandedEmployeeWidth + deltaX
    }

}
