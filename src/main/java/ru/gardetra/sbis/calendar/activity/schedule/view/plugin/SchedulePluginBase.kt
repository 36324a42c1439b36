package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.core.graphics.withTranslation

import java.util.Date

import kotlin.ranges.coerceIn

import ru.gardetra.sbis.calendar.activity.schedule.view.getBlockColorByType
import ru.gardetra.sbis.calendar.activity.schedule.view.data.ColorBlock
import ru.gardetra.sbis.calendar.activity.schedule.view.data.ColorLine
import ru.gardetra.sbis.calendar.activity.schedule.view.data.Schedule
import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ShiftRegimeTypeDto
import ru.gardetra.sbis.calendar.generated.TimeBlockType
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.extensions.toHHmm
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Базовый класс плагинов отрисовки для виджета расписания работника.
 *
 * @param context Контекст приложения
 *
 * @constructor Создает базовый класс плагина для виджета расписания работника
 */
internal abstract class SchedulePluginBase(val context: Context) {

    val styleHolder = SchedulePluginStyleHolder.Factory.create(context)

    //Тексты для расписания работника
    val didNotWorkString =
        context.getString(R.string.calendar_design_activity_day_working_day_shift)

    //Минимум временной шкалы дня в миллисекундах
    var minimumTime: Long = 0

    //Максимум временной шкалы дня в миллисекундах
    var maximumTime: Long = 0

    //Расписание работника
    var schedule: Schedule = Schedule(0L, 0L)

    //Дата беж времени
    var today: Date? = null

    //Список зон с цветом
    val colorBlocks: MutableList<ColorBlock> = mutableListOf()

    //Список линий с цветом
    val colorLines: MutableList<ColorLine> = mutableListOf()

    //Пэинт для текста
    var textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = FontSize.M.getScaleOffDimen(context)
        typeface = TypefaceManager.getRobotoRegularFont(context)
    }

    //Пэинт для зон, линий и границы
    val paint = Paint()

    //Подложка со штриховкой не основного рабочего времени
    val hatchDrawable: HatchDrawable by lazy {
        HatchDrawable(context.resources, styleHolder.lineWidthHatchDrawable).apply {
            color = styleHolder.notMainWorkHatchColor
        }
    }

    //Подложка со штриховкой "перекрест отпуска"
    val crossVacationDrawable: HatchDrawable by lazy {
        HatchDrawable(context.resources, styleHolder.lineWidthHatchDrawable).apply {
            color = styleHolder.crossVacationColor
        }
    }

    //Текст левой части зоны
    var leftTextValue = ""

    //Текст центральной части зоны
    var centerTextValue = ""

    //Текст правой части зоны
    var rightTextValue = ""

    //Цвет левой части текста зоны
    @ColorInt
    var leftTextColor = Color.MAGENTA

    //Цвет центральной части текста зоны
    @ColorInt
    var centerTextColor = Color.MAGENTA

    //Цвет правой части текста зоны
    @ColorInt
    var rightTextColor = Color.MAGENTA

    //Цвет фона дня
    @ColorInt
    var dayBackgroundColor = Color.MAGENTA

    /**
     * Выставление данных схемы рабочего дня
     *
     * @param schedule Расписание работника
     * @param today Дата без времени
     * @param width Ширина виджета
     * @param minimumTime Минимум временной шкалы
     * @param maximumTime Максимум временной шкалы
     */
    fun setup(schedule: Schedule, today: Date?, width: Int,
              minimumTime: Long, maximumTime: Long) {
        // Fields are assigned before calculateDrawData, which reads them.
        this.minimumTime = minimumTime
        this.maximumTime = maximumTime
        this.schedule = schedule
        this.today = today
        calculateDrawData(width)
    }

    /**
     * Отрисовка схемы рабочего дня
     *
     * @param canvas Холст для отрисовки
     * @param width Ширина виджета
     * @param height Высота виджета
     */
    fun draw(canvas: Canvas, width: Int, height: Int) {
        // Drawing order sets the layering: background, blocks, vacation hatch over the blocks,
        // lines, border, then text on top.
        canvas.drawColor(dayBackgroundColor)
        drawColorBlocks(canvas, width, height)
        drawCrossVacation(canvas, width, height)
        drawColorLines(canvas, width, height)
        drawBorder(canvas, width, height)
        drawScheduleText(canvas, width, height)
    }

    /**
     * Расчет данных для отрисовки нарушений времени
     */
    fun drawTimeViolation() {
        // Shift-based schedules keep whatever text colors were already set.
        if (schedule.shiftType == ShiftRegimeTypeDto.SHIFT_BASED) {
            return
        }
        // Left and right colors follow their own violation flag. The center turns to the violation
        // color only when both start and end are violated.
        leftTextColor = if (schedule.hasViolationStart) {
            styleHolder.violationTextColor
        } else {
            styleHolder.workTextColor
        }
        rightTextColor = if (schedule.hasViolationEnd) {
            styleHolder.violationTextColor
        } else {
            styleHolder.workTextColor
        }
        centerTextColor = if (schedule.hasViolationEnd && schedule.hasViolationStart) {
            styleHolder.violationTextColor
        } else {
            styleHolder.workTextColor
        }
    }

    /**
     * Расчет и отрисовка границы
     *
     * @param canvas Холст для отрисовки границы
     * @param width Ширина виджета
     * @param height Высота виджета
     */
    fun drawBorder(canvas: Canvas, width: Int, height: Int) {
        paint.apply {
            color = styleHolder.borderColor
            strokeWidth = styleHolder.borderWidth
            style = Paint.Style.STROKE
        }

        // The stroke is centered on the path, so insetting by half its width keeps it inside the
        // view. A border of 2 gives a rect from 1 to width - 1.
        val inset = styleHolder.borderWidth / 2f
        canvas.drawRoundRect(inset, inset, width - inset,
                height - inset, styleHolder.borderRadius, styleHolder.borderRadius, paint)
    }

    /**
     * Расчет и отрисовка зон рабочего времени пользователя
     *
     * @param canvas Холст для отрисовки
     * @param width Ширина виджета
     * @param height Высота виджета
     */
    fun drawColorBlocks(canvas: Canvas, width: Int, height: Int) {
        colorBlocks.forEach {
            paint.color = it.color
            // The paint is shared with drawBorder and drawColorLines, so stroke settings are reset
            // before each fill.
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL

            // Percent to pixels: percentStart 25 on width 400 gives 100.
            val blockStart = it.percentStart * width / 100f
            val blockEnd = it.percentEnd * width / 100f

            canvas.drawRect(
                    blockStart,
                    0f,
                    blockEnd,
                    height.toFloat(),
                    paint
            )

            if (!it.isMainWork) {
                // Hatch bounds are truncated to whole pixels, so they may fall up to a pixel short
                // of the filled rect.
                hatchDrawable.setBounds(blockStart.toInt(), 0, blockEnd.toInt(), height)
                hatchDrawable.draw(canvas)
            }
        }
    }

    /**
     * Расчет и отрисовка линий рабочего времени пользователя
     *
     * @param canvas Холст для отрисовки
     * @param width Ширина виджета
     * @param height Высота виджета
     */
    fun drawColorLines(canvas: Canvas, width: Int, height: Int) {
        colorLines.forEach {
            paint.color = it.color
            paint.strokeWidth = styleHolder.lineWidth
            paint.style = Paint.Style.STROKE

            // Keeps the stroke clear of the border. With lineWidth 2, borderWidth 1 and width 100,
            // a line at 0% lands at 3 and one at 100% at 97. If width is below 2 *
            // (lineWidth + borderWidth), the range is empty and the line is not drawn.
            if (width < 2 * (styleHolder.lineWidth + styleHolder.borderWidth)) return@forEach
            val lineStart = (it.percent * width / 100f).coerceIn(
                    styleHolder.lineWidth + styleHolder.borderWidth,
                    width - styleHolder.lineWidth - styleHolder.borderWidth
            )
            canvas.drawLine(lineStart, 0f, lineStart, height.toFloat(), paint)
        }
    }

    /**
     * Расчет и отрисовка "перекрест отпуска"
     *
     * @param canvas Холст для отрисовки
     * @param width Ширина виджета
     * @param height Высота виджета
     */
    fun drawCrossVacation(canvas: Canvas, width: Int, height: Int) {
        if (schedule.isVacationOnHoliday()) {
            crossVacationDrawable.setBounds(0, 0, width, height)
            crossVacationDrawable.draw(canvas)
        }
    }

    /**
     * Расчет и отрисовка текста в зоне
     *
     * @param canvas Холст для отрисовки текста
     * @param width Ширина виджета
     * @param height Высота виджета
     */
    private fun drawScheduleText(canvas: Canvas, width: Int, height: Int) {
        val (scheduleTextSpan, textAlignment) = prepareScheduleText()
        drawTextLayout(canvas, scheduleTextSpan, textAlignment, width, height)
    }

    /**
     * Отрисовка расписания рабочего дня обьект [Spanned] в холсте
     *
     * @param canvas Холст для отрисовки текста
     * @param text Текст
     * @param textAlignment Выравнивание текста
     * @param width Ширина виджета
     * @param height Высота виджета
     */
    private fun drawTextLayout(
        canvas: Canvas,
        text: Spanned,
        textAlignment: Layout.Alignment,
        width: Int,
        height: Int
    ) {
        // The text wraps at the widget width, with normal line spacing, no extra spacing and no
        // font padding.
        val textLayout = StaticLayout(
                text,
                textPaint,
                width,
                textAlignment,
                1f,
                0f,
                false
        )


        // StaticLayout is built with the full widget width, so textLayout.width equals width and x
        // works out to 0. Integer halves are used: with height 40 and a layout 17 high, y = 20 - 8
        // = 12.
        val x = (width / 2 - textLayout.width / 2).toFloat()
        val y = (height / 2 - textLayout.height / 2).toFloat()

        canvas.withTranslation(x, y) {
            textLayout.draw(this)
        }
    }

    /**
     * Подготовка текст и его настроек для расписания рабочего дня
     *
     * @return Пара - (Текст, Выравнивание)
     */
    private fun prepareScheduleText(): Pair<Spanned, Layout.Alignment> {
        val scheduleText = SpannableStringBuilder().apply {
            val spanLeft = ForegroundColorSpan(leftTextColor)
            // The start is taken before each append, so each span covers exactly its own part. An
            // empty value gives a zero-length span.
            var start = length
            append(leftTextValue)
            setSpan(spanLeft, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val spanCenter = ForegroundColorSpan(centerTextColor)
            start = length
            append(centerTextValue)
            setSpan(spanCenter, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val spanRight = ForegroundColorSpan(rightTextColor)
            start = length
            append(rightTextValue)
            setSpan(spanRight, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val completeScheduleText: Spanned
        val textAlignment: Layout.Alignment

        val prevShift = schedule.prevShiftSchedule
        val didNotWorkFactStart = prevShift?.factStartTime
        val didNotWorkFactEnd = prevShift?.factEndTime
        // Without both fact times of the previous shift, the day's own text is drawn centered.
        // Otherwise it gets the previous shift's times as a prefix and is left-aligned.
        if (didNotWorkFactStart == null || didNotWorkFactEnd == null) {
            completeScheduleText = scheduleText
            textAlignment = Layout.Alignment.ALIGN_CENTER
        } else {
            val didNotWorkText = SpannableStringBuilder().apply {
                val spanDidNotWorkTime = ForegroundColorSpan(styleHolder.didNotWorkTextColor)
                val didNotWorkStart = length
                append(" ")
                append(didNotWorkFactStart.toHHmm())
                setSpan(spanDidNotWorkTime, didNotWorkStart, length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                // This span covers both " - " and the end time, so the end time takes
                // mainTextColor while only the start time gets didNotWorkTextColor.
                val spanDivider = ForegroundColorSpan(styleHolder.mainTextColor)
                val minusStart = length
                append(" - ")
                append(didNotWorkFactEnd.toHHmm())
                setSpan(spanDivider, minusStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                // For a night-crossing fact with a known end, the current day's text is dropped
                // and only a trailing space follows the previous shift time.
                when {
                    schedule.isCrossFactTimeNight && schedule.factEndTime != null ->
                        append(" ")
                    else -> {
                        append(" ")
                        append(scheduleText)
                    }
                }
            }

            // Copies the builder into an immutable Spanned.
            completeScheduleText = SpannedString(didNotWorkText)
            textAlignment = Layout.Alignment.ALIGN_NORMAL
        }
        return completeScheduleText to textAlignment
    }

    /**
     * Очистка данных для отрисовки
     */
    private fun clearViewState() {
        colorBlocks.clear()
        colorLines.clear()
        leftTextValue = ""
        centerTextValue = ""
        rightTextValue = ""
    }

    /**
     * Добавление данных для отрисовки нерабочего блока
     *
     * @param backgroundColor Цвет
     */
    fun setupNotHiredBlock(backgroundColor: Int) {
        // Adds a block only for NOT_HIRED days.
        if (schedule.dateType != EventType.NOT_HIRED) {
            return
        }
        // Fixed span of the width: on 200 px the block runs from 20 to 180.
        colorBlocks.add(
                ColorBlock(
                        percentStart = START_NOT_HIRED_PERCENT,
                        percentEnd = END_NOT_HIRED_PERCENT,
                        color = backgroundColor
                )
        )
    }

    /**
     * Расчет и заполнение данных для отрисовки блоков активности
     *
     * @param minTime Минимум временной шкалы в миллисекундах
     * @param maxTime Максимум временной шкалы в миллисекундах
     */
    fun setupActivityBlocks(minTime: Long, maxTime: Long) {
        // Lunch blocks are added separately. Blocks are drawn in list order, so calling
        // setupLunchBlocks after this paints lunch over activity.
        schedule.activityBlocks?.filterNot { it.type == TimeBlockType.LUNCH }
                ?.forEach {
                    colorBlocks.add(
                            ColorBlock(
                                    positionFromMills(it.timeStart, minTime, maxTime),
                                    positionFromMills(it.timeEnd, minTime, maxTime),
                                    it.getBlockColorByType(context)
                            )
                    )
                }
    }

    /**
     * Расчет и заполнение данных для отрисовки блоков обеденного времени
     *
     * @param minTime Минимум временной шкалы в миллисекундах
     * @param maxTime Максимум временной шкалы в миллисекундах
     */
    fun setupLunchBlocks(minTime: Long, maxTime: Long) {
        schedule.activityBlocks?.filter { it.type == TimeBlockType.LUNCH }
                ?.forEach {
                    colorBlocks.add(
                            ColorBlock(
                                    positionFromMills(it.timeStart, minTime, maxTime),
                                    positionFromMills(it.timeEnd, minTime, maxTime),
                                    it.getBlockColorByType(context)
                            )
                    )
                }
    }

    /**
     * Цвет фона для дня виджета
     */
    fun setupDayBackgroundColor() {
        // A vacation on a holiday outranks the date type. WORKDAY and NOT_HIRED set the color
        // directly and return.
        val colorHandler = when {
            schedule.isVacationOnHoliday() -> EventTypeColor.HOLIDAY
            schedule.dateType == EventType.WORKDAY -> {
                dayBackgroundColor = styleHolder.scheduleBackgroundColor
                return
            }
            schedule.dateType == EventType.NOT_HIRED -> {
                dayBackgroundColor = BackgroundColor.DEFAULT.getValue(context)
                return
            }
            else -> schedule.dateType!!.getEventColor(false)
        }
        dayBackgroundColor = colorHandler.getBackgroundColor(context)
    }

    /**
     * Расчет позиции в временной шкале по значению в миллисекундах
     *
     * @param mills Время для расчета
     * @param minimumTime Минимум временной шкалы в миллисекундах
     * @param maximumTime Максимум временной шкалы в миллисекундах
     *
     * @return Позиция
     */
    fun positionFromMills(mills: Long, minimumTime: Long, maximumTime: Long): Int {
        // A zero-length scale returns position 0 without calling remap.
        if (maximumTime - minimumTime == 0L) return 0
        return with(Utils) {
            mills.remap(
                minimumTime,
                maximumTime,
                0L,
                100L
            )
        }.toInt()
    }

    /**
     * Заполнение данных для отрисовки предушего рабочего блока
     *
     * @param minTime Минимум временной шкалы в миллисекундах
     * @param maxTime Максимум временной шкалы в миллисекундах
     */
    fun setupPreviousShift(minTime: Long, maxTime: Long) {
        val prevShift = schedule.prevShiftSchedule ?: return
        // Only WORKDAY and DAY_OFF show the previous shift, and only when both planned times are
        // known.
        if (prevShift.planedStartTime == null || prevShift.planedEndTime == null ||
                schedule.dateType !in listOf(EventType.WORKDAY, EventType.DAY_OFF)) {
            return
        }
        val lengthPrevShift = with(schedule) { prevShift.planedEndTime.correctTime() } - 0
        // The block always starts at the left edge, 0%.
        colorBlocks.add(
                ColorBlock(
                        0,
                        positionFromMills(
                                lengthPrevShift,
                                minTime,
                                maxTime
                        ),
                        styleHolder.workBlockForegroundColor
                )
        )
    }

    /**
     * Расчет данных для отрисовки
     *
     * @param width Ширина виджета
     */
    @CallSuper
    open fun calculateDrawData(width: Int) {
        // Clears blocks, lines and texts first so repeated setup calls do not pile up old data.
        // Overrides must call this before adding their own data.
        clearViewState()
        setupDayBackgroundColor()
    }

    companion object {
        //Процент начала дня без трудоустройства
        const val START_NOT_HIRED_PERCENT = 10

        //Процент конца дня без трудоустройства
        const val END_NOT_HIRED_PERCENT = 90
    }
}
