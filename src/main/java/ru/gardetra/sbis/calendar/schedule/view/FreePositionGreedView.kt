/*
 * Shows schedule positions as a RecyclerView grid whose layout is done by FixedGridLayoutManager,
 * snaps horizontal scrolling to cell edges, and lets the user drag a row-header panel open or shut
 * from the left edge. One greedPositionHelper, chosen from an XML attribute in init, is shared
 * with each layout manager and with the grid drawing inherited from DrawGreedDelegate. Assigning
 * adapter creates a new layout manager, scrolls to the helper's start offset and pre-fills the
 * recycled view pool. EmployeeDrag catches touches that start near the left edge, writes
 * employeeOffset on the layout manager and animates it open or closed on release. scrollTo and
 * onDraw cast layoutManager to FixedGridLayoutManager without a check, so adapter has to be
 * assigned before either runs.
 */
package ru.gardetra.sbis.calendar.schedule.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.rint
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import ru.gardetra.sbis.calendar.schedule.R
import ru.gardetra.sbis.calendar.schedule.adapter.Position
import ru.gardetra.sbis.calendar.schedule.adapter.PositionAdapter
import ru.gardetra.sbis.calendar.schedule.helper.GreedMonthPositionHelper
import ru.gardetra.sbis.calendar.schedule.helper.GreedPositionHelper
import ru.gardetra.sbis.calendar.schedule.helper.GreedYearPositionHelper
import ru.gardetra.sbis.calendar.schedule.layout.FixedGridLayoutManager
import ru.gardetra.sbis.design.utils.delegatePropertyMT
import org.joda.time.LocalDate
import org.joda.time.MutableDateTime
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR

/**
 * Вью гридной сетки для расписания с событиями со свободным позиционированием.
 */
class FreePositionGreedView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), DrawGreedDelegate {

    /**
     * The grab zone counts from the left edge and ends past rowsHeaderWidth; with the panel closed
     * and a layout width of 1000 px it spans rowsHeaderWidth plus 150 px.
     */
    companion object {

        /** Ширина области захвата у левого края (за заголовками строк)
         * в соотношении к ширине layout manager'а.*/
        private const val FEELING_AREA_HORIZONTAL = 0.15
    }

    /** Вспомогательный объект для расчёта расположения сетки. */
    override lateinit var greedPositionHelper: GreedPositionHelper

    /** Дата нажатой ячейки. */
    override var clickedDate: LocalDate? = null

    /** Смещение нажатой ячейки. */
    override var clickedOffset: Int? = null

    /**
     * Being lateinit, it must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var cellBackgroundSelector: (MutableDateTime, Int) -> Int

    /** Флаг отрисовки фиксированной сетки сотрудников. */
    override var drawFixedEmployerGrid = false

    /**
     * Receives every scroll state, not only idle, and is called before the snap to a cell edge.
     */
    var onScrollStateChanged: ((newState: Int) -> Unit)? = null

    /**
     * Gets each dx and dy that the scroll listener reports.
     */
    var onScrolled: ((dx: Int, dy: Int) -> Unit)? = null

    /** Количество холдеров для предзаполнения пула. */
    var defaultItemsCount = 20

    /** Флаг отключения горизонтального скролла, передаётся в [FixedGridLayoutManager]. */
    var declineScrollX = false
        set(value) {
            // Only the layout manager that exists at this moment gets the flag; the adapter setter
            // builds a new manager without copying it.
            field = value
            (layoutManager as? FixedGridLayoutManager)?.declineScrollX = value
        }

    /** Слушатель скролла: пробрасывает события и доводит скролл до границы ячейки. */
    private val scrollListener: RecyclerView.OnScrollListener

    /**
     * Built in init; the stroke width of paint also sets the grid line width in
     * greedPositionHelper.
     */
    override val paint: Paint
    override val paintPinned: Paint
    override val paintCell: Paint

    /**
     * A single instance, registered in init and removed or re-added by isDragEnabled.
     */
    private val employeeDrag: EmployeeDrag = EmployeeDrag()

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ScheduleView, 0, 0)
        try {
            // Mode 1 picks the year helper; any other value, including a missing attribute (read
            // as 0), picks the month helper.
            greedPositionHelper = when (array.getInt(R.styleable.ScheduleView_greedPositionMode, 0)) {
                1 -> GreedYearPositionHelper()
                else -> GreedMonthPositionHelper()
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if building a helper throws.
            array.recycle()
        }

        // включаем вызов onDraw для отрисовки сетки
        setWillNotDraw(false)

        // scrolls
        scrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                onScrollStateChanged?.invoke(newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return // listener реагирует только на остановку
                }
                with(greedPositionHelper) {
                    // Example: cellWidth 100, horizontalOffset 250, rowsHeaderWidth 30 gives (50 +
                    // 30) % 100 = 80, so the view scrolls back 80 px. Kotlin % keeps the sign of
                    // the dividend, so a negative offset can yield a negative rx and a scroll to
                    // the right.
                    val rx = (horizontalOffset % cellWidth + rowsHeaderWidth) % cellWidth
                    if (rx != 0) {
                        // The smooth scroll ends in another idle state; once horizontalOffset has
                        // moved by the same amount, rx is 0 and no further scroll starts.
                        view.smoothScrollBy(-rx, 0)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScrolled?.invoke(dx, dy)
            }
        }
        addOnScrollListener(scrollListener)
        // drag
        addOnItemTouchListener(employeeDrag)

        // Turns off RecyclerView's default item change animations.
        itemAnimator = null

        paint = Paint().apply {
            color = Color.BLACK
            strokeWidth = context.resources.getDimension(CalendarDesignR.dimen.calendar_design_schedule_grid_line_width)
        }
        // Keeps the helper's line width equal to the paint width; the greedLineStrokeWidth setter
        // repeats this step.
        greedPositionHelper.setGridLineWidth(paint.strokeWidth.toInt())

        paintPinned = Paint().apply {
            color = Color.BLACK
        }

        paintCell = Paint().apply {
            color = ContextCompat.getColor(context, CalendarDesignR.color.calendar_design_activity_schedule_view_flexible_background)
        }
    }

    /**
     * Every assignment, even null, replaces the layout manager with a new one bound to the same
     * helper, and the manager is installed before super.setAdapter.
     */
    var adapter: PositionAdapter<*, *, *, *>? by Delegates.observable(null) { _, _, adapter ->
        layoutManager = FixedGridLayoutManager(adapter, greedPositionHelper).also {
            it.greedFixedView = this
        }
        super.setAdapter(adapter)
        // скроллим к начальному смещению за вычетом ширины заголовков строк
        val centralPos = greedPositionHelper.horizontalOffset - greedPositionHelper.rowsHeaderWidth
        // Example: horizontalOffset 500 and rowsHeaderWidth 30 give 470, which the scrollTo
        // override below then aligns to a cell edge.
        scrollTo(centralPos, 0)
        // View type 0 is capped at 30 pooled holders and type 1 at 1000.
        recycledViewPool.setMaxRecycledViews(0, 30)
        recycledViewPool.setMaxRecycledViews(1, 1000)
        // предзаполнение пулов холдерами
        if (adapter != null) {
            // Each pool is only topped up to defaultItemsCount: with 5 holders already pooled and
            // the default 20, 15 more are created.
            if (recycledViewPool.getRecycledViewCount(0) < defaultItemsCount) {
                for (it in recycledViewPool.getRecycledViewCount(0) until defaultItemsCount) {
                    recycledViewPool.putRecycledView(adapter.createViewHolder(this, 0))
                }
            }
            if (recycledViewPool.getRecycledViewCount(1) < defaultItemsCount) {
                for (it in recycledViewPool.getRecycledViewCount(1) until defaultItemsCount) {
                    recycledViewPool.putRecycledView(adapter.createViewHolder(this, 1))
                }
            }
        }
    }

    /**
     * The bound reference captures the helper instance present at construction, which init has
     * already set.
     */
    var initialLocalDate: LocalDate by delegatePropertyMT(greedPositionHelper::initialLocalDate)
    var endLocalDate: LocalDate by delegatePropertyMT(greedPositionHelper::endLocalDate)

    /**
     * Delegates.observable does not run its callback for the initial value, so the background,
     * line and pinned colors change only on assignment.
     */
    var greedBackground: Int by Delegates.observable(Color.BLACK) { _, _, value ->
        setBackgroundColor(value)
    }
    var greedLineColor: Int by Delegates.observable(Color.BLACK) { _, _, value ->
        paint.color = value
    }
    var pinnedLineColor: Int by Delegates.observable(Color.BLACK) { _, _, value ->
        paintPinned.color = value
    }

    var greedLineStrokeWidth: Float by Delegates.observable(1f) { _, _, value ->
        paint.strokeWidth = (rint(value.toDouble())).toFloat()
        greedPositionHelper.setGridLineWidth(paint.strokeWidth.toInt())
        paddingLeftRight = (value / 2).roundToInt()
    }

    /**
     * Stays 2 until greedLineStrokeWidth is assigned, since only that setter changes it.
     */
    override var paddingLeftRight = 2
        private set

    /**
     * Loaded on first use; !! throws if the drawable resolves to null.
     */
    override val shadow: Drawable by lazy {
        ContextCompat.getDrawable(context, CalendarDesignR.drawable.calendar_design_top_shadow)!!
    }

    var isDragEnabled = true
        set(value) {
            // The guard stops the listener from being added twice, which matters because init
            // already adds it while the field starts as true.
            if (field == value) return
            field = value
            if (value) {
                addOnItemTouchListener(employeeDrag)
            } else {
                removeOnItemTouchListener(employeeDrag)
            }
        }

    /**
     * Gets false on every ACTION_DOWN and true on every move while the panel follows the finger.
     */
    var dragStateChanged: (isDragging: Boolean) -> Unit = {}

    val totalWidth get() = greedPositionHelper.totalWidth + greedPositionHelper.rowsHeaderWidth

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // Called after the children are drawn, so the shadow lies on top of them.
        drawShadow(this, canvas)
    }

    override fun drawChild(canvas: Canvas?, child: View?, drawingTime: Long): Boolean {
        // A child whose Position tag has personPosition below pinnedLinesCount is drawn unclipped;
        // a child without a Position tag counts as position 0, so it is treated as pinned whenever
        // pinnedLinesCount is above 0.
        return if (((child?.tag as? Position)?.personPosition ?: 0) < greedPositionHelper.pinnedLinesCount) {
            // pinned
            super.drawChild(canvas, child, drawingTime)
        } else {
            canvas!!.save()
            val clipRect = RectF(canvas.clipBounds)
            // Example: cellHeight 40 and pinnedLinesCount 2 move the clip top down by 80 px, so
            // scrolled rows cannot draw over the pinned rows.
            clipRect.top += (greedPositionHelper.cellHeight * greedPositionHelper.pinnedLinesCount).toFloat()
            canvas.clipRect(clipRect)
            val ret = super.drawChild(canvas, child, drawingTime)
            // Restores the state saved above, so the reduced clip does not carry over to the next
            // child.
            canvas.restore()
            ret
        }
    }

    //**********************************************************************************************
    // Recycling

    /**
     * Заполняет пул переиспользования холдерами.
     */
    fun createAndViewPutHolders() {
        // The ranges are inclusive, so with the default 20 this adds 21 type 0 holders and 41 type
        // 1 holders, whatever the pool already holds.
        adapter?.let { adapter ->
            for (i in 0..defaultItemsCount) {
                recycledViewPool.putRecycledView(adapter.onCreateTIViewHolder(this, 0))
            }
            for (i in 0..defaultItemsCount * 2) {
                recycledViewPool.putRecycledView(adapter.onCreateElViewHolder(this, 1))
            }
        }
    }

    //**********************************************************************************************
    // Scroll

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Refreshed on every draw from the adapter; without an adapter the line count is 0.
        greedPositionHelper.lineCount = adapter?.rowsCount ?: 0

        val employeeOffset = (layoutManager as FixedGridLayoutManager).employeeOffset
        drawGreed(this, canvas, employeeOffset)
    }

    /**
     * Скроллит к позиции, выравнивая смещение по x на границу ячейки.
     */
    override fun scrollTo(x: Int, y: Int) {
        val fixedLayoutManager: FixedGridLayoutManager = layoutManager as FixedGridLayoutManager
        // isForceScroll stays true only for the length of this call.
        fixedLayoutManager.isForceScroll = true
        val doScrollX = x - fixedLayoutManager.horizontalOffset
        val doScrollY = y - fixedLayoutManager.verticalOffset

        if (doScrollX != 0 || doScrollY != 0) {
            with(greedPositionHelper) {
                val pixelXOffset = x % cellWidth
                // Example: cellWidth 100, rowsHeaderWidth 30, current offset 0, x = 250 gives
                // inCellOffset (50 + 30) % 100 = 80 and scrollBy(170); the new offset 170 gives
                // (70 + 30) % 100 = 0, which is aligned.
                val inCellOffset = (pixelXOffset + rowsHeaderWidth) % cellWidth
                if (doScrollX != inCellOffset || doScrollY != 0) {
                    scrollBy(doScrollX - inCellOffset, doScrollY)
                }
            }
        }
        fixedLayoutManager.isForceScroll = false
    }

    private fun resetDrawClickedCell() {
        // Called when an employee drag starts, clearing both the date and the offset of the
        // pressed cell.
        clickedDate = null
        clickedOffset = null
    }

    //**********************************************************************************************
    // Drag

    inner class EmployeeDrag : RecyclerView.OnItemTouchListener {

        private var downX = 0f
        private var downY = 0f
        /**
         * Squared, so that squared move distances can be compared without a square root.
         */
        private val touchSlopSquare: Int
        private var employeeAnimator: Animator? = null
        /**
         * True while this listener owns the current gesture.
         */
        private var intercept = false
        /**
         * Set on ACTION_DOWN when the touch lands in the grab zone; cleared by a vertical move
         * past the slop or on release.
         */
        private var canDragIfMandatory = false

        init {
            val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            touchSlopSquare = touchSlop * touchSlop
        }


        /**
         * Returns null when the offset is already 0 or less, or when the layout manager is not a
         * FixedGridLayoutManager.
         */
        private fun closeAnimator(): ValueAnimator? {
            var ret: ValueAnimator? = null
            (layoutManager as? FixedGridLayoutManager)?.run {
                if (employeeOffset > 0) {
                    ret = launchAnimator(employeeOffset)
                }
            }
            return ret
        }

        /**
         * Starts at once; each frame writes the value to employeeOffset and redraws, and the
         * overshoot interpolator carries the value past the target before it settles.
         */
        private fun launchAnimator(from: Int, to: Int = 0) = ValueAnimator.ofInt(from, to).apply {
            interpolator = OvershootInterpolator()
            addUpdateListener {
                (layoutManager as? FixedGridLayoutManager)?.run {
                    employeeOffset = it.animatedValue as Int
                    redrawEmployeeOffset(this)
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                // Android also calls onAnimationEnd after a cancel, so cancel() clears
                // employeeAnimator too.
                override fun onAnimationEnd(animation: Animator) {
                    employeeAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            duration = 800
            start()
        }

        /**
         * Cancels any running animation and snaps the panel shut without animation.
         */
        fun breakProcess() {
            intercept = false
            employeeAnimator?.cancel()
            employeeAnimator = null
            (layoutManager as? FixedGridLayoutManager)?.run {
                isEmployeeDrag = false
                employeeOffset = 0
                redrawEmployeeOffset(this)
            }
        }

        override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
            var feelingArea: Int = 0
            (layoutManager as? FixedGridLayoutManager)?.let {
                // Example: with the panel closed the zone past the headers is 15% of the layout
                // width; with it open the zone is the full expanded employee width.
                feelingArea = if (it.employeeOffset == 0) {
                    (it.width * FEELING_AREA_HORIZONTAL).toInt()
                } else {
                    it.greedPositionHelper.expandedEmployeeWidth.toInt()
                }
            }
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    dragStateChanged(false)
                    intercept = false
                    downX = event.x
                    downY = event.y
                    // The zone is measured from the left edge and includes the row headers.
                    canDragIfMandatory = downX < greedPositionHelper.rowsHeaderWidth + feelingArea
                }
                MotionEvent.ACTION_MOVE -> if (canDragIfMandatory) {
                    val dx = (downX - event.x).toInt()
                    val dy = (downY - event.y).toInt()
                    val dd = dx * dx + dy * dy
                    (layoutManager as? FixedGridLayoutManager)?.let {
                        // A mostly vertical move past the slop gives up the drag until the next
                        // ACTION_DOWN, leaving the gesture to the list.
                        if (abs(dx) < abs(dy)) {
                            if (dd > touchSlopSquare) {
                                canDragIfMandatory = false
                                // вертикальное движение - отдаём его списку
                                return false
                            }
                        }
                        // A drag starts only once the finger has moved past the slop, from a point
                        // inside the zone with downY above 0.
                        it.isEmployeeDrag = downX < it.greedPositionHelper.rowsHeaderWidth + feelingArea
                                && downY > 0 && dd > touchSlopSquare
                        if (it.isEmployeeDrag) {
                            resetDrawClickedCell() // сбрасываем нажатую ячейку
                            employeeAnimator?.cancel()
                            // If the panel is already open, it starts closing here.
                            employeeAnimator = closeAnimator()
                            intercept = true
                            return true
                        }
                    }
                }
            }
            // обработка свайпа
            (layoutManager as? FixedGridLayoutManager)?.run {
                // Swipe to close: a move to the left while the panel is open, from a start point
                // beyond feelingArea, starts a close unless an animation is running.
                if (event.actionMasked == MotionEvent.ACTION_MOVE
                        && downX > feelingArea && employeeOffset != 0
                        && downX > event.x) {
                    if (employeeAnimator == null)
                        employeeAnimator = closeAnimator()
                }
            }
            return false
        }

        override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {

            if (event.actionMasked == MotionEvent.ACTION_MOVE && canDragIfMandatory && intercept) {
                (layoutManager as? FixedGridLayoutManager)?.run {
                    // The panel follows the finger: moving 60 px right gives offset 60, and moving
                    // left gives a negative offset.
                    employeeOffset = -(downX - event.x).toInt()
                    isEmployeeDrag = false
                    redrawEmployeeOffset(this)
                }
                stopScroll()
                dragStateChanged(true)
            }

            if ((event.actionMasked == MotionEvent.ACTION_CANCEL
                            || event.actionMasked == MotionEvent.ACTION_UP) && intercept) {
                (layoutManager as? FixedGridLayoutManager)?.run {
                    // Example: expanded width 300 and offset 160 exceed 150, so the panel animates
                    // open to 300; at 150 or less it closes.
                    if (employeeOffset > greedPositionHelper.expandedEmployeeWidth * 0.50) {
                        isEmployeeDrag = false
                        employeeAnimator?.cancel()
                        employeeAnimator = launchAnimator(employeeOffset,
                                greedPositionHelper.expandedEmployeeWidth.toInt()
                        )
                    } else {
                        employeeAnimator?.cancel()
                        employeeAnimator = closeAnimator()
                    }
                }
                intercept = false
                canDragIfMandatory = false
            }

            if (!intercept) {
                // Changes the action of the event passed in, so any event handled while not
                // intercepting goes on as ACTION_CANCEL.
                event.action = MotionEvent.ACTION_CANCEL
            }
        }

        /**
         * Does nothing, so a child's request to disallow interception does not change this
         * listener's state.
         */
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
}
