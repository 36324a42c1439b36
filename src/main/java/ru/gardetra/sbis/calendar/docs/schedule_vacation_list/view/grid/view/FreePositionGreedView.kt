/*
 * Shows a schedule grid as a RecyclerView that draws itself through the DrawGreedDelegate contract
 * and lays out cells with a FixedGridLayoutManager built around a position helper, which a styled
 * attribute picks. Assigning the adapter builds a new layout manager, scrolls to the helper's
 * horizontal offset and pre-fills the recycled view pool for view types 0 and 1. Horizontal
 * scrolling snaps to cell edges in two places: scrollTo trims its target, and the scroll listener
 * smooth-scrolls the remainder once scrolling goes idle. The inner EmployeeDrag listener catches
 * horizontal drags that start near the left header and writes the layout manager's employeeOffset.
 * On release it animates that offset either fully open or closed. The color and stroke setters
 * write into the shared Paint objects and into the helper.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.OvershootInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.properties.Delegates

import org.joda.time.LocalDate
import org.joda.time.MutableDateTime

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.PositionAdapter
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper.GreedMonthPositionHelper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper.GreedOneYearPositionHelper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper.GreedPositionHelper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.helper.GreedYearPositionHelper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.layout.FixedGridLayoutManager
import ru.gardetra.sbis.calendar.schedule.R

/**
 * Поле сетки
 *
 */
class FreePositionGreedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle), DrawGreedDelegate {

    /**
     * FEELING_AREA_HORIZONTAL is used only while the employee column is closed: on a 1000 px wide
     * manager the grab zone extends 150 px past the row header.
     */
    companion object {

        /**
         * доля ширины от левого края, в которой ловим начало драга сотрудников
         */
        private const val FEELING_AREA_HORIZONTAL = 0.15
    }

    /** Обработчик скролла */
    var onScrollStateChanged: ((Int) -> Unit)? = null

    /** Обработчик скролла */
    var onScrolled: ((Int, Int) -> Unit)? = null

    /** Слушатель текущего состояния скролла */
    private val scrollListener = object : OnScrollListener() {

        // When scrolling goes idle and snapping is on, the listener scrolls back by the distance
        // to the nearest cell edge. With cellWidth 100, horizontalOffset 250 and rowsHeaderWidth
        // 120: middleOffset is 50, scrollRest is (120 + 50) % 100 = 70, so it scrolls by -70.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            onScrollStateChanged?.invoke(newState)
            if (newState == SCROLL_STATE_IDLE && postScrollGrid) {
                val middleOffset = greedPositionHelper.horizontalOffset % greedPositionHelper.cellWidth
                val scrollRest = (greedPositionHelper.rowsHeaderWidth + middleOffset) % greedPositionHelper.cellWidth
                if (scrollRest != 0)
                    recyclerView.smoothScrollBy(-scrollRest, 0)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onScrolled?.invoke(dx, dy)
        }
    }

    /** Автовыравнивание ячеечки, после завершения юзерского скрола*/
    var postScrollGrid = true

    /** количество ячеечек, что мы создаем заранее в пуле */
    var defaultItemsCount: Int = 20

    /** Обработчик смены состояния движения сотрудников */
    var dragStateChanged: (Boolean) -> Unit = {}

    /**
     * Опциональное включение drag сотрудников
     */
    var isDragEnabled: Boolean = true
        set(value) {
            // The early return keeps the same listener from being added twice, because init
            // already registers employeeDrag and the default here is true.
            if (field == value) return
            field = value
            if (value)
                addOnItemTouchListener(employeeDrag)
            else
                removeOnItemTouchListener(employeeDrag)
        }

    /** Драг сотрудников */
    private val employeeDrag = EmployeeDrag()

    /** Цвет фона сетки */
    var greedBackground: Int by Delegates.observable(Color.BLACK) { _, _, color ->
        setBackgroundColor(color)
    }

    /**
     * Assigned in init from the styled attribute, before any other code touches it.
     */
    override lateinit var greedPositionHelper: GreedPositionHelper

    override val paint = Paint()

    override val paintPinned = Paint()

    /**
     * Half the grid stroke width, rounded; only the greedLineStrokeWidth setter changes it.
     */
    override var paddingLeftRight: Int = 2
        private set

    /**
     * Lazy, so the drawable loads on first use; the !! throws if the resource lookup returns null.
     */
    override val shadow: Drawable by lazy {
        ContextCompat.getDrawable(context, ru.gardetra.sbis.calendar.design.R.drawable.calendar_design_top_shadow)!!
    }

    /**
     * Must be assigned from outside before anything reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var cellBackgroundSelector: (MutableDateTime, Int) -> Int

    /** Дата нажатой ячейки */
    override var clickedDate: LocalDate? = null

    /** Смещение нажатой ячейки */
    override var clickedOffset: Int? = null

    /** Нужно ли рисовать сетку фиксированной колонки сотрудников */
    override var drawFixedEmployerGrid: Boolean = false

    /**
     * Mode 1 selects the year helper and 2 the one-year helper; 0, the default when the attribute
     * is missing, or any other value selects the month helper. The finally block recycles the
     * TypedArray even if the lookup throws.
     */
    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ScheduleView, 0, 0)
        try {
            greedPositionHelper = when (array.getInt(R.styleable.ScheduleView_greedPositionMode, 0)) {
                1 -> GreedYearPositionHelper()
                2 -> GreedOneYearPositionHelper()
                else -> GreedMonthPositionHelper()
            }
        } finally {
            array.recycle()
        }
        // RecyclerView is a ViewGroup, so drawing must be enabled explicitly for its own draw pass
        // to run.
        setWillNotDraw(false)
        addOnScrollListener(scrollListener)
        addOnItemTouchListener(employeeDrag)
        // With no item animator, changed cells are rebound in place without animations.
        setItemAnimator(null)
        paint.color = Color.BLACK
        paint.strokeWidth =
            context.resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_grid_line_width)
        // The helper receives the stroke width truncated to whole pixels.
        greedPositionHelper.setGridLineWidth(paint.strokeWidth.toInt())
        paintPinned.color = Color.BLACK
    }

    /**
     * The shadow is drawn after the children so it lies on top of every cell.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        drawShadow(this, canvas)
    }

    fun getTotalWidth() = greedPositionHelper.totalWidth + greedPositionHelper.rowsHeaderWidth

    /**
     * The cast throws unless a FixedGridLayoutManager is set, so call this only after the adapter
     * is assigned. The method computes the delta from the manager's current offsets and subtracts
     * the snapping remainder. For example, with the current offset 0, x 250, cellWidth 100 and
     * rowsHeaderWidth 120: changedX is 250, scrollRest is 70, and it scrolls by 180. forceScroll
     * stays true only for the duration of this scroll.
     */
    override fun scrollTo(x: Int, y: Int) {
        val layoutManager = layoutManager as FixedGridLayoutManager
        layoutManager.forceScroll = true
        val changedX = x - layoutManager.horizontalOffset
        val changedY = y - layoutManager.verticalOffset
        if (changedX != 0 || changedY != 0) {
            val middleOffset = x % greedPositionHelper.cellWidth
            val scrollRest = (greedPositionHelper.rowsHeaderWidth + middleOffset) % greedPositionHelper.cellWidth
            if (changedX != scrollRest || changedY != 0)
                scrollBy(changedX - scrollRest, changedY)
        }
        layoutManager.forceScroll = false
    }

    /**
     * Every assignment, including null, builds a fresh layout manager tied to this view and the
     * current helper. The recycled view pool keeps up to 30 holders of type 0 and up to 1000 of
     * type 1. It is pre-filled to defaultItemsCount per type, and the loop adds nothing if the
     * pool already holds that many.
     */
    var adapter: PositionAdapter<*, *, *, *, *>? by Delegates.observable(null) { _, _, adapter ->
        val manager = FixedGridLayoutManager(adapter, greedPositionHelper)
        manager.greedFixedView = this
        layoutManager = manager
        super.setAdapter(adapter)
        // This scroll happens after setAdapter so that it runs on the new layout manager.
        scrollTo(greedPositionHelper.horizontalOffset - greedPositionHelper.rowsHeaderWidth, 0)
        recycledViewPool.apply {
            setMaxRecycledViews(0, 30)
            setMaxRecycledViews(1, 1000)
            if (adapter != null) for (i in 0 until defaultItemsCount - recycledViewPool.getRecycledViewCount(0))
                putRecycledView(adapter.createViewHolder(this@FreePositionGreedView, 0))
            if (adapter != null) for (i in 0 until defaultItemsCount - recycledViewPool.getRecycledViewCount(1))
                putRecycledView(adapter.createViewHolder(this@FreePositionGreedView, 1))
        }
        // The employee column starts fully expanded.
        manager.employeeOffset = greedPositionHelper.expandedEmployeeWidth.toInt()
    }

    /**
     * Clears the highlighted cell so it no longer shows once an employee drag starts.
     */
    private fun resetDrawClickedCell() {
        clickedDate = null
        clickedOffset = null
    }

    inner class EmployeeDrag : OnItemTouchListener {

        private var intercept = false
        private var canDragIfMandatory = false
        private var downX = 0f
        private var downY = 0f
        /**
         * The slop is stored squared so it can be compared with a squared distance, which needs no
         * square root.
         */
        private val touchSlopSquare: Int = ViewConfiguration.get(context).scaledTouchSlop.let { it * it }

        /**
         * The running offset animation; onAnimationEnd resets it to null, and on Android this also
         * happens after a cancel.
         */
        private var employeeAnimator: Animator? = null

        /**
         * Закрыть анимированно ячейку сотрудника
         */
        private fun closeAnimator() =
            (layoutManager as? FixedGridLayoutManager)?.let { manager ->
                if (manager.employeeOffset > 0)
                    // Returns null when no manager is set or the column is already closed, so
                    // callers may store null.
                    launchAnimator(manager.employeeOffset)
                else
                    null
            }

        /**
         * Анимированно изменить смещение ячейки сотрудника от from до to
         */
        private fun launchAnimator(from: Int, to: Int = 0): ValueAnimator {
            // The overshoot interpolator makes the offset pass its target briefly before settling,
            // over 800 ms, and each frame writes the offset and redraws.
            val animator = ValueAnimator.ofInt(from, to)
            animator.interpolator = OvershootInterpolator()
            animator.addUpdateListener {
                val layoutManager = layoutManager as? FixedGridLayoutManager
                if (layoutManager != null) {
                    layoutManager.employeeOffset = it.animatedValue as Int
                    layoutManager.redrawEmployeeOffset(layoutManager)
                }
            }
            animator.addListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    employeeAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            animator.duration = 800
            animator.start()
            return animator
        }

        /**
         * Перехватываем все тачи, до потери пальца с экрана при драге слева вправо
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Despite its name, velocity is the pixel width of the grab zone: 15% of the manager's
            // width while the column is closed, or expandedEmployeeWidth while it is open.
            val layoutManager = layoutManager as? FixedGridLayoutManager
            val velocity = layoutManager?.let { manager ->
                if (manager.employeeOffset == 0) {
                    (manager.width * FEELING_AREA_HORIZONTAL).toInt()
                } else {
                    manager.greedPositionHelper.expandedEmployeeWidth.toInt()
                }
            } ?: 0
            // A new gesture clears the drag state and records where the finger went down. With a
            // 120 px header and a 150 px zone, only touches with x below 270 may start a drag.
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                dragStateChanged(false)
                intercept = false
                downX = e.x
                downY = e.y
                canDragIfMandatory = downX < greedPositionHelper.rowsHeaderWidth + velocity
            }
            if (e.actionMasked == MotionEvent.ACTION_MOVE && canDragIfMandatory) {
                // dx is positive when the finger moves left.
                val dx = (downX - e.x).toInt()
                val dy = (downY - e.y).toInt()
                val kek = dx * dx + dy * dy
                (layoutManager)?.let { manager ->
                    if (abs(dx) < abs(dy) && kek > touchSlopSquare) {
                        canDragIfMandatory = false
                        return false
                    }
                    // A drag starts only once the finger has moved past the slop from a down point
                    // inside the grab zone.
                    manager.isEmployeeDrag = downX < manager.greedPositionHelper.rowsHeaderWidth + velocity
                            && downY > 0 && kek > touchSlopSquare
                    if (manager.isEmployeeDrag) {
                        resetDrawClickedCell()
                        employeeAnimator?.cancel()
                        employeeAnimator = closeAnimator()
                        intercept = true
                        return true
                    }
                }
            }
            // A leftward swipe that starts outside the zone while the column is open starts
            // closing it. Because false is returned, the grid still scrolls normally.
            if (layoutManager != null && e.actionMasked == MotionEvent.ACTION_MOVE
                && downX > velocity && layoutManager.employeeOffset != 0 && downX > e.x
            ) {

                if (employeeAnimator == null)
                    employeeAnimator = closeAnimator()
            }
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // The offset follows the finger: a drag from x 100 to x 220 sets it to 120. stopScroll
            // halts any fling that is still running.
            if (e.actionMasked == MotionEvent.ACTION_MOVE && canDragIfMandatory && intercept) {
                val layoutManager = layoutManager as? FixedGridLayoutManager
                if (layoutManager != null) {
                    layoutManager.employeeOffset = -(downX - e.x).toInt()
                    layoutManager.isEmployeeDrag = false
                    layoutManager.redrawEmployeeOffset(layoutManager)
                }
                stopScroll()
                dragStateChanged(true)
            }
            // On release the column snaps by its halfway point: with expandedEmployeeWidth 200, an
            // offset of 120 animates open to 200, while 90 animates closed to 0.
            if ((e.actionMasked == MotionEvent.ACTION_CANCEL || e.actionMasked == MotionEvent.ACTION_UP) && intercept) {
                (layoutManager as? FixedGridLayoutManager)?.let { layoutManager ->
                    if (layoutManager.employeeOffset > layoutManager.greedPositionHelper.expandedEmployeeWidth * 0.5) {
                        layoutManager.isEmployeeDrag = false
                        employeeAnimator?.cancel()
                        employeeAnimator = launchAnimator(
                            layoutManager.employeeOffset, layoutManager.greedPositionHelper.expandedEmployeeWidth.toInt()
                        )
                    } else {
                        employeeAnimator?.cancel()
                        employeeAnimator = closeAnimator()
                    }
                }
                intercept = false
                canDragIfMandatory = false
            }
            // Outside a drag, the event's action is rewritten to ACTION_CANCEL.
            if (!intercept) {
                e.setAction(MotionEvent.ACTION_CANCEL)
            }
        }
    }

    /**
     * Writes straight into the grid line paint.
     */
    var greedLineColor: Int by Delegates.observable(Color.BLACK) { _, _, color ->
        paint.color = color
    }

    /**
     * Writes straight into the paint for the pinned column.
     */
    var pinnedLineColor: Int by Delegates.observable(Color.BLACK) { _, _, color ->
        paintPinned.color = color
    }

    /**
     * A width of 2.5 gives a stroke of 2, because kotlin.math.round rounds halves to even. The
     * helper gets 2 and paddingLeftRight becomes 1 (1.25 rounded).
     */
    var greedLineStrokeWidth by Delegates.observable(1f) { _, _, width ->
        paint.strokeWidth = round(width.toDouble()).toFloat()
        greedPositionHelper.setGridLineWidth(paint.strokeWidth.toInt())
        paddingLeftRight = (width / 2).roundToInt()
    }

}
