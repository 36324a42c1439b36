package ru.gardetra.sbis.calendar.events.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.annotation.DimenRes

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.design.EventColoringUtils
import ru.gardetra.sbis.calendar.events.data.DayViewDataEventViewModel
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.generated.TimelineMark
import ru.gardetra.sbis.calendar.generated.TimelineMarkType
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.extensions.getSecondsFromMidnight
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.TypefaceManager

/**
 * The base class for grids in calendar events.
 *
 * @constructor View constructor.
 *
 * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view.
 * Can be 0 to not look for defaults.
 */
abstract class EventsGridViewBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Action that is called when a user taps a grid scheme.
     * The callback receives the start and end time for the event to be added.
     */
    var emptyGridClickAction: ((startDate: LocalDateTime, endDate: LocalDateTime) -> Unit)? = null

    /**
     * User's action.
     * Задать start and end date для календарного события.
     */
    var emptyGridLongClickAction: ((startDate: LocalDateTime, endDate: LocalDateTime) -> Unit)? = null

    /**
     * User's action.
     * Нажатие события на гриде.
     */
    var eventClickAction: ((event: EventDto) -> Unit)? = null

    /**
     * Grid marks.
     */
    var gridData: Grid? = null

    /**
     * DayViewDataEventViewModel instance associated with this grid.
     */
    var dayData: DayViewDataEventViewModel? = null

    /**
     * Mark from which to start drawing rectangle.
     */
    var firstRectangleDrawingTimeMark: TimelineMark? = null

    /**
     * Flag showing that current cell was clicked.
     */
    var isClicked = false

    /**
     * Flag that specifies whether the current date is being reviewed.
     */
    var isCurrentDay = false

    /**
     * Object responsible for drawing under the schedule position.
     */
    var dayScheduleDrawer: DayScheduleDrawer? = null
        set(value) {
            // Redraws so that a new or removed drawer shows up immediately.
            field = value
            invalidate()
        }

    // The theme has to be applied before the style holder reads it
    init {
        // Initializers run in declaration order, so this block must stay above styleHolder.
        if (isInEditMode) {
            context.theme.applyStyle(
                ru.gardetra.sbis.design.R.style.BaseAppTheme,
                true
            )
        }
    }

    /**
     * Style holder of the view.
     */
    val styleHolder: EventsGridViewStyleHolder =
        EventsGridViewStyleHolder.Factory.create(context)

    /**
     * The date for which the grid is displayed.
     */
    var date: LocalDate = LocalDate.now()

    /**
     * Timezone offset relative to GMT.
     */
    var timeZoneOffset = Utils.TimeUtils.currentTimezoneOffset.toLong()

    /**
     * Top offset.
     */
    val topOffset = styleHolder.topOffset

    /**
     * Subscription controller for the View.
     */
    private val disposer by lazy { CompositeDisposable() }

    /**
     * True if the grid has not yet been laid out.
     */
    private var firstLayout = true

    /**
     * Painter for dividers between half hours.
     */
    val dividersPaint: Paint by lazy {
        Paint().apply {
            isDither = true
            strokeWidth =
                resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_events_hours_dividers_paint_width)
            color = styleHolder.dividersPaintColor
            style = Paint.Style.STROKE
        }
    }

    /**
     * Contour of dividers between half hours.
     */
    val dividersPath: Path by lazy {
        Path()
    }

    /**
     * Grid background color.
     */
    private var viewBackgroundColor = getDefaultBackgroundColor(context)

    /**
     * Paint to draw schedule triangle.
     */
    val invitationTrianglePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = styleHolder.invitationTriangleColor
        }
    }

    /**
     * Schedule triangle shape.
     */
    val scheduleTrianglePath: Path by lazy {
        Path()
    }

    /**
     * Painter for clicked event.
     */
    val clickedFieldPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    init {
        // A FrameLayout skips onDraw by default. Without this, neither the background nor the grid
        // would be painted.
        setWillNotDraw(false)

        // Uses the mark stored on ACTION_DOWN and passes the same moment as both start and end.
        setOnLongClickListener {
            calculateEventStartTimeByTimeline()?.let { time ->
                emptyGridLongClickAction?.invoke(time, time)
            }

            // Consuming the long click stops the regular click from also firing.
            true
        }
    }

    /**
     * Method to calculate time when click was happened.
     * @return [LocalDateTime] of event.
     */
    private fun calculateEventStartTimeByTimeline(): LocalDateTime? {
        // The mark time becomes seconds from midnight and is added to the displayed date. For
        // example, 09:30 gives 34200 seconds, which is 09:30 on that date.
        firstRectangleDrawingTimeMark?.time
            ?.getSecondsFromMidnight()
            ?.let { seconds ->
                return date
                    .toLocalDateTime(LocalTime.MIDNIGHT)
                    .plusSeconds(seconds.toInt())
            }

        // Null means no mark was chosen on touch-down, so the click callbacks are skipped.
        return null
    }

    /**
     * Calculation of measurement specification by height.
     *
     * @return measurement specification by height.
     */
    fun calculateHeightMeasureSpec(): Int =
        (topOffset + (gridData?.rowsCount
            ?.let { rowsCount -> rowsCount * styleHolder.quantumHeight / 1800 }
            ?: 0f)).toInt()
            .let { height ->
                MeasureSpec.makeMeasureSpec(
                    height,
                    MeasureSpec.EXACTLY
                )
            }

    /**
     * Get font metrics for left side description.
     */
    fun getDescriptionFontMetrics(@DimenRes textSize: Int): Paint.FontMetrics {
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = resources.getDimension(textSize)
            isSubpixelText = true
            // TypefaceManager is not used in the layout preview, which falls back to the default
            // typeface.
            if (!isInEditMode) {
                typeface = TypefaceManager.getRobotoRegularFont(context)
            }
        }

        return textPaint.fontMetrics
    }

    /**
     * Get the height of the description text for the given text size.
     */
    fun getDescriptionTextSize(@DimenRes textSize: Int) =
        with(getDescriptionFontMetrics(textSize)) {
            // Ascent is negative, so adding the absolute values gives the full text height.
            abs(descent) + abs(ascent)
        }.toFloat()

    /**
     * Get grid data.
     */
    fun getExistingGrid() = gridData

    /**
     * Checking whether the mark is an invitation mark.
     *
     * @return true if the mark corresponds to the invitation mark, otherwise false.
     */
    fun TimelineMark.isInvitationMark(): Boolean =
        type == TimelineMarkType.START_OF_INVITATION_WORK_DAY
                || type == TimelineMarkType.END_OF_INVITATION_WORK_DAY

    /**
     * Checking whether the mark is a working mark.
     *
     * @return true if the mark corresponds to the working mark.
     */
    fun TimelineMark.isWorkdayMark(): Boolean =
        type == TimelineMarkType.START_OF_WORK_DAY
                || type == TimelineMarkType.END_OF_WORK_DAY

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            // Subscribed on every attach and cleared on detach, so click handlers never pile up.
            // Only the first tap in each 500 ms window reaches the callback.
            disposer += RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    calculateEventStartTimeByTimeline()?.let { time ->
                        emptyGridClickAction?.invoke(time, time)
                    }
                }
        }

        // Skipped on the first attach, when a layout pass is coming anyway. After a detach and
        // re-attach, a new layout is forced unless one is already pending.
        if (!firstLayout && !isLayoutRequested) {
            requestLayout()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            // clear() rather than dispose() keeps the composite usable for the next attach.
            disposer.clear()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Заливаем фон
        canvas.drawColor(viewBackgroundColor)
    }

    abstract fun drawScheduleMark(
        topOffset: Float,
        canvas: Canvas,
        reverseVertically: Boolean = false,
        scheduleName: String? = null
    )

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Lets onAttachedToWindow tell a re-attach apart from the very first attach.
        firstLayout = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gridData?.let { model ->
            val eventY = event.y

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Converts the touch y into row units over the area below topOffset, so it can
                    // be compared with mark.row.
                    val mappedEventY =
                        with(Utils) { eventY.remap(topOffset, height.toFloat(), 0f, model.rowsCount.toFloat()) }

                    // Picks the last eligible mark whose row is above the touch. Workday and
                    // invitation marks are skipped, so a tap never snaps to them. The result is
                    // null when the touch lies above every eligible mark.
                    firstRectangleDrawingTimeMark =
                        model.marks.findLast { mark ->
                            mappedEventY > mark.row
                                    && !mark.isWorkdayMark()
                                    && !mark.isInvitationMark()
                        }

                    // When no mark matches, isClicked is not changed here.
                    if (firstRectangleDrawingTimeMark != null) {
                        isClicked = true
                    }
                    invalidate()
                }
                // A cancelled gesture drops the highlight just as a release does.
                MotionEvent.ACTION_CANCEL -> {
                    isClicked = false
                    invalidate()
                }
                MotionEvent.ACTION_UP -> {
                    isClicked = false
                    invalidate()
                }
            }
        }

        // Delegating to super keeps the framework's click and long-click detection working. Those
        // callbacks run after ACTION_DOWN, so they read the mark chosen there.
        return super.onTouchEvent(event)
    }

    /**
     * Setting ViewModel.
     *
     * @param date - current date
     * @param dayData - event data for a specific day
     * @param grid - the data model that is used to draw the grid
     * @param timeZoneOffset - timezone user offset
     * @param calculateBackgroundBasedOnDayType - flag for calculating the background color based on [DisplayType]
     */
    open fun setViewModel(
        date: LocalDate,
        dayData: DayViewDataEventViewModel?,
        grid: Grid?,
        displayType: DisplayType?,
        timeZoneOffset: Long = 0,
        calculateBackgroundBasedOnDayType: Boolean = false
    ) {
        this.date = date
        this.dayData = dayData
        gridData = grid
        this.timeZoneOffset = timeZoneOffset
        // The background is computed first because the clicked-field color below is derived from
        // it.
        viewBackgroundColor =
            dayData.getBackgroundColor(
                context,
                calculateBackgroundBasedOnDayType,
            )
        clickedFieldPaint.color = EventColoringUtils.colorizeClickedEvent(
            viewBackgroundColor,
            context
        )
        // A new grid can change rowsCount, and with it the measured height.
        requestLayout()
    }
}
