/*
 * Draws the time column of the events grid: hour and minute labels at each timeline mark, triangle
 * markers at the start and end of the invitation work day, a highlight over the clicked row range,
 * and divider lines. The constructor takes sizes from the style holder, builds the two text paints
 * and measures sample text once, so drawing only adds offsets. On each draw, a mark's y is its row
 * times a quantum height derived from the current view height, and every shape is drawn after
 * translating by topOffset. The view's width is always fixed to the style holder's
 * timeRightBorder.
 */
package ru.gardetra.sbis.calendar.events.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.data.Beans
import ru.gardetra.sbis.calendar.events.data.DayViewModelMapper
import ru.gardetra.sbis.calendar.generated.TimelineMark
import ru.gardetra.sbis.calendar.generated.TimelineMarkType
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import kotlin.math.roundToInt

/**
 * Представление шкалы времени сетки событий: подписи часов и минут,
 * отметки рабочего времени и разделительные линии.
 */
internal class EventsGridViewTimeline @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EventsGridViewBase(context, attrs, defStyleAttr) {

    /**
     * Copied once from styleHolder in init, so later changes to the holder do not reach the
     * paints.
     */
    private val hoursTextSize: Float
    private val minutesTextSize: Float

    private val hoursPaint: TextPaint
    private val minutesPaint: TextPaint

    /**
     * The setter invalidates, so toggling the border triggers a redraw.
     */
    var drawRightBorder: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Text-bounds heights of the samples "22" and "00", added to a mark's y so that the baseline
     * falls below the mark line.
     */
    private var hoursTitleHeight: Int = 0
    private var hoursSubtitleHeight: Int = 0

    /**
     * Both paints align text to the right, so these are the x positions where hour labels and
     * minute labels end.
     */
    private val hourTitleTextRightBorder: Float
    private val hourSubtitleTextRightBorder: Float

    /**
     * Vertical gap between a mark line and the top of its labels, computed once in init.
     */
    private var hoursLabelsTopMargin: Float = 0f

    init {
        // Applies the base theme in the layout editor so that theme colors resolve there.
        if (isInEditMode) context.theme.applyStyle(ru.gardetra.sbis.design.R.style.BaseAppTheme, true)

        hoursTextSize = styleHolder.hoursTextSize
        minutesTextSize = styleHolder.minutesTextSize

        hoursPaint =
            TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = TextColor.LABEL_CONTRAST.getValue(context)
                textAlign = Paint.Align.RIGHT
                textSize = hoursTextSize
                if (!isInEditMode) typeface = TypefaceManager.getRobotoRegularFont(context)
            }

        minutesPaint =
            TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = StyleColor.UNACCENTED.getTextColor(context)
                textAlign = Paint.Align.RIGHT
                textSize = minutesTextSize
                if (!isInEditMode) typeface = TypefaceManager.getRobotoRegularFont(context)
            }

        dayScheduleDrawer = DefaultDayScheduleDrawer(styleHolder)

        val textBounds = Rect()
        // Hour labels end at the width of a two-digit sample plus the left padding.
        val hourTitleTextLength = hoursPaint.measureText("22")
        hoursPaint.getTextBounds("22", 0, 2, textBounds)
        hoursTitleHeight = textBounds.height()
        minutesPaint.getTextBounds("00", 0, 2, textBounds)
        hoursSubtitleHeight = textBounds.height()

        hourTitleTextRightBorder = hourTitleTextLength + resources.getDimensionPixelSize(R.dimen.calendar_design_events_view_hours_left_padding)
        // Minute labels are right-aligned against the column's right edge, inset by the right
        // padding.
        hourSubtitleTextRightBorder = styleHolder.timeRightBorder -
                resources.getDimensionPixelSize(R.dimen.calendar_design_events_view_hours_right_padding)
        val heightPaint = getDescriptionFontMetrics(R.dimen.calendar_design_events_event_description_paint_text_size)
        val descriptionTextSize = getDescriptionTextSize(R.dimen.calendar_design_events_event_description_paint_text_size)
        // Half the space a quantum leaves beyond the description text size, rounded, plus ascent
        // minus top of the description font, plus 1 sp (1.05 sp on tablets); for example, a
        // quantum of 32 and a text size of 14 give 9 before the font gap.
        hoursLabelsTopMargin = (((styleHolder.quantumHeight - descriptionTextSize) / 2).roundToInt().toFloat() +
                (heightPaint.ascent - heightPaint.top + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            if (DeviceConfigurationUtils.isTablet(context)) 1.05f else 1.00f, context.resources.displayMetrics
        )))

        // В режиме редактора отображаем пример сетки с выделенной ячейкой
        if (isInEditMode) {
            // Editor preview only: mock data, with the clicked highlight on marks[5]; gridData!!
            // throws if setViewModel left it null.
            isCurrentDay = true
            val date = LocalDate.now()
            setViewModel(date, DayViewModelMapper(context).apply(Beans.mockDayData), Beans.mockRegularGrid, DisplayType.REGULAR)
            firstRectangleDrawingTimeMark = gridData!!.marks[5]
            isClicked = true
        }
    }

    /** Отрисовывает лэйбл с названием часа */
    private fun drawHourTitleLabel(
        canvas: Canvas,
        titleText: String,
        y: Float,
        titleTextRightBorder: Float,
        titlePaint: TextPaint,
        textTitleHeight: Int
    ) {
        // drawText takes the baseline as y, so adding the text height puts the label's top near y
        // plus the margin.
        canvas.drawText(
            titleText,
            titleTextRightBorder,
            y + textTitleHeight + hoursLabelsTopMargin,
            titlePaint
        )
    }

    private fun drawHours(
        canvas: Canvas,
        mark: TimelineMark,
        y: Float,
        textTitleHeight: Int
    ) {
        // Hour marks show their title in the hour column.
        val hourText = mark.title
        drawHourTitleLabel(canvas, hourText, y, hourTitleTextRightBorder, hoursPaint, textTitleHeight)
    }

    private fun drawMinutes(
        canvas: Canvas,
        mark: TimelineMark,
        y: Float,
        textTitleHeight: Int
    ) {
        // The subtitle goes to the minute column with the smaller paint.
        val minuteText = mark.subtitle
        drawHourTitleLabel(canvas, minuteText, y, hourSubtitleTextRightBorder, minutesPaint, textTitleHeight)
    }

    override fun drawScheduleMark(
        y: Float,
        canvas: Canvas,
        needReverse: Boolean,
        workdayMarkText: String?
    ) =
        with(scheduleTrianglePath) {
            // scheduleTrianglePath is shared, so it is reset first; without this, earlier
            // triangles would pile up in it. The triangle runs from (0,y) to (h,y) to (0,y±h),
            // pointing up when needReverse is set.
            reset()
            moveTo(0f, y)
            lineTo(styleHolder.workTimeTriangleHeight, y)
            lineTo(0f, if (needReverse) y - styleHolder.workTimeTriangleHeight else y + styleHolder.workTimeTriangleHeight)
            lineTo(0f, y)
            close()

            canvas.drawPath(scheduleTrianglePath, invitationTrianglePaint)
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Full view height, including the area above topOffset.
        val bgHeight = height.toFloat() // высота фона для прорисовки границ

        // Cleared every frame, or segments from earlier draws would be drawn again.
        dividersPath.reset() // зачищаем горизонтальные границы для новой отрисовки

        gridData?.run {
            canvas.save()
            // Row 0 starts below topOffset, so every height below uses bgHeight - topOffset.
            canvas.translate(0f, topOffset)

            dayScheduleDrawer?.draw(canvas, dayData, this, bgHeight - topOffset, width.toFloat())

            // Recomputed from the real height rather than styleHolder.quantumHeight; for example,
            // a height of 808, topOffset 8 and 25 rows give 32.
            val quantumHeight = (bgHeight - topOffset) / this.rowsCount

            var firstRectDrawn = false // флаг первого отрисованного прямоугольника
            marks.forEachIndexed { index, mark ->
                val markY = mark.row.toFloat() * quantumHeight
                // Only the mark at index 0, if it is neither a workday nor an invitation mark,
                // gets a horizontal divider.
                if (!mark.isWorkdayMark() && !mark.isInvitationMark() && index == 0) {
                    dividersPath.moveTo(0f, markY)
                    dividersPath.lineTo(width.toFloat(), markY)
                }
                // The highlight is drawn once, at the first HOURS or MINUTES mark on the selected
                // row.
                if (isClicked && firstRectangleDrawingTimeMark != null && !firstRectDrawn && mark.row == firstRectangleDrawingTimeMark!!.row) {
                    if (mark.type == TimelineMarkType.HOURS || mark.type == TimelineMarkType.MINUTES) {
                        // если следующей границы нет, прямоугольник доходит до конца сетки
                        val nextDayBoundaryMark = this.marks.find { it.row > firstRectangleDrawingTimeMark!!.row && !it.isWorkdayMark() && !it.isInvitationMark() }
                        // The rectangle runs to the next later boundary mark; for example,
                        // selected row 4 and next boundary row 6 fill from 4q to 6q.
                        val nextDayBoundaryY = (nextDayBoundaryMark?.row ?: this.rowsCount)

                        canvas.drawRect(0f, markY, width.toFloat(), nextDayBoundaryY.toFloat() * quantumHeight, clickedFieldPaint)
                        firstRectDrawn = true
                    }
                }
                // HOURS marks draw both labels, MINUTES marks draw only the subtitle, and
                // invitation start and end marks draw downward and upward triangles.
                when (mark.type) {
                    TimelineMarkType.HOURS -> {
                        drawHours(canvas, mark, markY, hoursTitleHeight)
                        drawMinutes(canvas, mark, markY, hoursSubtitleHeight)
                    }
                    TimelineMarkType.MINUTES -> drawMinutes(canvas, mark, markY, hoursSubtitleHeight)
                    TimelineMarkType.START_OF_INVITATION_WORK_DAY -> drawScheduleMark(markY, canvas, workdayMarkText = mark.title)
                    TimelineMarkType.END_OF_INVITATION_WORK_DAY -> drawScheduleMark(markY, canvas, true, null)
                    else -> {
                        // всё остальное не трогаем.
                    }
                }
            }
            if (drawRightBorder) {
                // Inset by half the stroke width so the line is not clipped at the right edge.
                dividersPath.moveTo(width.toFloat() - dividersPaint.strokeWidth / 2, 0f)
                dividersPath.lineTo(width.toFloat() - dividersPaint.strokeWidth / 2, bgHeight - topOffset)
            }
            // All divider segments are drawn in one call; restore then undoes the translation.
            canvas.drawPath(dividersPath, dividersPaint)
            canvas.restore()
        }
    }

    override fun onMeasure(viewWidthMeasureSpec: Int, viewHeightMeasureSpec: Int) {
        // Width is forced to timeRightBorder whatever the parent offers; height comes from
        // calculateHeightMeasureSpec.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(styleHolder.timeRightBorder.toInt(), MeasureSpec.EXACTLY),
            calculateHeightMeasureSpec()
        )
    }
}
