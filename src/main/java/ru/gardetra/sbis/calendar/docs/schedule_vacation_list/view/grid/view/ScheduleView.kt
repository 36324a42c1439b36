/*
 * ScheduleView is a FrameLayout that hosts a FreePositionGreedView grid below a header strip of
 * height topHeight, with date views and a white corner block drawn inside that strip. Most public
 * properties are bound through delegatePropertyMT to properties of greedView or of its
 * GreedPositionHelper, so values set here are stored in those objects. The init block reads styled
 * attributes into those properties, then adds the grid, then the corner block. onLayout derives
 * cellWidth from the view width and columnsCount and refreshes the grid, while fillHeader rebuilds
 * the date views from the helper's placement. Touches in the header strip are also forwarded to
 * the grid.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.PositionAdapter
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper.GreedPositionHelper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.layout.FixedGridLayoutManager
import ru.gardetra.sbis.calendar.schedule.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R as VacationListR
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.delegatePropertyMT

import timber.log.Timber

/**
 * Вью графика, основанного на [FreePositionGreedView].
 */
class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private var days: Collection<Day>? = null

    /**
     * The grid is built from the same attrs, so it can read its own styled attributes. The
     * listener turns the helper's absolute offsets into a delta, passed as the x argument of
     * onScrolled with y set to 0: offsets 100 then 160 give onScrolled(60, 0).
     */
    private val greedView = FreePositionGreedView(
        context,
        attrs,
        defStyleAttr
    ).apply {
        greedPositionHelper.setOnHorizontalOffsetChanged { oldOffset, newOffset ->
            onScrolled?.invoke(newOffset - oldOffset, 0)
        }
        // Without this call a ViewGroup skips its own onDraw, so the grid would not draw its
        // content.
        setWillNotDraw(false)
        id = generateViewId()
    }

    /**
     * Callback stored on greedView that takes a Boolean drag state.
     */
    var dragStateChanged: (Boolean) -> Unit by delegatePropertyMT(greedView::dragStateChanged)

    /**
     * Флаг показывающий, включена ли возможность перетаскивания ячеек
     */
    var isDragEnabled: Boolean by delegatePropertyMT(greedView::isDragEnabled)

    var postScrollGrid: Boolean by delegatePropertyMT(greedView::postScrollGrid)

    /**
     * Количество столбцов в сетке.
     */
    var columnsCount = COLUMNS_COUNT_UNDEFINED

    /**
     * Задано ли количество столбцов в сетке.
     */
    private val isColumnsCountDefined
        get() = columnsCount != COLUMNS_COUNT_UNDEFINED

    /**
     * Высота шапки.
     */
    var topHeaderHeight
        by delegatePropertyMT(greedPositionHelper::topHeaderHeight)

    /**
     * Высота подшапки.
     */
    var topSubheaderHeight
        by delegatePropertyMT(greedPositionHelper::topSubheaderHeight)

    /*
     * Адаптер, предоставляющий ячейки графика.
     */
    var adapter
            by delegatePropertyMT(greedView::adapter)

    /**
     * Цвет линий сетки.
     */
    var greedLineColor by delegatePropertyMT(greedView::greedLineColor)

    /**
     * Цвет закрепленной линии.
     */
    var pinnedLineColor by delegatePropertyMT(greedView::pinnedLineColor)

    /**
     * Толщина линий сетки.
     */
    var greedLineStrokeWidth by delegatePropertyMT(greedView::greedLineStrokeWidth)

    /**
     * Цвет фона сетки.
     */
    var greedBackground by delegatePropertyMT(greedView::greedBackground)

    /**
     * Replacing the helper swaps it on greedView; rowsHeaderWidth reads whichever helper is
     * current on each access.
     */
    var greedPositionHelper: GreedPositionHelper
        get() = greedView.greedPositionHelper
        set(value) {
            greedView.greedPositionHelper = value
        }

    /**
     * Ширина колонки со списком сотрудников.
     */
    var rowsHeaderWidth: Int
        get() = greedPositionHelper.rowsHeaderWidth
        set(value) {
            greedPositionHelper.rowsHeaderWidth = value
        }

    /**
     * Ширина одной ячейки в сетке.
     */
    var cellWidth
        by delegatePropertyMT(greedPositionHelper::cellWidth)

    /**
     * Высота одной ячейки в сетке.
     */
    var cellHeight
            by delegatePropertyMT(greedPositionHelper::cellHeight)

    /**
     * Высота заполнения ячейки в сетке.
     */
    var cellFillHeight
            by delegatePropertyMT(greedPositionHelper::cellFillHeight)

    /**
     * Минимальная ширина события.
     */
    var minimumEventWidth
        by delegatePropertyMT(greedPositionHelper::minimumEventWidth)


    /**
     * Отступ ячейки.
     */
    var cellMargin
            by delegatePropertyMT(greedPositionHelper::margin)

    /**
     * Количество закрепленных линий.
     */
    var pinnedLinesCount
            by delegatePropertyMT(greedPositionHelper::pinnedLinesCount)

    /**
     * Дополнительный нижний отступ прокрутки.
     */
    var bottomScrollMargin
            by delegatePropertyMT(greedPositionHelper::bottomScrollMargin)

    /**
     * Ширина развёрнутой колонки сотрудников.
     */
    var expandedEmployeeWidth
            by delegatePropertyMT(greedPositionHelper::expandedEmployeeWidth)


    /**
     * Stored on greedView; also invoked with the horizontal delta by the offset listener set on
     * the helper.
     */
    var onScrolled
        by delegatePropertyMT(greedView::onScrolled)

    var onScrollStateChanged
            by delegatePropertyMT(greedView::onScrollStateChanged)

    /**
     * Height of the header strip. It becomes the grid's top margin and the corner block's height,
     * and it marks the zone whose touches are forwarded to the grid.
     */
    private var topHeight = 0

    /**
     * Width is rowsHeaderWidth + expandedEmployeeWidth and it is shifted left by
     * expandedEmployeeWidth, so at rest only rowsHeaderWidth shows: 80 + 150 gives width 230 at
     * translationX -150, leaving 80 px visible.
     */
    private val cornerBlock: View
    /**
     * Pool of header date views: fillHeader returns old ones to it and requests new ones from it.
     */
    private val dateRecycler: DateViewRecycler

    init {
        // greedView is initialized before this block, so these assignments reach its properties
        // and its helper. Header sizes default to 50sp, 44sp and 50sp converted to pixels, while
        // the grid defaults are raw pixel values.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ScheduleView,
            0,
            0
        ).apply {
            try {
                topHeaderHeight = getDimension(
                    R.styleable.ScheduleView_topHeaderHeight,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        50f,
                        this@ScheduleView.resources.displayMetrics
                    )
                ).toInt()
                topSubheaderHeight = getDimension(
                    R.styleable.ScheduleView_topSubheaderHeight,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        44f,
                        this@ScheduleView.resources.displayMetrics
                    )
                ).toInt()
                topHeight = getDimension(
                    R.styleable.ScheduleView_topHeight,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        50f,
                        this@ScheduleView.resources.displayMetrics
                    )
                ).toInt()
                greedLineColor = getColor(
                    R.styleable.FreePositionGreedView_greedLineColor,
                    Color.BLACK
                )
                pinnedLineColor = getColor(
                    R.styleable.FreePositionGreedView_pinnedLineColor,
                    Color.BLACK
                )
                greedLineStrokeWidth = getDimension(
                    R.styleable.FreePositionGreedView_greedLineStrokeWidth,
                    1f
                )
                greedBackground = getColor(
                    R.styleable.FreePositionGreedView_greedBackground,
                    Color.WHITE
                )
                cellHeight = getDimension(
                    R.styleable.FreePositionGreedView_cellHeight,
                    80f
                ).toInt()
                cellFillHeight = getDimension(
                    R.styleable.FreePositionGreedView_cellFillHeight,
                    80f
                ).toInt()
                cellMargin = getDimension(
                    R.styleable.FreePositionGreedView_cellMargin,
                    5f
                ).toInt()
                pinnedLinesCount = getInt(
                    R.styleable.FreePositionGreedView_pinnedLinesCount,
                    0
                )
                rowsHeaderWidth = getDimension(
                    R.styleable.FreePositionGreedView_rowsHeaderWidth,
                    80f
                ).toInt()
                bottomScrollMargin = getDimension(
                    R.styleable.FreePositionGreedView_bottomScrollMargin,
                    0f
                ).toInt()
                expandedEmployeeWidth = getDimension(
                    R.styleable.FreePositionGreedView_expandedEmployeeWidth,
                    150f
                )
                columnsCount = getInteger(
                    R.styleable.FreePositionGreedView_columnsCount,
                    COLUMNS_COUNT_UNDEFINED
                )
                // Taken from a design dimension rather than from the attributes.
                minimumEventWidth = context.resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_month_minimum_width)
            } finally {
                // Inside finally, so the TypedArray is recycled even if a read throws.
                recycle()
            }
        }
        // The grid fills the view except for the header strip, which is kept free by the top
        // margin.
        addView(
            greedView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                topMargin = topHeight
            }
        )

        cornerBlock = ImageView(context).apply {
            background = ColorDrawable(Color.WHITE)
            translationX = -expandedEmployeeWidth
        }

        addView(
            cornerBlock,
            LayoutParams(
                (rowsHeaderWidth + expandedEmployeeWidth).toInt(),
                topHeight
            )
        )
        // Moves the block to the end of the child list so it is drawn over the grid.
        cornerBlock.bringToFront()

        // Date views get the same line and background colors as the grid.
        dateRecycler = DateViewRecycler(context).apply {
            setLineColor(greedLineColor)
            setBackgroundColor(greedBackground)
        }
    }

    /**
     * Выполняет скролл сетки на заданное смещение по горизонтали и вертикали.
     */
    override fun scrollBy(x: Int, y: Int) {
        greedView.scrollBy(x, y)
    }

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        greedView.addOnScrollListener(listener)
    }

    /**
     * The cast throws if the grid's layout manager is not a FixedGridLayoutManager.
     */
    fun getFirstVisiblePosition() = (greedView.layoutManager as FixedGridLayoutManager).firstRow

    fun getLastVisiblePosition() = (greedView.layoutManager as FixedGridLayoutManager).lastRow

    /**
     * Убирает ссылки, которые могут вызвать утечку.
     */
    fun clear() {
        // Drops the offset listener and the adapter.
        greedPositionHelper.setOnHorizontalOffsetChanged(null)
        adapter = null
    }

    /**
     * Reapplies layout params from the current topHeight, rowsHeaderWidth and
     * expandedEmployeeWidth, so changes made after init take effect. Assigning layoutParams also
     * requests a new layout.
     */
    override fun invalidate() {
        super.invalidate()
        greedView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            topMargin = topHeight
        }
        cornerBlock.translationX = -expandedEmployeeWidth
        cornerBlock.layoutParams = LayoutParams(
            (rowsHeaderWidth + expandedEmployeeWidth).toInt(),
            topHeight
        )
    }

    /**
     * Exceptions from the superclass layout are logged, and the code after them still runs.
     * cellWidth is recomputed only when bounds changed and columnsCount is set. It equals
     * max(scaledDensity / density, 1.4) * (width - rowsHeaderWidth) / columnsCount, so a width of
     * 1080, a header of 80 and 10 columns at font ratio 1.0 gives 1.4 * 1000 / 10 = 140.
     */
    @SuppressLint("NotifyDataSetChanged")
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            super.onLayout(changed, left, top, right, bottom)
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (changed && isColumnsCountDefined) {
            cellWidth = (max(
                context.resources.displayMetrics.scaledDensity / context.resources.displayMetrics.density,
                1.4f
            ) * (right - left - rowsHeaderWidth) / columnsCount).toInt()
            // The layout manager takes the helper's horizontal offset, fillHeader runs with
            // employeeOffset, and the adapter is then told that all of its data changed.
            val layoutManager = greedView.layoutManager
            (layoutManager as? FixedGridLayoutManager)?.run {
                horizontalOffset = greedPositionHelper.horizontalOffset
                fillHeader(employeeOffset)
            }
            greedView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Заново размещает даты в шапке, сдвигая их на [deltaX] по горизонтали.
     */
    @MainThread
    fun fillHeader(deltaX: Float) {
        // With no adapter the header is left as it is.
        if (adapter == null) {
            return
        }

        // Walks backwards because removeView shifts the indices of later children. Every child
        // tagged "date" is removed and returned to the recycler.
        for (i in childCount - 1 downTo 0) {
            val view = getChildAt(i)
            val tag = view?.tag
            if (tag == "date") {
                removeView(view)
                dateRecycler.recycle(view)
            }
        }
        // The helper decides where each date goes. measureWidth gets the natural width of a date's
        // text view, measured without constraints. layout adds a themed date view at the given
        // rect and offsets it by deltaX.
        greedPositionHelper.placeDatesOnScreen(
            dateViewWidth = resources.getDimensionPixelSize(VacationListR.dimen.schedule_vacation_list_width),
            measureWidth = { date, scheduleType, ownershipType ->
                val view = dateRecycler.getViewForDate(
                    date,
                    scheduleType,
                    ownershipType
                ).findViewById<View>(R.id.calendar_schedule_view_text)
                view.measure(
                    MeasureSpec.UNSPECIFIED,
                    MeasureSpec.UNSPECIFIED
                )
                view.measuredWidth
            },
            layout = { date, scheduleType, ownershipType, rect ->
                val textColor = ThemeUtil.getThemeColorInt(context, DesignR.attr.textColor)
                val dateView = dateRecycler.getViewForDate(
                    date,
                    scheduleType,
                    ownershipType,
                    textColor
                ).apply {
                    // Header dates are positioned with translationX, as in shiftDatesHorizontal.
                    translationX = deltaX
                }
                addView(
                    dateView, LayoutParams(
                        rect.right - rect.left,
                        rect.bottom - rect.top
                    ).apply {
                        // Margins place the view at the rect.
                        leftMargin = rect.left
                        topMargin = rect.top
                    })
                measureChild(
                    dateView,
                    rect.right - rect.left,
                    rect.bottom - rect.top
                )

                dateView.layout(
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.bottom
                )
            }
        )
        // A width of 0 means the corner block has not been laid out yet, so a layout is requested.
        if (cornerBlock.width == 0) {
            cornerBlock.requestLayout()
        }
        // The dates were just added after the block, so it is brought forward again to cover them.
        cornerBlock.bringToFront()
    }

    /**
     * A touch above topHeight is copied, moved and sent to the grid, and the copy is recycled. The
     * original still goes through normal interception. The vertical offset is -y - topHeight, so
     * the copy always reaches the grid at y = -topHeight: with y 20 and topHeight 50 it moves by
     * -70.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.y < topHeight) {
            MotionEvent.obtain(ev).apply {
                offsetLocation(
                    0f,
                    -ev.y - topHeight
                )
                greedView.dispatchTouchEvent(this)
                recycle()
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * If this view does not consume the event, the same event object is shifted in place and
     * dispatched to the grid. It reaches the grid at y = -topHeight, the same as in
     * onInterceptTouchEvent.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event) || greedView.dispatchTouchEvent(
            event?.apply {
                offsetLocation(
                    0f,
                    -y - topHeight
                )
            }
        )
    }

    /**
     * Keeps the helper's current horizontal offset and changes only the vertical one.
     */
    fun scrollToVertOffset(offset: Int) {
        greedView.scrollTo(greedPositionHelper.horizontalOffset, offset)
    }

    /**
     * Сдвигает даты в шапке по горизонтали на [offset].
     */
    fun shiftDatesHorizontal(offset: Int) {
        // Sets translationX to the offset rather than adding to it, so repeated calls do not add
        // up.
        for (i in childCount - 1 downTo 0) {
            val view = getChildAt(i)
            val tag = view?.tag
            if (tag == "date") {
                view.translationX = offset.toFloat()
            }
        }
        // An offset equal to expandedEmployeeWidth brings the block to 0 and shows its full width:
        // 150 with an expanded width of 150 gives 0.
        cornerBlock.translationX = -expandedEmployeeWidth + offset
    }

    companion object {
        /**
         * Sentinel value: while columnsCount equals it, onLayout leaves cellWidth unchanged.
         */
        private const val COLUMNS_COUNT_UNDEFINED = -1
    }
}
