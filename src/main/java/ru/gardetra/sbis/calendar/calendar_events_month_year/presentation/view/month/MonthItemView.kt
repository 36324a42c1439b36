/*
 * Draws one day cell of a month calendar grid straight onto a Canvas. setViewModel takes a date,
 * whether that date belongs to the shown month, an optional Day2 and a mode key, turns them into
 * fields and paint colors, and then requests layout. onMeasure sets the height from the width and
 * stores a scale coefficient that the drawing steps use for vertical offsets. onDraw then runs
 * drawContent, but only for days of the shown month. In edit mode the init block builds sample
 * data and calls setViewModel itself.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.month

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Date
import java.util.UUID
import kotlin.math.max
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.CustomisedFragmentType
import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.date.view.day.beans.ColorsProvider
import ru.gardetra.sbis.calendar.generated.ActivityForPainting
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.DayEventViewModel
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.EventTypeDrawInfo
import ru.gardetra.sbis.calendar.generated.EventViewModel
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.extensions.getDimensionVisibleForPreview
import ru.gardetra.sbis.calendar.util.extensions.vacationOnHolidayDayTypeCollection
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Ячейка в сетке с календарем месяца.
 */
open class MonthItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Kotlin runs init blocks and property initializers in declaration order. In the layout editor
     * the theme must therefore be applied here, before the initializers below read theme colors.
     */
    init {
        if (isInEditMode) {
            context.theme.applyStyle(R.style.DefaultLightTheme, true)
        }
    }

    /**
     * Used both as the stroke width of the busy lines and as a small downward shift of their y
     * position in drawEventsLines.
     */
    private val eventMarkWidth = resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_event_mark_in_month_width).toFloat()
    private val defaultEventsMarkColor = ContextCompat.getColor(context, ru.gardetra.sbis.calendar.design.R.color.calendar_design_month_calendar_events_mark_color)
    /**
     * Busy lines take this color when the bound day has reports; the choice is made at the end of
     * setViewModel.
     */
    private val reportEventsMarkColor = StyleColor.PRIMARY.getContrastBackgroundColor(context)
    /**
     * If the Roboto font resource cannot be found, the date falls back to the default bold
     * typeface instead of failing construction.
     */
    val datePaint: TextPaint =
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = TextColor.DEFAULT.getValue(context)
            textAlign = Paint.Align.LEFT
            typeface = try {
                TypefaceManager.getRobotoRegularFont(context)
            } catch (e: Resources.NotFoundException) {
                Typeface.DEFAULT_BOLD
            }
            textSize = this@MonthItemView.getDimensionVisibleForPreview(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                FontSize.X2L.getScaleOffDimen(context)
            )
        }
    val additionalDataPaint: TextPaint =
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = TextColor.LABEL_CONTRAST.getValue(context)
            textSize = resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_month_events_count_font_size)
            typeface = TypefaceManager.getRobotoRegularFont(context)
        }
    private val trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = StyleColor.PRIMARY.getIconColor(context) }
    /**
     * The color set here is only the initial value; every setViewModel call replaces it.
     */
    val backgroundPaint: Paint =
        Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.calendar_working_day)
        }
    private val eventsMarksPaint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = eventMarkWidth
            color = ContextCompat.getColor(
                context,
                ru.gardetra.sbis.calendar.design.R.color.calendar_design_month_calendar_events_mark_color
            )
        }
    /**
     * Holds the computed background color even when backgroundPaint itself is made transparent.
     */
    var backgroundPaintColor = 0
    /**
     * Refilled with reports first and then the day's events, but only by the default mode branch
     * of setViewModel.
     */
    var events = arrayListOf<Any>()
    private val activityPaint: Paint = Paint()
    private val dateTextBounds = Rect()
    var date: LocalDate = LocalDate.now()
    var isThisMonthDay = false
    private var dayData: Day2? = null
    val additionalDataTextBounds = Rect()
    /**
     * Sum of the report count and the event list size, updated only in the default mode branch.
     */
    var allEventsCount = 0

    private var eventsMarksLeftOffset = resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_month_events_marks_left_offset)
    private var violationDocumentsCount: Int? = null
    private val trianglePath = Path()
    private val triangleSize = resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_month_item_triangle_size).toFloat()
    /**
     * Measured height divided by phoneItemHeight. It stays 0 until the first onMeasure, and every
     * vertical text offset is multiplied by it.
     */
    private var currentAspectRatioCoefficient = 0F
    var isUsualDay = false
    /**
     * In edit mode the value is faked from the day number: day 12 gives 12 % 5 = 2, so true, while
     * day 13 gives 3, so false.
     */
    var isUnwantedVacationDay = false
        get() = if (isInEditMode) (day % 5 < 3) else field

    var additionalData = ""
    open var isTablet: Boolean = DeviceConfigurationUtils.isTablet(context)
    private val isLandscape = resources.getBoolean(ru.gardetra.sbis.common.R.bool.is_landscape)

    private var isVacationOnHoliday = false
    private val holidayTextColor = StyleColor.PRIMARY.getTextColor(context)
    /**
     * One flag per line, of which at most LINES_ON_CELL are drawn. A true flag draws a line at
     * that index.
     */
    private var busyLevel: ArrayList<Boolean>? = null
    var showReportMarkForced = false
    var mainEvent: EventDto? = null
    val phoneItemHeight = resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_month_item_height).toFloat()
    private val phoneDateTopOffset =
        resources.getDimensionPixelOffset(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_month_item_phone_date_top_offset).toFloat()
    private val phoneEventsCountTopOffset =
        resources.getDimensionPixelOffset(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_month_item_phone_events_count_offset_from_date).toFloat()

    /**
     * Drawn over the whole cell when the day is a vacation that falls on a holiday.
     */
    private val hatchDrawable = HatchDrawable(resources).apply { color = ContextCompat.getColor(context, R.color.calendar_day_view_cross_vacation_holiday) }

    private val colorsProvider = ColorsProvider(context)

    //region Публичные поля

    /**
     * Колбэк нажатия
     */
    var onClick: ((model: EventDto?) -> Unit)? = null

    //endregion

    init {
        // Gives the text bounds an initial height. drawEventsLines measures the real text again
        // before it uses them.
        additionalDataPaint.getTextBounds("1", 0, 1, additionalDataTextBounds)
        // Данные для предпросмотра в редакторе разметки
        if (isInEditMode) {
            // Sample event that the preview day below lists five times.
            val previewEvent = EventDto(UUID.randomUUID(), UUID.randomUUID(), UUID.randomUUID(), Date(), Date()).apply {
                eventDescription = "Рабочее событие"
                type = EventType.USUAL
                syncStatus = SyncStatus.SYNCHRONIZATION_IN_PROGRESS
                viewModel = EventViewModel().apply {
                    color = "#D5F6E7"
                    properties = "{\"geotag_color\":null}"
                    title = "Задача"
                    nonGridTime = "13:30 - 16:20"
                }
            }
            val today = LocalDate.now()
            // Sample day for the preview: one activity band from 73% to 88% of the height, five
            // payload events, one report, one violation document (so the triangle shows) and busy
            // flags that draw only the middle line.
            val previewDay = Day2(today.toDate()).apply {
                type = EventType.WORKDAY
                drawInfo = EventTypeDrawInfo("#EDF4FC", null, null)
                dayActivitiesPaintingList = arrayListOf(ActivityForPainting(73, 88, "#F4ECF8"))
                payloadEventsCount = 5
                mapActivityCount = null
                reportsCount = 1
                dayEventViewModel = DayEventViewModel(
                    arrayListOf(previewEvent, previewEvent, previewEvent, previewEvent, previewEvent),
                    null,
                    null,
                    null
                )
                productionCalendarDayType = ProductionCalendarDayType.WORKDAY
                setBirthday(false)
                violationDocumentsCount = 1
                busyLevel = arrayListOf(false, true, false)
                color = "#EDF4FC"
            }
            // Binds the sample through the same path as real data, so the preview shows whatever
            // that path produces for the EVENTS key.
            setViewModel(today, true, previewDay, CustomisedFragmentType.EVENTS.key)
        }
    }

    //region Реализация контракт

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Cells outside the shown month draw nothing at all, not even a background or the pressed
        // tint.
        if (isThisMonthDay) {
            drawContent(canvas)
            // Тонируем поверхность, если нажат
            if (isPressed) canvas.drawColor(ContextCompat.getColor(context, R.color.palette_alpha_color_black2))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is set on attach and cleared on detach, so clicks are delivered only while
        // the view is attached.
        this.setOnClickListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.setOnClickListener(null)
    }

    /** @SelfDocumented */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In the editor with no parent there is no usable width spec, so a width of 1.5 ×
        // phoneItemHeight is used instead.
        val widthSize = if(isInEditMode && parent == null) {
            (phoneItemHeight * 1.5).toInt()
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }

        // Landscape keeps the fixed phone height. Otherwise the height is 0.85 × width, but never
        // below phoneItemHeight. With phoneItemHeight 100: a width of 200 gives 170 (coefficient
        // 1.7), and a width of 100 gives 85, which is raised to 100 (coefficient 1.0).
        val newHeight = if(isLandscape) {
            phoneItemHeight
        }else{
            max((widthSize * 0.85).toFloat(), phoneItemHeight)
        }

        currentAspectRatioCoefficient = newHeight / phoneItemHeight
        val width = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(newHeight.toInt(), MeasureSpec.EXACTLY)
        setMeasuredDimension(width, height)
    }

    /** @SelfDocumented */
    override fun onClick(view: View) {
        // The callback always receives null, even when mainEvent is set.
        onClick?.invoke(null)
    }

    override fun dispatchSetPressed(pressed: Boolean) {
        super.dispatchSetPressed(pressed)
        // Redraws so that the pressed tint in onDraw appears and disappears with the press state.
        invalidate()
    }
    //endregion

    fun setViewModel(
        viewDate: LocalDate,
        thisMonthDay: Boolean,
        dayViewModel: Day2?,
        customisedFragmentType: String
    ) {
        // In Joda, Saturday is 6 and Sunday is 7, so only weekend days get the day-off background.
        // This color is used only when no Day2 is given.
        val backgroundColor = if (viewDate.dayOfWeek > DateTimeConstants.FRIDAY) {
            ContextCompat.getColor(context, ru.gardetra.sbis.calendar.date.R.color.calendar_date_view_color_day_off_background)
        } else {
            ContextCompat.getColor(context, R.color.calendar_month_day_color_workday)
        }
        isThisMonthDay = thisMonthDay
        date = viewDate
        violationDocumentsCount = dayViewModel?.violationDocumentsCount
        // Requires both a holiday in the production calendar and a day type from the
        // vacation-on-holiday collection. The null check on the left lets dayViewModel be used
        // directly on the right.
        isVacationOnHoliday =
            dayViewModel?.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY && dayViewModel.type in vacationOnHolidayDayTypeCollection
        isUnwantedVacationDay = dayViewModel?.isUnwantedVacDay() ?: false
        // A null dayViewModel puts null into the check, which is not in the list, so the result is
        // false.
        isUsualDay = dayViewModel?.type in listOf(
            EventType.DAY_OFF,
            EventType.WORKDAY,
            EventType.USUAL
        )
        dayData = dayViewModel
        val textColor = if ((dayViewModel != null) && (dayViewModel.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY)) holidayTextColor else Color.BLACK
        datePaint.color = textColor
        // Precedence: the hatch-day color for a vacation on a holiday, then drawInfo.color or else
        // the day color, and only without a Day2 the weekday or weekend default.
        backgroundPaintColor = if (isVacationOnHoliday) {
            colorsProvider.getColorHolidayCrossVac()
        } else dayViewModel?.run { ColorHelper.parse(drawInfo.color ?: color) } ?: backgroundColor
        // A usual day that is also an unwanted vacation gets a transparent paint. drawBackground
        // also skips the rectangle in that case.
        backgroundPaint.color = if (isUsualDay && isUnwantedVacationDay) Color.TRANSPARENT else backgroundPaintColor
        // This is null when there is no Day2 or no report count. In that case the busy line color
        // at the end of this method is left as it was.
        val hasReports = dayViewModel?.reportsCount?.run { toInt() > 0 }
        // Work time violations are checked only in the two activity modes; every other mode treats
        // them as absent.
        val hasWorkTimeViolation = when (customisedFragmentType) {
            CustomisedFragmentType.ACTIVITY.key, CustomisedFragmentType.OTHER_ACTIVITY.key ->
                dayViewModel?.workSchedule?.violationList?.isNotEmpty() == true
            else -> false
        }
        // Precedence: a violation gives the danger color, then reports give the primary color,
        // otherwise the contrast label color.
        val additionalDataTextColor = when {
            hasWorkTimeViolation -> StyleColor.DANGER.getTextColor(context)
            hasReports == true -> StyleColor.PRIMARY.getTextColor(context)
            else -> TextColor.LABEL_CONTRAST.getValue(context)
        }

        when (customisedFragmentType) {
            CustomisedFragmentType.ACTIVITY.key, CustomisedFragmentType.OTHER_ACTIVITY.key -> {
                // The actual work time is formatted as a duration; a missing value gives an empty
                // string.
                additionalData = dayViewModel?.workSchedule?.factWorkTime?.toLong()
                    ?.let { Utils.TimeUtils.getDurationWithoutZeros(it) }
                    .orEmpty()
                additionalDataPaint.color = additionalDataTextColor
            }
            CustomisedFragmentType.MAP.key -> {
                // The text is shown only for a positive count. This branch does not set the text
                // color, so the previous one is kept.
                val activityCount = dayViewModel?.mapActivityCount
                additionalData = if ((activityCount ?: 0) > 0) activityCount.toString() else ""
            }
            else -> {
                // The list is reused, so it is cleared before refilling; otherwise entries from an
                // earlier binding would remain.
                events.clear()
                dayViewModel?.apply { events.addAll(reports) }
                dayViewModel?.apply { events.addAll(dayEventViewModel.eventList) }
                mainEvent = dayViewModel?.dayEventViewModel?.mainEvent
                allEventsCount = (dayViewModel?.reports?.size ?: 0) + (dayViewModel?.dayEventViewModel?.eventList?.size ?: 0)

                // Tablets show payloadEventsCount only while the events list is empty. Phones show
                // payloadEventsCount when it is positive, and nothing otherwise.
                additionalData = if (isTablet) {
                    if (events.isEmpty() && (dayViewModel?.payloadEventsCount ?: 0) > 0) dayViewModel?.payloadEventsCount.toString()
                    else ""
                } else if ((dayViewModel?.payloadEventsCount ?: 0) > 0) {
                    dayViewModel?.payloadEventsCount.toString()
                } else ""
                busyLevel = dayViewModel?.busyLevel
                busyLevel?.apply {
                    // When the report mark is forced and the day has reports, the first busy line
                    // is turned on.
                    if (hasReports == true && showReportMarkForced && isNotEmpty()) set(0, true)
                }
                additionalDataPaint.color = additionalDataTextColor
            }
        }

        hasReports?.also { eventsMarksPaint.color = if (it) reportEventsMarkColor else defaultEventsMarkColor }
        // Вызываем перерисовку для того что бы отрисовать
        this.requestLayout()
    }

    /**
     * Layers are painted back to front: background, then activity bands, date, text with lines,
     * and the triangle. drawEventsLines also relies on the bounds that drawDate leaves behind.
     */
    open fun drawContent(canvas: Canvas) {
        val xCenter = width / 2f

        drawBackground(canvas)
        drawCustomInfo(canvas)
        drawDate(canvas, xCenter)
        drawEventsLines(canvas, xCenter)
        drawTriangle(width, canvas)
    }

    fun drawBackground(canvas: Canvas) {
        // The rectangle is skipped only when the day is both usual and an unwanted vacation. The
        // hatch is drawn after it either way.
        if (!isUsualDay || !isUnwantedVacationDay) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        }
        drawVacationOnHoliday(canvas, isVacationOnHoliday)
    }

    open fun drawCustomInfo(canvas: Canvas){
        dayData?.dayActivitiesPaintingList?.forEach {
            activityPaint.color = ColorHelper.parse(it.color)
            // Band limits are percentages of the cell height. For example, 73 to 88 on a height of
            // 200 gives y from 146 to 176.
            val rectStart = height * it.percentStart / 100f
            val rectEnd = height * it.percentEnd / 100f
            canvas.drawRect(0f, rectStart, width.toFloat(), rectEnd, activityPaint)
        }
    }

    open fun drawDate(canvas: Canvas, xCenter: Float){
        val text = day
        val textRepresentation = text.toString()

        datePaint.getTextBounds(textRepresentation, 0, textRepresentation.length, dateTextBounds)

        // Centers the glyphs of the real number by subtracting half their width and the left
        // bearing of the bounds.
        val dateX = xCenter - dateTextBounds.width() / 2f - dateTextBounds.left

        // The bounds are replaced with those of "33", so the line length in drawEventsLines stays
        // the same for one-digit and two-digit dates.
        datePaint.getTextBounds("33", 0, 2, dateTextBounds)

        // ЭТОТ ТЕКСТ НЕЛЬЗЯ МАСШТАБИРОВАТЬ
        canvas.drawText(textRepresentation, dateX, phoneDateTopOffset * currentAspectRatioCoefficient, datePaint)
    }

    private fun drawEventsLines(canvas: Canvas, xCenter: Float) {
        // Both offsets scale with the height. For example, offsets of 30 and 20 with a coefficient
        // of 1.5 give 75.
        val eventsLineY = phoneDateTopOffset * currentAspectRatioCoefficient + phoneEventsCountTopOffset * currentAspectRatioCoefficient

        // Neither the text nor the busy lines are drawn when the text is blank.
        if (additionalData.isNotBlank()) {
            additionalDataPaint.getTextBounds(
                additionalData,
                0,
                additionalData.length,
                additionalDataTextBounds
            )

            // If any of the first LINES_ON_CELL flags is true, the text is right-aligned so it
            // ends at the center and the lines start to its right. Otherwise it is centered.
            additionalDataPaint.textAlign = busyLevel?.take(LINES_ON_CELL)?.reduceOrNull { acc, isBusy -> acc || isBusy }
                ?.takeIf { it && busyLevel?.isEmpty()?.not() ?: false }?.let {
                    Paint.Align.RIGHT
                } ?: Paint.Align.CENTER

            canvas.drawText(
                additionalData,
                xCenter,
                eventsLineY,
                additionalDataPaint
            )
            val halfDateLine = dateTextBounds.width() / 2
            // Uses integer division: a text height of 14 gives a spacing of 4 between lines.
            val lineDistance = additionalDataTextBounds.height() / LINES_ON_CELL
            // Рисуем линии на ячейке
            busyLevel?.take(LINES_ON_CELL)?.forEachIndexed { index, needLine ->
                if (needLine) {
                    // Lines start near the top of the text. With the text drawn at y 75, height
                    // 14, mark width 2 and index 1, the line is at 75 − 14 + 2 + 4 = 67.
                    val lineYPosition = eventsLineY - additionalDataTextBounds.height() + eventMarkWidth + index * lineDistance

                    // Each line runs from the center plus the offset to the center plus half the
                    // width of "33" plus half the offset.
                    canvas.drawLine(
                        xCenter + eventsMarksLeftOffset,
                        lineYPosition,
                        xCenter + halfDateLine + eventsMarksLeftOffset / 2f,
                        lineYPosition,
                        eventsMarksPaint
                    )
                }
            }
        }
    }

    private fun drawVacationOnHoliday(canvas: Canvas, isVacationOnHoliday: Boolean) {
        if (isVacationOnHoliday) {
                // Bounds are set on every draw, so the hatch follows the current size of the cell.
                hatchDrawable.setBounds(0, 0, width, height)
                hatchDrawable.draw(canvas)
        }
    }

    /**
     * The path is reset and rebuilt on every draw. It forms a right triangle in the top-right
     * corner whose two sides are triangleSize long, and it is drawn only for a positive violation
     * count.
     */
    fun drawTriangle(width: Int, canvas: Canvas) {
        violationDocumentsCount?.let {
            if (it > 0) {
                trianglePath.apply {
                    reset()
                    moveTo(width - triangleSize, 0f)
                    lineTo(width.toFloat(), 0f)
                    lineTo(width.toFloat(), triangleSize)
                    lineTo(width - triangleSize, 0f)
                    close()
                }
                canvas.drawPath(trianglePath, trianglePaint)
            }
        }
    }

    /**
     * Compares with today's date at the moment of each call; the result is not cached.
     */
    val isCurrentDay
        get() = date == LocalDate.now()


    companion object {
        // Limits how many busy flags are drawn and divides the text height into line spacing.
        private const val LINES_ON_CELL = 3
    }

    /**
     * Day of the month, from 1 to 31; this is the number that drawDate renders.
     */
    val day get() = date.dayOfMonth
}
