/*
 * Draws one employee's day as a table cell: a background fill, per-event blocks, hatching,
 * indicator lines and an optional border, with a day-number header or a shift-time caption on top.
 * setData stores the employee and maps its events to UI models, resets both text views, reads the
 * first column into dayColumn, then invalidates. onDraw later matches each event to a layout in
 * dayColumn.eventLayout by its list index and reports a cell color through colorForEvent. The
 * shift caption is centred over the main work event's layout by a one-shot listener after the
 * caption's next layout pass.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import java.util.Locale

import kotlin.math.abs

import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder

import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.date.view.HatchWithOutlineDrawer
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.DayColumn
import ru.gardetra.sbis.calendar.generated.DayHeaderInfo
import ru.gardetra.sbis.calendar.generated.EmployeeViewItem
import ru.gardetra.sbis.calendar.generated.EmploymentType
import ru.gardetra.sbis.calendar.generated.Layout
import ru.gardetra.sbis.calendar.generated.ShiftInfo
import ru.gardetra.sbis.calendar.working_schedule.R
import ru.gardetra.sbis.calendar.working_schedule.common.getColorForEvent
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Ячейка табеля, отображающая события в дне.
 */
internal class WorkScheduleDayShiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * MINUTES_IN_DAY is 1440 and TIME_FORMAT pads the hour to two characters with a space and the
     * minutes with a zero; shift-time formatting below uses both.
     */
    private companion object {
        @Deprecated("")
        const val MINUTES_IN_DAY = 24 * 60L
        @Deprecated("")
        const val TIME_FORMAT = "%2d:%02d"
    }

    /**
     * Колбек для отдачи цвета ячейки, вычисляемого во время отрисовки событий.
     */
    var colorForEvent: (Int) -> Unit = {}

    //region Размеры и параметры отрисовки
    private val borderWidth = BorderThickness.S.getDimen(context)
    private val indicatorWidth = BorderThickness.S.getDimen(context)
    private val horizontalPadding = Offset.M.getDimenPx(context)
    /**
     * Strokes are centred on the rectangle edge, so insetting by half the width keeps the whole
     * border line inside the view bounds.
     */
    private val halfBorderWidth = borderWidth / 2f

    private val borderPaint = Paint().apply {
        strokeWidth = borderWidth
        color = BorderColor.DEFAULT.getValue(context)
        style = Paint.Style.STROKE
    }

    private val eventBlockPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val hatchWithOutlineDrawer = HatchWithOutlineDrawer(context, BorderThickness.S.getDimen(context))
    /**
     * Reused for every unwanted-day border; it is reset after each draw so rectangles from earlier
     * frames do not pile up.
     */
    private val hatchBorderPath by lazy { Path() }

    private val paintHatchHoliday = Paint().apply {
        this.color = ThemeUtil.getThemeColorInt(context, RDesign.attr.wtm_holiday_color)
    }
    /**
     * One drawable serves both holiday hatching and invited-event hatching, so its color and
     * bounds are set again before every draw.
     */
    private val hatchDrawable: HatchDrawable by lazy { HatchDrawable(resources) }

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = indicatorWidth
        style = Paint.Style.STROKE
    }

    private val defaultBackgroundColor = BackgroundColor.DEFAULT.getValue(context)
    private val defaultDayOffColor = EventTypeColor.HOLIDAY.getBackgroundColor(context)
    private val defaultTextColor = TextColor.DEFAULT.getValue(context)
    /**
     * Greyed color for a start or end time that falls into the previous or next day.
     */
    private val defaultTextColorForTimeInOtherDay = TextColor.UNACCENTED.getValue(context)

    /**
     * The label uses the icon typeface so an icon symbol and the day number can share one text
     * view; the shift view uses the normal typeface.
     */
    private val textViewLabel = createTextView(true)
    private val textViewShift = createTextView(false)

    /**
     * Painted first in onDraw; resetViews restores the default and processData may swap in the
     * day-off color.
     */
    private var backgroundColor = defaultBackgroundColor
    //endregion

    //region Данные ячейки
    private var employeeData: EmployeeViewItem? = null
    /**
     * Indices in this list are the keys looked up in dayColumn.eventLayout, so its order must
     * match employee.events.
     */
    private var events: List<TimelineEventsDataUI>? = null
    private var dayColumn: DayColumn? = null
    //endregion

    init {
        // FrameLayout is a ViewGroup, which skips onDraw by default; without this call no
        // background or event blocks would appear.
        setWillNotDraw(false)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(textViewLabel)
        addView(textViewShift)
    }

    /**
     * Сеттер для установки данных сотрудника.
     *
     * @param employee ViewItem сотрудника.
     */
    fun setData(employee: EmployeeViewItem) {
        employeeData = employee
        events = employee.events.map { with(TimelineEventsDataUI) { it.toUI() } }
        // Reset runs before parsing so visibility, text color and background left from the
        // previous employee do not carry over.
        resetViews()
        processData()
        invalidate()
    }

    //region Отрисовка
    override fun onDraw(canvas: Canvas) {
        // Background and blocks are painted before the children, which are drawn after onDraw, so
        // the text views stay on top.
        canvas.drawColor(backgroundColor)
        drawEventBlocks(canvas)
        super.onDraw(canvas)
    }

    // Отрисовка блоков событий ячейки
    private fun drawEventBlocks(canvas: Canvas) {
        // With no day column nothing is drawn, not even the border, and colorForEvent is not
        // called.
        val layoutMap = dayColumn?.eventLayout ?: return
        // Stays true, meaning the plain border is drawn, until an unwanted-day event or any event
        // whose layout is filled clears it.
        var hasFilled = true
        // Ends up as the color of the last event with a filled layout; e.g. filled events colored
        // A then B report B.
        var eventsColor = BackgroundColor.DEFAULT.getValue(context)

        events?.forEachIndexed { index, item ->
            val layout = layoutMap[index.toLong()] ?: Layout()
            val color = getColorForEvent(context, item)
            when (item.storedType) {
                // Type 10 covers the whole cell with the holiday fill and hatching, whatever its
                // layout.
                10 -> drawHolidays(canvas)

                11 -> {
                    hasFilled = false
                    drawUnwantedDaysBorder(canvas)
                }

                13,
                14 -> {
                    // Types 13 and 14 draw only a vertical line at their layout start and no
                    // block.
                    drawIndicatorLine(canvas, layout, item.hasDeviations)
                }

                else -> {
                    drawEvent(canvas, layout, color, item.invited)
                }
            }

            // Checked for every type, so even a holiday or indicator event with a filled layout
            // suppresses the border and sets the reported color.
            if (layout.filled) {
                hasFilled = false
                eventsColor = color
            }
        }

        if (hasFilled) {
            drawBorder(canvas)
        }

        // Called on every draw, so the callback can fire many times for the same data.
        colorForEvent.invoke(eventsColor)
    }

    // Рамка ячейки
    private fun drawBorder(canvas: Canvas) {
        canvas.drawRect(
            halfBorderWidth,
            halfBorderWidth,
            width - halfBorderWidth,
            height - halfBorderWidth,
            borderPaint
        )
    }

    // Цветной блок события в границах его layout
    private fun drawEvent(canvas: Canvas, eventLayout: Layout, color: Int, invited: Boolean) {
        // Layout bounds are fractions of the cell width; start 0.25 and end 0.75 on a 200 px cell
        // give a block from 50 to 150.
        val leftCoord = (eventLayout.start * width).toFloat()
        val rightCoord = (eventLayout.end * width).toFloat()

        eventBlockPaint.color = color
        canvas.drawRect(leftCoord, 0F, rightCoord, height.toFloat(), eventBlockPaint)

        if (invited) {
            // Switches the shift caption to a contrast color during drawing; only the next
            // resetViews restores the default.
            textViewShift.setTextColor(TextColor.LABEL_CONTRAST.getValue(context))
            hatchDrawable.color = ThemeUtil.getThemeColorInt(context, RDesign.attr.wtm_background_color_another_org)
            hatchDrawable.setBounds(leftCoord.toInt(), 0, rightCoord.toInt(), height)
            hatchDrawable.draw(canvas)
        }
    }

    // Отрисовка выходного
    private fun drawHolidays(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paintHatchHoliday)
        hatchDrawable.color = ThemeUtil.getThemeColorInt(context, RDesign.attr.wtm_vacation_cross_color)
        hatchDrawable.setBounds(0, 0, width, height)
        hatchDrawable.draw(canvas)
    }

    // Вертикальная линия-индикатор в начале layout события
    private fun drawIndicatorLine(canvas: Canvas, layout: Layout, hasDeviations: Boolean) {
        indicatorPaint.color = if (hasDeviations) {
            StyleColor.PRIMARY.getBorderColor(context)
        } else {
            StyleColor.SECONDARY.getBorderColor(context)
        }

        // Same fractional mapping as drawEvent, using only the layout start; start 0.5 on 200 px
        // puts the line at x = 100.
        val column = (layout.start * width).toFloat()

        canvas.drawLine(column, 0f, column, height.toFloat(), indicatorPaint)
    }

    // Рамка с диагональной штриховкой
    private fun drawUnwantedDaysBorder(canvas: Canvas) {
        // Same inset rectangle as drawBorder, but drawn by the hatch drawer's border-only routine.
        hatchBorderPath.addRect(
            halfBorderWidth,
            halfBorderWidth,
            width - halfBorderWidth,
            height - halfBorderWidth,
            Path.Direction.CW
        )
        hatchWithOutlineDrawer.drawOnlyBorder(canvas, hatchBorderPath)
        hatchBorderPath.reset()
    }
    //endregion

    //region Данные ячейки
    // Разбор данных ячейки
    private fun processData() {
        // Only a first column whose storedType is 1 yields a dayColumn; otherwise dayColumn
        // becomes null and drawEventBlocks draws nothing.
        employeeData?.let { data ->
            dayColumn = data.columns.firstOrNull()?.takeIf { it.storedType == 1 }?.fieldDayColumn

            dayColumn?.captionInfo?.let { info ->
                if (dayColumn?.employmentType == EmploymentType.HOLIDAY) {
                    // Holiday employment replaces the background before either caption is set up.
                    backgroundColor = defaultDayOffColor
                }
                // Если ячейка - заголовок дня
                if (info.storedType == 1) {
                    (info.getValue() as? DayHeaderInfo)?.let { (day, icon) ->
                        displayDayHeader(day, icon)
                    }
                    // Если ячейка - начало/конец смены
                } else if (info.storedType == 0) {
                    (info.getValue() as? ShiftInfo)?.let {
                        // Caption type 0 carries shift data; it is shown only when the main work
                        // event has a layout.
                        displayShifts(data, it, dayColumn?.eventLayout!!)
                    }
                }
            }
        }
    }

    /**
     * Отображение номера дня и иконки.
     *
     * @param number номер дня
     * @param icon иконка
     */
    private fun displayDayHeader(number: String, icon: String?) {
        // A missing or unknown icon becomes an empty string, so the label then starts with a
        // space, e.g. " 5".
        val iconSymbol = icon?.let { iconWebName -> SabyIcon.fromWebName(iconWebName)?.symbol }.orEmpty()

        textViewLabel.visibility = View.VISIBLE
        textViewLabel.text = "$iconSymbol $number"
    }

    /**
     * Формирование спаненного текста из данных [ShiftInfo] и позиционирование начала/конца смены на шкале времени.
     *
     * @param shiftInfo данные о смене
     */
    private fun displayShifts(employeeData: EmployeeViewItem, shiftInfo: ShiftInfo, eventLayout: HashMap<Long, Layout>) {
        // The first event with storedType 0 is the main work event; its index is the eventLayout
        // key because events was mapped from employee.events in the same order.
        val mainWorkTimeEvent = employeeData.events.indexOfFirst { it.storedType == 0 }
        if (mainWorkTimeEvent >= 0) {
            val layoutOfMainWork = eventLayout[mainWorkTimeEvent.toLong()]
            if (layoutOfMainWork != null) {
                val spannedText = createShiftTimeText(shiftInfo)
                textViewShift.visibility = View.VISIBLE
                textViewShift.text = spannedText
                positionTextViewInLayout(textViewShift, layoutOfMainWork)
            }
        }
    }

    private fun createShiftTimeText(shiftInfo: ShiftInfo): CharSequence {
        // Both ends are wrapped into one day; start -60 and end 1500 give "23:00 -  1:00".
        val startTime = shiftInfo.startMinutes.minutesToTimeSimple()
        val endTime = shiftInfo.endMinutes.minutesToTimeSimple()
        val totalTime = "$startTime - $endTime"
        // Only one end is greyed: when the start is before midnight the end is left uncolored even
        // if it also passes the day.
        val from = when {
            shiftInfo.startMinutes < 0 -> createSpannableWithColoredStart(totalTime, startTime.length)
            shiftInfo.endMinutes > MINUTES_IN_DAY -> createSpannableWithColoredEnd(totalTime, endTime.length)
            else -> SpannableStringBuilder(totalTime)
        }

        val spans = arrayOf(
            ForegroundColorSpan(TextColor.LABEL.getValue(context)),
            AbsoluteSizeSpan(FontSize.XL.getScaleOnDimenPx(context))
        )
        // Marks where the status suffix begins; the label color and XL size spans cover only that
        // suffix, not the time range.
        val fromIndex = from.length

        if (shiftInfo.homeWorkplace) {
            from.append(context.getString(R.string.calendar_working_schedule_status_home))
        }
        // Printed as hours:minutes with zero hours kept and at least two minute digits; 90 minutes
        // gives "1:30" and 5 minutes gives "0:05".
        if (shiftInfo.homeWorkTimeMinutes > 0) {
            // Длительность работы из дома в формате часы:минуты
            val homeWorkTime = PeriodFormatterBuilder()
                .printZeroAlways()
                .appendHours()
                .appendSeparator(":")
                .minimumPrintedDigits(2)
                .appendMinutes()
                .toFormatter()
                .print(Period.minutes(shiftInfo.homeWorkTimeMinutes.toInt()).normalizedStandard())
            from.append(" $homeWorkTime")
        }
        // Appended only when there is more than one shift in the day.
        if (shiftInfo.shiftCount > 1) {
            from.append(context.getString(R.string.calendar_working_schedule_shift_more))
        }

        spans.forEach { span ->
            from.setSpan(span, fromIndex, from.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return from
    }

    /**
     * Greys the first length characters, which are the start time at the front of the caption.
     */
    private fun createSpannableWithColoredStart(string: String, length: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(string)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(defaultTextColorForTimeInOtherDay),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    private fun createSpannableWithColoredEnd(string: String, length: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(string)
        // Greys the last length characters, which are the end time at the tail of the caption.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(defaultTextColorForTimeInOtherDay),
            string.length - length,
            string.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    // Позиционирование текста в центре layout, с учетом границ ячейки
    private fun positionTextViewInLayout(textView: SbisTextView, layout: Layout) {
        // The caption's width is unknown until it is laid out, so positioning waits for its layout
        // change and the listener removes itself to run once per call.
        textView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                // Centre of the event's range in pixels; start 0.2 and end 0.6 on 300 px give 120,
                // and an 80 px caption is placed at 80.
                val needWidth = ((layout.start + layout.end) / 2.0 * width).toFloat()
                val position = needWidth - v.width / 2f

                val maxAvailableStart = paddingStart.toFloat()
                val maxAvailableEnd = (width - v.width - paddingEnd).toFloat()

                // Clamps the caption between the cell's start padding and the last x where it
                // still ends before the end padding.
                v.x = position.coerceIn(maxAvailableStart, maxAvailableEnd)
            }
        })
    }

    /**
     * Brings the cell back to its empty state: both captions hidden, default text color and
     * default background.
     */
    private fun resetViews() {
        textViewLabel.visibility = View.GONE
        textViewShift.visibility = View.GONE
        textViewShift.setTextColor(defaultTextColor)
        backgroundColor = defaultBackgroundColor
    }

    // Конвертация минут в читабельный вид времени в пределах суток
    private fun Long.minutesToTimeSimple(): String {
        // Negative values count back from midnight and values above 1440 wrap once; -60 becomes
        // 1380, 1500 becomes 60, and exactly 1440 is kept and prints as "24:00".
        val minutes = when {
            this < 0 -> MINUTES_IN_DAY - abs(this)
            this > MINUTES_IN_DAY -> this - MINUTES_IN_DAY
            else -> this
        }
        // 1380 minutes splits into h = 23 and m = 0, formatted as "23:00".
        val h = minutes / 60
        val m = minutes % 60
        return String.format(Locale.getDefault(), TIME_FORMAT, h, m)
    }

    // Создание TextView для заголовка даты и времени смены
    private fun createTextView(isIconTypeFaceStyle: Boolean): SbisTextView {
        // Each caption starts hidden, is centred in the cell and stays on one line with an end
        // ellipsis at the XL size in pixels.
        return SbisTextView(context).apply {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            layoutParams = params
            if (isIconTypeFaceStyle) {
                typeface = TypefaceManager.getCbucIconTypeface(context)
            }
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
            setTextColor(defaultTextColor)
            visibility = View.GONE
            includeFontPadding = false
        }
    }
    //endregion
}
