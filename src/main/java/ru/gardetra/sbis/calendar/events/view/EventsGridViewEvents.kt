/*
 * Draws one day's time grid and lays a RecyclerView of events over it. setViewModel passes the day
 * to the base class and then to the adapter, while the layout manager reads gridData through a
 * lambda. onDraw paints row dividers and the clicked-slot highlight under the children, and
 * onDrawForeground paints invitation labels over them. Every vertical position is row times row
 * height, shifted down by topOffset.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.adapter.EventsAdapter
import ru.gardetra.sbis.calendar.events.data.Beans
import ru.gardetra.sbis.calendar.events.data.DayViewDataEventViewModel
import ru.gardetra.sbis.calendar.events.data.DayViewModelMapper
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.generated.TimelineMarkType
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

import kotlin.math.roundToInt

internal class EventsGridViewEvents @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EventsGridViewBase(context, attrs, defStyleAttr) {
    private val eventsAdapter = EventsAdapter(context)
    private val scheduleNameRect = RectF()
    /**
     * Paddings and arrow width of the invitation label are converted from sp, so they scale with
     * the user's font size setting.
     */
    private val scheduleTriangleStartPadding =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4f, resources.displayMetrics)
    private val scheduleTriangleEndPadding =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8f, resources.displayMetrics)
    private val scheduleTriangleVerticalPadding =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2f, resources.displayMetrics)
    private val scheduleTriangleArrowWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    /**
     * One text layout is reused for every label; drawScheduleMark rewrites its text and max width
     * before each layout.
     */
    private val scheduleNameTextLayout = TextLayout().apply {
        configure {
            includeFontPad = false
            paint.textSize = styleHolder.invitationTextSize
            paint.color = styleHolder.invitationTextColor
            if (!isInEditMode) paint.typeface = TypefaceManager.getRobotoRegularFont(context)
        }
    }

    /**
     * Lets several grids share one pool of recycled item views; it reads recyclerView, so it is
     * usable only once construction has finished.
     */
    var eventsItemsRecycledViewPool: RecyclerView.RecycledViewPool
        get() = recyclerView.recycledViewPool
        set(value) {
            recyclerView.setRecycledViewPool(value)
        }

    private val recyclerView = RecyclerView(context, attrs, defStyleAttr)
    private var hoursLabelsTopMargin: Float
    /**
     * The lambda reads gridData on every call, so the layout manager sees a grid set after
     * construction.
     */
    private val eventsLayoutManager = EventsLayoutManager(recyclerView) { gridData }

    init {
        val eventDescriptionFontMetrics =
            getDescriptionFontMetrics(R.dimen.calendar_design_events_event_description_paint_text_size)
        val eventsDescriptionTextSize =
            this.getDescriptionTextSize(R.dimen.calendar_design_events_event_description_paint_text_size)

        // Centres description text in one grid row: with quantumHeight 48 and text size 14, (48 -
        // 14) / 2 = 17.
        hoursLabelsTopMargin = ((styleHolder.quantumHeight - eventsDescriptionTextSize) / 2).roundToInt().toFloat()
        eventsAdapter.eventsDescriptionTopMargin = hoursLabelsTopMargin.toInt()
        // Zero-length events are centred in half a row using 0.65 of the text size: (24 - 9.1) / 2
        // = 7.45, rounded to 7.
        eventsAdapter.eventsDescriptionZeroLengthTopMargin =
            (((styleHolder.quantumHeight / 2) - 0.65f * eventsDescriptionTextSize) / 2).roundToInt()
        // After the adapter takes its margin, the label margin also gains the font's
        // ascent-minus-top gap plus about 1 sp (1.05 on tablets).
        hoursLabelsTopMargin +=
            eventDescriptionFontMetrics.ascent - eventDescriptionFontMetrics.top + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                if (DeviceConfigurationUtils.isTablet(context)) 1.05f else 1f,
                context.resources.displayMetrics
            )

        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.setMargins(0, topOffset.toInt(), 0, 0)

        recyclerView.layoutManager = eventsLayoutManager
        recyclerView.adapter = eventsAdapter
        recyclerView.id = View.generateViewId()
        recyclerView.layoutParams = layoutParams
        // Layout and scroll calls on the list are suppressed, and with no item animator content
        // changes apply without animation.
        recyclerView.suppressLayout(true)
        recyclerView.itemAnimator = null
        addView(recyclerView)

        eventsAdapter.onItemClickListener = {
            eventClickAction?.invoke(it)
        }

        // Layout editor preview with mock day and grid, where the sixth mark is shown as clicked;
        // the mock grid must therefore hold at least six marks.
        if (isInEditMode) {
            isCurrentDay = true
            val today = LocalDate.now()
            val dayViewModelMapper = DayViewModelMapper(context)
            setViewModel(
                today,
                dayViewModelMapper.apply(Beans.mockDayData),
                Beans.mockRegularGrid,
                DisplayType.REGULAR
            )
            firstRectangleDrawingTimeMark = gridData!!.marks[5]
            isClicked = true
        }
    }

    private fun initEvents(dayData: DayViewDataEventViewModel?, displayType: DisplayType?) {
        eventsLayoutManager.displayType = displayType
        // A null day clears the list by giving the adapter an empty list.
        eventsAdapter.setContent(dayData?.eventList ?: ArrayList())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewHeight = height.toFloat()
        dividersPath.reset()
        gridData?.let { gridData ->
            canvas.save()
            canvas.translate(0f, topOffset)
            dayScheduleDrawer?.draw(canvas, dayData, gridData, viewHeight - topOffset, width.toFloat())

            // Row height in px: with height 1000, topOffset 40 and 48 rows, each row is 20 px, so
            // a mark on row 6 sits at y = 120.
            val quantumHeight = (viewHeight - topOffset) / gridData.rowsCount
            var isClickDrawed = false
            gridData.marks.forEach { mark ->
                val markPosY = mark.row * quantumHeight
                // Workday and invitation marks get no divider; invitation marks are drawn in
                // onDrawForeground.
                if (!mark.isWorkdayMark() && !mark.isInvitationMark()) {
                    dividersPath.moveTo(0f, markPosY)
                    dividersPath.lineTo(
                        width.toFloat(),
                        markPosY
                    )
                }
                // Only the first HOURS or MINUTES mark on the clicked row draws the highlight;
                // isClickDrawed stops later marks on that row.
                if (isClicked && firstRectangleDrawingTimeMark != null && !isClickDrawed
                    && mark.row == firstRectangleDrawingTimeMark!!.row
                    && (mark.type == TimelineMarkType.HOURS || mark.type == TimelineMarkType.MINUTES)
                ) {
                    isClickDrawed = true
                    // Выделение тянется до следующей отметки-разделителя или до конца сетки
                    val nextMarkTopY = gridData.marks.find { curMark ->
                        curMark.row > firstRectangleDrawingTimeMark!!.row && !curMark.isWorkdayMark() && !curMark.isInvitationMark()
                    }?.row ?: gridData.rowsCount
                    // With 20 px rows, a click on row 6 whose next divider is on row 8 fills y 120
                    // to 160.
                    canvas.drawRect(
                        0f,
                        markPosY,
                        width.toFloat(),
                        quantumHeight * nextMarkTopY,
                        clickedFieldPaint
                    )
                }
            }
            // All dividers are stroked in one call, then restore undoes the topOffset translation.
            canvas.drawPath(dividersPath, dividersPaint)
            canvas.restore()
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        val viewHeight = height.toFloat()

        canvas.save()
        canvas.translate(0f, topOffset)
        gridData?.let { gridData ->
            val quantumHeight = (viewHeight - topOffset) / gridData.rowsCount

            // Runs after the children draw, so labels sit over event items. End marks pass a null
            // name, so drawScheduleMark draws nothing for them.
            gridData.marks?.filter { it.isInvitationMark() }?.forEach { mark ->
                val markPosY = mark.row * quantumHeight
                when (mark.type) {
                    TimelineMarkType.START_OF_INVITATION_WORK_DAY -> {
                        drawScheduleMark(markPosY, canvas, scheduleName = mark.title)
                    }
                    TimelineMarkType.END_OF_INVITATION_WORK_DAY -> {
                        drawScheduleMark(markPosY, canvas, true, null)
                    }
                    else -> Unit
                }
            }
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec passes through unchanged; the height spec comes from
        // calculateHeightMeasureSpec.
        super.onMeasure(widthMeasureSpec, calculateHeightMeasureSpec())
    }

    override fun drawScheduleMark(
        topOffset: Float,
        canvas: Canvas,
        reverseVertically: Boolean,
        scheduleName: String?
    ) {
        if (scheduleName.isNullOrEmpty()) return

        scheduleNameTextLayout.configure {
            text = scheduleName
            // Text may use half the view width minus paddings and arrow: at 1000 px wide with 8, 4
            // and 12 px, that is 500 - 24 = 476.
            maxWidth = (width / 2 -
                    scheduleTriangleEndPadding - scheduleTriangleStartPadding - scheduleTriangleArrowWidth).toInt()
        }

        // Text is right-aligned against the end padding; when reversed it sits above topOffset,
        // otherwise below it.
        scheduleNameTextLayout.layout(
            width - (scheduleTriangleEndPadding + scheduleNameTextLayout.width).toInt(),
            (if (reverseVertically) {
                topOffset - (scheduleTriangleVerticalPadding + scheduleNameTextLayout.height)
            } else {
                topOffset + scheduleTriangleVerticalPadding
            }).toInt()
        )

        // Left edge of the label shape: with text 200 px wide, 1000 - (8 + 200 + 4 + 12) = 776.
        val left = width - (scheduleTriangleEndPadding + scheduleNameTextLayout.width +
                scheduleTriangleStartPadding + scheduleTriangleArrowWidth)
        val bottom = if (reverseVertically) {
            topOffset - (scheduleNameTextLayout.height + scheduleTriangleVerticalPadding * 2)
        } else {
            topOffset + scheduleNameTextLayout.height + scheduleTriangleVerticalPadding * 2
        }
        scheduleNameRect.set(left, topOffset, width.toFloat(), bottom)
        // Traces a trapezoid whose left edge slants inward by the arrow width toward the bottom;
        // it is filled before the text so the text lies on top.
        with(scheduleTrianglePath) {
            reset()
            moveTo(width.toFloat(), topOffset)
            lineTo(left, topOffset)
            lineTo(left + scheduleTriangleArrowWidth, bottom)
            lineTo(width.toFloat(), bottom)
            close()
        }

        canvas.drawPath(scheduleTrianglePath, invitationTrianglePaint)
        scheduleNameTextLayout.draw(canvas)
    }

    override fun setViewModel(
        date: LocalDate,
        dayData: DayViewDataEventViewModel?,
        grid: Grid?,
        displayType: DisplayType?,
        timeZoneOffset: Long,
        calculateBackgroundBasedOnDayType: Boolean
    ) {
        super.setViewModel(
            date,
            dayData,
            grid,
            displayType,
            timeZoneOffset,
            calculateBackgroundBasedOnDayType
        )
        // The adapter receives the events only after the base class has handled the new day.
        initEvents(dayData, displayType)
    }
}
