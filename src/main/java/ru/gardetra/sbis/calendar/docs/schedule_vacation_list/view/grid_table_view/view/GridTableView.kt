/*
 * A RecyclerView of employee rows, each holding a ScheduleView found by R.id.schedule_view_item,
 * where every row moves together horizontally. One gesture detector decides whether a horizontal
 * drag slides the employee block (translationX from 0 to rightLimitEmployee) or scrolls the
 * timeline (scrollX from 0 to rightLimitGrid). The shared offsets tempScrollX and tempTranslationX
 * are reapplied in HeaderMonthDecoration.getItemOffsets, so rows laid out later match the rows
 * already on screen, and onDrawOver draws the month names shifted by the same scroll. When the
 * finger lifts, a half-finished employee swipe is snapped open or closed by swipeAnimator.
 * initData must run before contentList or onLoaderPagination is assigned.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import kotlin.math.abs

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.design.R as DesignR
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.adapter.GridTableViewAdapter
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData
import ru.gardetra.sbis.calendar.util.extensions.formatShortMonth
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.view_ext.gesture.SimpleOnGestureListenerCompat
import ru.gardetra.sbis.list.view.calback.ListViewListener
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceDto

/** Таблица отображающая отсортированный по сотрудникам таймлайн с столбцом сотрудников сверху фиксированным  */
@SuppressLint("ClickableViewAccessibility", "CutPasteId")
@Suppress("NAME_SHADOWING")
internal class GridTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Created only in initData; the two setters below forward to it and throw
     * UninitializedPropertyAccessException if initData has not run yet.
     */
    private lateinit var gridTableViewAdapter: GridTableViewAdapter

    var onLoaderPagination: Boolean = false
        set(value) {
            field = value
            gridTableViewAdapter.setShowLoadingProgress(value)
        }

    /**
     * True while a drag is moving the employee block; set by swipeShowHideEmployee and cleared
     * when swipeAnimator ends. While it is true, flings leave the grid alone, and ACTION_UP/CANCEL
     * snap the block instead of reaching the gesture detector.
     */
    private var isRunTimeShowEmployee = false
    var contentList: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>> =
        emptyList()
        set(value) {
            field = value
            gridTableViewAdapter.setContentList(value)
        }

    /** Колбэк нажатия на "Авансы" */
    var onAdvanceClick: (VacationBalanceDto) -> Unit = {}

    /** Колбэк перехода в карточку пользователя */
    var onEmployeeClick: (Pair<UUID, String>) -> Unit = {}

    /** Колбэк перехода на месяц в графике */
    var onMonthGridClick: (Triple<UUID, String, Int>) -> Unit = {}

    /** Колбэк вызываемый при прогрузку предыдущих данных */
    var onLoadingPrev: () -> Unit = {}

    /** Колбэк вызываемый при прогрузку следышних данных */
    var onLoadingNext: () -> Unit = {}

    /**
     * Last horizontal scroll of the timeline, taken from the first row's scroll listener
     * (installed in onDown). It is the start point for flings and is applied to every row in
     * getItemOffsets and to the month labels.
     */
    private var tempScrollX = 0

    /**
     * Fraction of the width, measured from the left edge, where a drag may start to open a hidden
     * employee block; with a width of 1000 px the zone is the first 200 px.
     */
    private val sensitivityZoneOpening = 0.2

    /**
     * Largest row translationX: the person block width minus the start margin. Rows sit at this
     * value when the employee block is shown and at 0 when it is hidden.
     */
    private val rightLimitEmployee: Float by lazy {
        context.resources.getDimensionPixelSize(DesignR.dimen.calendar_design_schedule_view_width_block_person)
            .minus(
                context.resources.getDimensionPixelSize(DesignR.dimen.calendar_design_schedule_view_margin_start)
            ).toFloat()
    }

    /**
     * Largest timeline scrollX: how far the first row's ScheduleView extends past this view's
     * right edge, plus Offset.L, or 0 if it fits. Example: right 2000 and width 1080 give 920 +
     * Offset.L. Being lazy, it is computed once from the first child and throws if there is no
     * child at that moment.
     */
    private val rightLimitGrid: Int by lazy {
        val itemViewScheduleView =
            children.first().findViewById<ScheduleView>(R.id.schedule_view_item)
        val right = itemViewScheduleView?.right ?: 0
        if (right > this.width) right - this.width + Offset.L.getDimenPx(
            context
        ) else 0
    }

    /**
     * Changed only when swipeAnimator ends, from the final translation; it picks which branch of
     * onScroll handles a drag.
     */
    private var isShowEmployee = true

    /**
     * Reused for hit tests in onSingleTapUp so that no Rect is allocated per tap.
     */
    private val tempRect = Rect()


    /**
     * Width of one month cell; the month labels are spaced by this amount.
     */
    private val cellWidth: Int by lazy {
        context.resources.getDimensionPixelSize(DesignR.dimen.calendar_design_schedule_view_cell_width)
    }

    /**
     * Moves every row's ScheduleView to the animated translationX in 300 ms.
     */
    private val swipeAnimator: ValueAnimator = ValueAnimator().apply {
        interpolator = LinearInterpolator()
        duration = 300
        addUpdateListener {
            children.forEach { _view ->
                _view.findViewById<ScheduleView>(R.id.schedule_view_item)?.translationX =
                    it.animatedValue as Float
            }
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

            // The employee block counts as shown exactly when the target translation is above 0.
            override fun onAnimationEnd(animation: Animator) {
                isRunTimeShowEmployee = false
                isShowEmployee = tempTranslationX > 0f
            }
        })
    }

    private val viewPool = RecycledViewPool()

    /**
     * Starts at rightLimitEmployee, so rows begin with the employee block shown, consistent with
     * isShowEmployee = true.
     */
    private var tempTranslationX = rightLimitEmployee


    private val gesturesDetector = GestureDetector(context,
        object : SimpleOnGestureListenerCompat {

            // X of the down event; onScroll uses it to choose between swiping the block and
            // scrolling the grid.
            var downX = 0F

            /** Позиция скролла по горизонтали для грида */
            var scrollViewX = 0

            /** Позиция свайпа для сотрудника */
            var translationX = 0F

            // Takes the first row's translation and scroll as the baselines for the whole gesture,
            // because onScroll applies the total distance from the down point rather than
            // per-event deltas. It also (re)installs that row's scroll listener so that any scroll
            // change, flings included, updates tempScrollX and redraws the headers.
            override fun onDown(e: MotionEvent): Boolean {
                if (childCount > 0) {
                    downX = e.x
                    this@GridTableView.children.firstOrNull()
                        ?.findViewById<ScheduleView>(R.id.schedule_view_item)?.let {
                            translationX = it.translationX
                            scrollViewX = it.scrollX
                            it.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                                tempScrollX = scrollX
                                invalidate()
                            }
                        }
                }
                return super.onDown(e)
            }

            override fun onFlingCompat(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // Only nearly horizontal flings (|velocityY| < 100) outside an employee swipe are
                // applied; in any other case no row is flung.
                val scheduleViews =
                    if (abs(velocityY) < 100f && !isRunTimeShowEmployee) children else null
                scheduleViews?.forEach {
                    it.findViewById<ScheduleView>(R.id.schedule_view_item)?.let { scheduleView ->
                        scheduleView.scroller.fling(
                            tempScrollX, 0, (-velocityX).toInt(),
                            0,  /* minX */0,  /* maxX */rightLimitGrid,  /* minY */0,
                            /* maxY */0, 0, 0
                        )
                        // Asks for that row to be redrawn on the next animation frame.
                        ViewCompat.postInvalidateOnAnimation(scheduleView)
                    }
                }
                return super.onFlingCompat(e1, e2, velocityX, velocityY)
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Without a start event the drag distance cannot be measured, so nothing moves.
                if (e1 == null) return false
                // Branches are checked in order. A drag that starts inside the left zone while the
                // block is hidden opens it. While the block is shown, a finger inside the employee
                // area or left of its down point slides the block. Any other drag scrolls the
                // grid. Example: width 1000, down at 150, block hidden → swipe.
                when {
                    downX < this@GridTableView.width * sensitivityZoneOpening && !isShowEmployee -> swipeShowHideEmployee(e2.x, downX, translationX)
                    isShowEmployee && (e2.x in 0F..rightLimitEmployee || e2.x < downX) -> swipeShowHideEmployee(e2.x, downX, translationX)
                    isShowEmployee -> scrollGrid(e2.x, e1.x, scrollViewX)
                    else -> scrollGrid(e2.x, e1.x, scrollViewX)
                }
                return super.onScroll(e1, e2, distanceX, distanceY)
            }

            // Passes the tap, in this view's coordinates, to the ScheduleView of each row whose
            // hit rect contains the tap point.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                children.forEach {
                    it.getHitRect(tempRect)
                    if (tempRect.contains(e.x.toInt(), e.y.toInt())) {
                        it.findViewById<ScheduleView>(R.id.schedule_view_item)?.onTouchEvent(e)
                    }
                }
                return super.onSingleTapUp(e)
            }
        })

    /**
     * Stores the target before starting, so rows bound during the animation get the final position
     * and onAnimationEnd reads the target.
     */
    private fun launchAnimator(start: Float, end: Float) {
        swipeAnimator.setFloatValues(start, end)
        tempTranslationX = end
        swipeAnimator.start()
    }

    /**
     * New scroll = scroll at down + leftward drag distance. Example: scroll 100, down at 500,
     * finger at 400 → 200. A result outside 0..rightLimitGrid leaves the row where it is instead
     * of clamping it.
     */
    private fun scrollGrid(eventX: Float, downX: Float, scrollX: Int) {
        children.forEach {
            val itemViewScheduleView =
                it.findViewById<ScheduleView>(R.id.schedule_view_item)
            val maxScrollPositionRight = (if (eventX < downX) scrollX + abs(
                eventX - downX
            ) else scrollX - abs(
                eventX - downX
            )).toInt()
            (if (maxScrollPositionRight !in 0..rightLimitGrid) null else maxScrollPositionRight)?.let { maxScrollPositionRight ->
                itemViewScheduleView?.scrollX = maxScrollPositionRight
            }
        }
    }

    /**
     * New translation = translation at down + rightward drag distance. Example: 300 at down,
     * finger moves from 200 to 100 → 200. Values outside 0..rightLimitEmployee are skipped;
     * accepted ones are stored in tempTranslationX for the snap on release.
     */
    private fun swipeShowHideEmployee(eventX: Float, downX: Float, translationX: Float) {
        children.forEach {
            val itemViewScheduleView =
                it.findViewById<ScheduleView>(R.id.schedule_view_item)
            val temp = (if (eventX < downX) translationX - abs(
                eventX - downX
            ) else abs(
                eventX - downX
            ) + translationX).let { itTranslationX ->
                if (itTranslationX !in 0F..rightLimitEmployee) null else itTranslationX
            }
            temp?.let {
                isRunTimeShowEmployee = true
                tempTranslationX = it
                itemViewScheduleView?.translationX = it
                invalidate()
            }
        }
    }

    init {
        layoutManager = LinearLayoutManager(context)
        overScrollMode = OVER_SCROLL_NEVER
        // Without an item animator, rows are not animated when the adapter content changes.
        itemAnimator = null
        // The top padding reserves the band where HeaderMonthDecoration draws the month names;
        // clipToPadding false lets rows scroll through the padding.
        clipToPadding = false
        setRecycledViewPool(viewPool)
        addItemDecoration(HeaderMonthDecoration())
        val paddingVertical = Offset.X3L.getDimenPx(context)
        setPadding(paddingLeft, paddingVertical, paddingRight, InlineHeight.X2L.getDimenPx(context))

        // Turns vertical scrolling near the list ends into the onLoadingNext/onLoadingPrev
        // callbacks.
        addOnScrollListener(NeedLoadMoreNotifier(
            object : ListViewListener {
                override fun loadNext() {
                    onLoadingNext()
                }

                override fun loadPrevious() {
                    onLoadingPrev()
                }
            },
            layoutManager as LinearLayoutManager
        ))
        // Tells the adapter whether the list is scrolling vertically; the guard covers scrolling
        // that happens before initData.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val scrolling = newState != SCROLL_STATE_IDLE
                if (::gridTableViewAdapter.isInitialized) {
                    gridTableViewAdapter.setScrolling(scrolling)
                }
            }
        })
    }

    /**
     * The callbacks are read when this runs, so callbacks assigned after initData never reach the
     * adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun initData() {
        gridTableViewAdapter =
            GridTableViewAdapter(onEmployeeClick, onAdvanceClick, onMonthGridClick)
        adapter = gridTableViewAdapter
    }

    /**
     * Passes every event through onTouchEvent so the gesture detector sees drags that start over
     * rows, but returns false so the rows still receive the events.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        onTouchEvent(e)
        return false
    }

    /**
     * On lift or cancel after an employee swipe, the block snaps open if it is more than halfway
     * out and closed otherwise, and the event is consumed. Example: limit 300 at 160 gives 0.53,
     * so it opens to 300.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isRunTimeShowEmployee) {
                    launchAnimator(
                        tempTranslationX,
                        if (tempTranslationX / rightLimitEmployee > 0.5) rightLimitEmployee else 0F
                    )
                    true
                } else gesturesDetector.onTouchEvent(event) || super.onTouchEvent(event)
            }

            else -> gesturesDetector.onTouchEvent(event) || super.onTouchEvent(event)
        }
    }

    /** item decoration для отрисовки месяцев над таймлайном. */
    inner class HeaderMonthDecoration : ItemDecoration() {
        /**
         * Short names of months 1 to 12; label i is drawn i cells to the right of the timeline
         * start.
         */
        internal val monthNameList = (1..12).map { LocalDate.now().withMonthOfYear(it).formatShortMonth() }
        private val textLayout = TextLayout().apply {
            configure {
                it.paint.textSize = FontSize.XS.getScaleOffDimen(this@GridTableView.context)
                it.paint.color = TextColor.DEFAULT.getValue(this@GridTableView.context)
            }
        }

        /**
         * Paints the header band in the default background colour to cover what was drawn there
         * before.
         */
        private val blockVisiblePaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            color = BackgroundColor.DEFAULT.getValue(this@GridTableView.context)
        }

        /**
         * Used to give each laid-out row the shared scroll and translation; the offsets themselves
         * are left unchanged.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            this@GridTableView.run {
                view.findViewById<ScheduleView>(R.id.schedule_view_item)?.scrollX = tempScrollX
                view.findViewById<ScheduleView>(R.id.schedule_view_item)?.translationX =
                    tempTranslationX

            }
        }

        /**
         * Clears the header band, draws the labels relative to the first row's ScheduleView x
         * (which includes its translation) and shifted left by tempScrollX, then paints over the
         * area left of the timeline plus Offset.M, so labels scrolled under the employee block are
         * hidden.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: State) {
            super.onDrawOver(canvas, parent, state)
            this@GridTableView.run {
                var itemScrollPositionLeft = 0f
                if (parent.childCount > 0) {
                    canvas.drawRect(
                        0f,
                        0f,
                        width.toFloat(),
                        paddingTop.toFloat(),
                        blockVisiblePaint
                    )
                    itemScrollPositionLeft =
                        children.first().findViewById<ScheduleView>(R.id.schedule_view_item)?.x ?: 0f
                    // The whole label layout moves left by the timeline scroll, keeping the labels
                    // above their cells.
                    textLayout.translationX = -tempScrollX.toFloat()
                    // Label i starts at timeline left + cellWidth/2 + i*cellWidth; with left 300
                    // and a cell of 100, index 2 starts at 550 before the scroll shift.
                    run {
                        (monthNameList.indices).reversed().forEach { index ->
                            textLayout.let { layout ->
                                layout.layout(
                                    (itemScrollPositionLeft + (cellWidth / 2) + (index * cellWidth)).toInt(),
                                    Offset.XS.getDimenPx(context)
                                )
                                // One TextLayout is reused for all labels, so its text is rebuilt
                                // before each draw.
                                layout.buildLayout {
                                    it.text = monthNameList[index]
                                    it.layoutWidth = ImageSize.S.getDimenPx(context)
                                }
                                layout.draw(canvas)
                            }
                        }
                        // Covers the labels that would otherwise show over the employee block.
                        canvas.drawRect(
                            0f,
                            0f,
                            itemScrollPositionLeft + Offset.M.getDimenPx(context),
                            paddingTop.toFloat(),
                            blockVisiblePaint
                        )
                    }
                }
            }
        }
    }
}
