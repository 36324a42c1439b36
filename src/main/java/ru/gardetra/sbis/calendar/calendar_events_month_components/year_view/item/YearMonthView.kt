/*
 * Draws one month of a year calendar as a seven-column grid of day cells and reports taps on a day
 * or on the month. onMeasure derives the cell size and font size from the width. onSizeChanged
 * builds the hatch shader and stroke width, then calls initPaths, and setData calls initPaths
 * again when the view is already sized. initPaths walks the grid, adds each cell's rounded rect to
 * a shared Path per fill key, and records the hit rects and text positions. onDraw only replays
 * those cached results, and touches choose the day that onClick reports.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.item

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Paint.Align
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.withClip

import kotlin.math.abs

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_events_month_components.data.YearDayData
import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.date.view.HatchWithOutlineDrawer
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Стандартное [View] для отображения дат одного месяца года на годовом экране.
 * Данные о днях передаются через [setData].
 *
 * @param context контекст приложения.
 * @param attrs базовые атрибуты [View].
 * @param defStyle стиль view в теме - по умолчанию нулевой.
 * @param dayAspectRatio Соотношение сторон ячейки дня. По умолчанию = 1f, ячейка будет квадратной.
 * @param cellSpacing Растояние между ячейками
 * @param daysCornerRadius Радиус скругления углов ячеек дня.
 */
class YearMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val dayAspectRatio: Float = 1f,
    private val cellSpacing: Float = 0f,
    private val daysCornerRadius: Float = 0f
) : View(context, attrs, defStyle), View.OnClickListener {

    /**
     * Called from onClick with the pressed date; while it is set, ACTION_DOWN hit-tests the cells
     * and highlights the pressed one.
     */
    var onDateClick: ((LocalDate) -> Unit)? = null
    /**
     * Called with the month date when onDateClick is null, or when the click did not start on a
     * day cell.
     */
    var onMonthClick: ((LocalDate) -> Unit)? = null

    /**
     * Kotlin runs initializers in declaration order, so in edit mode the theme style is applied
     * before styleHolder is created below.
     */
    init {
        if (isInEditMode) {
            context.theme.applyStyle(ru.gardetra.sbis.design.R.style.BaseAppTheme, true)
        }
    }

    private val styleHolder: YearMonthViewStyleHolder = YearMonthViewStyleHolder.Factory.create(context)
    /**
     * Set in onMeasure and recalculated from the real width in recalculateDimensions; both stay 0
     * until the first measure.
     */
    private var cellHeight: Float = 0f
    private var cellWidth: Float = 0f
    /**
     * initPaths treats this date as the first cell date and offsets the grid by its dayOfWeek, so
     * setData is expected to receive the first day of the month, as edit mode passes it.
     */
    private var month = LocalDate.now()
    /**
     * Keyed by YearDayData.date, so a duplicate date in setData keeps the last entry.
     */
    private val daysData: MutableMap<LocalDate, YearDayData> = mutableMapOf()
    private val dayTextPaint: TextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        textAlign = Align.CENTER
        typeface = TypefaceManager.getRobotoRegularFont(context)
    }
    private val birthdayPaint: TextPaint = TextPaint(ANTI_ALIAS_FLAG).apply {
        color = styleHolder.birthdayPaintColor
        textAlign = Align.CENTER
        typeface = SabyIcon.Icon.birthday.getTypeface(context)
    }
    private val currentDayPaint: Paint = Paint().apply {
        color = styleHolder.currentDayPaintColor
        style = Paint.Style.STROKE
    }
    /**
     * cellHeight / 13; also used to inset currentDayRect by half the stroke.
     */
    private var currentDayPaintWidth: Float = 0f
    private val dayBackgroundPaint: Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
    }
    private val selectedDayPaint: Paint = Paint().apply {
        color = SeparatorColor.UNACCENTED.getColor(context)
    }
    /**
     * Stays null unless today falls inside the shown month.
     */
    private var currentDayRect: RectF? = null
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL.
     */
    private var selectedDateRect: RectF? = null
    /**
     * Computed in onMeasure as 0.6 of the cell height and applied to both text paints in
     * initPaths.
     */
    private var daysFontSize: Float = 0f
    /**
     * One Path per fill key, so all days with equal keys, such as EventBackground of the same
     * colour, share a path. Paths are rewound rather than removed, so keys from earlier months
     * remain with empty paths.
     */
    private val daysPaths: MutableMap<DayTypeFillData, Path> = mutableMapOf()
    /**
     * Hit-test rects paired with the day of month; only EventBackground entries add one, and every
     * month day gets exactly one EventBackground.
     */
    private val daysRects: MutableList<Pair<RectF, Int>> = mutableListOf()
    /**
     * Null until the first non-zero size; built with tiles the size of one cell plus spacing.
     */
    private var vacationOnHolidayShader: Shader? = null

    private val dateDrawingParams: MutableList<DateDrawingParams> = mutableListOf()
    /**
     * Set on ACTION_DOWN and consumed and cleared by onClick.
     */
    private var selectedDayOfMonth: Int? = null

    private val presentIcon = SabyIcon.Icon.birthday.symbol

    private val vacationOnHolidayDrawable: HatchDrawable by lazy {
        HatchDrawable(resources, 0f, resources.dpF(3)).apply {
            color = styleHolder.vacationOnHolidayColor
        }
    }

    /**
     * Draws the unwanted-vacation outline in drawUnwantedVacationDaysBorder.
     */
    private val hatchOutlineDrawer = HatchWithOutlineDrawer(context, resources.dpF(2), resources.dpF(3))

    //Переиспользуем один и тот же Path при объединении областей.
    private val tempPath = Path()

    /**
     * At this point width and height are 0, so the edit-mode setData only fills daysData. Its
     * paths are built later by onSizeChanged. setOnClickListener also makes the view clickable.
     */
    init {
        id = generateViewId()
        //Draw test view for Design mode.
        if (isInEditMode) {
            setData(LocalDate.now().withDayOfMonth(1), null)
        }
        setOnClickListener(this)
    }

    /**
     * If onDateClick is set and a day is pending, it receives that date and the selection is
     * cleared. If no day is pending, the inner let yields null, so the elvis falls through to
     * onMonthClick, as it does when onDateClick is null.
     */
    override fun onClick(v: View?) {
        onDateClick?.let { onDateClick ->
            selectedDayOfMonth?.let {
                onDateClick(month.withDayOfMonth(it))
                selectedDayOfMonth = null
            }
        } ?: onMonthClick?.invoke(month)
    }

    @ColorInt
    private fun getBackgroundColorByEventType(eventType: EventType): Int =
        eventType.getEventColor(true).getBackgroundColor(context)

    /**
     * Holidays get the holiday text colour; every other production-calendar type gets the default
     * colour.
     */
    @ColorInt
    private fun dateTextColorByProductionCalendarDayType(dayData: YearDayData) =
        when (dayData.productionCalendarDayType) {
            ProductionCalendarDayType.HOLIDAY -> styleHolder.dateTextColorHoliday
            else -> styleHolder.dateTextColorDefault
        }

    /**
     * Функция, возвращающая список пар (тип заливки ячейки [DayTypeFillData] - Path ячейки с соответствующим цветом [DayTypeFillData.EventBackground.backgroundColor])
     * в зависимости от [YearDayData.type] переданного дня [dayData].
     */
    private fun getDayBackgroundPath(dayData: YearDayData): List<Pair<DayTypeFillData, Path>> {
        // For a vacation on a holiday, this returns the hatch fill plus the DAY_OFF background
        // underneath it instead of the event colour. Any day can additionally get the merged
        // unwanted-vacation border, so the result has between one and three entries.
        val result = mutableListOf<Pair<DayTypeFillData, Path>>()
        val isVacationHoliday = dayData.isVacationOnHoliday
        val isUnwantedVacationDay = dayData.isUnwantedVacationDay
        val dayBackgroundColor = getBackgroundColorByEventType(dayData.type)

        if (isVacationHoliday) {
            //Заливка штриховкой для отпуска, назначенного на праздник
            DayTypeFillData.VacationOnHoliday.apply {
                result.add(Pair(this, getOrCreatePathForKey(this)))
            }
            //Заливка ячейки цветом по умолчанию, если отпуск назначен на праздник
            DayTypeFillData.EventBackground(getBackgroundColorByEventType(EventType.DAY_OFF)).apply {
                result.add(Pair(this, getOrCreatePathForKey(this)))
            }
        } else {
            DayTypeFillData.EventBackground(dayBackgroundColor).apply {
                result.add(Pair(this, getOrCreatePathForKey(this)))
            }
        }
        if (isUnwantedVacationDay) {
            //Граница для нежелательного отпуска
            DayTypeFillData.UnwantedVacationDaysBorder.apply {
                result.add(Pair(this, getOrCreatePathForKey(this)))
            }
        }
        return result
    }

    /**
     * Вернуть существующий Path для данного [pathKey] или создать и положить в мапу новый.
     */
    private fun getOrCreatePathForKey(pathKey: DayTypeFillData): Path {
        // Keys are compared with equals, so an EventBackground with an equal colour reuses the
        // existing path.
        return daysPaths[pathKey] ?: Path().let {
            daysPaths[pathKey] = it
            it
        }
    }

    /**
     * This reads the view's width property, not w; when it is called from onSizeChanged, width
     * already holds the new size. Example: width 700 with spacing 4 gives (700 - 32) / 7 ≈ 95.43
     * per cell, and the same height with an aspect ratio of 1.
     */
    private fun recalculateDimensions(w: Int, h: Int) {
        cellWidth = (width - SPACINGS_PER_WIDTH * cellSpacing) / SPACINGS_PER_HEIGHT
        cellHeight = cellWidth * dayAspectRatio

        val currentCellWidth = cellWidth
        val currentCellHeight = cellHeight

        if (w > 0 && h > 0) {
            // Truncated to whole pixels for the bitmap, so the repeated hatch tile roughly matches
            // the cell pitch.
            val cellWidth = (currentCellWidth + cellSpacing).toInt()
            val cellHeight = (currentCellHeight + cellSpacing).toInt()
            vacationOnHolidayDrawable.setBounds(0, 0, cellWidth, cellHeight)
            val leaveBitmap = vacationOnHolidayDrawable.toBitmap(cellWidth, cellHeight)
            vacationOnHolidayShader = BitmapShader(leaveBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)

            // Example: cell height 95.43 / 13 ≈ 7.34 px of stroke for today's outline.
            currentDayPaintWidth = currentCellHeight / CURRENT_DAY_DRAWING_COEFFICIENT
            currentDayPaint.strokeWidth = currentDayPaintWidth

            // Runs after the stroke width is set, because initPaths insets currentDayRect by half
            // of it.
            initPaths(w, h)
        }
    }

    /**
     * После проинициализации размеров можно заполнить Path созданными прямоугольниками.
     */
    private fun initPaths(w: Int, h: Int) {
        // Before layout there is no geometry; setData then only stores data, and onSizeChanged
        // builds the paths later.
        if (w <= 0 || h <= 0) return

        // Rewinding keeps each path's memory and key, so the next month can reuse them.
        daysPaths.forEach { it.value.rewind() }
        daysRects.clear()

        dayTextPaint.textSize = daysFontSize
        birthdayPaint.textSize = daysFontSize
        currentDayRect = null
        dateDrawingParams.clear()
        // The ascent is negative and the descent positive. For example, -45 and 12 give -16.5, so
        // the baseline lands 16.5 px below the cell centre and the digits appear vertically
        // centred.
        val textOffsetBottomPos: Float = (dayTextPaint.descent() + dayTextPaint.ascent()) / 2
        val today = LocalDate.now()

        //Количество ячеек до 1 числа выбранного месяца в календаре
        val startEmptyItemsBefore = month.dayOfWeek - 1
        //Индекс ячейки, следующей за последним днём выбранного месяца
        val startEmptyItemsAfter = month.dayOfMonth().maximumValue + startEmptyItemsBefore

        var cellTopLeftX = cellSpacing
        var cellTopLeftY = cellSpacing

        var position = 0
        //Расчет положения и цвета в зависимости от типа выбранного дня
        while (position <= startEmptyItemsAfter) {
            // The offset from the month date; it is negative for the leading empty cells.
            val rowCoordinate = position - startEmptyItemsBefore
            val currentDate = month.plusDays(rowCoordinate)
            val isMonthDay = rowCoordinate in 0..(month.dayOfMonth().maximumValue - 1)
            val dayData = if (isMonthDay) {
                daysData[currentDate]
            } else {
                null
            }
            //Ячейки вне выбранного месяца не рисуются
            if (isMonthDay) {
                val currentHeap = if (dayData != null) {
                    getDayBackgroundPath(dayData)
                } else {
                    val defColor = when {
                        // Days without data fall back by weekday: Saturday and Sunday (6 and 7)
                        // get the DAY_OFF colour, and the other days get WORKDAY.
                        currentDate.dayOfWeek > 5 -> DayTypeFillData.EventBackground(getBackgroundColorByEventType(EventType.DAY_OFF))
                        else -> DayTypeFillData.EventBackground(getBackgroundColorByEventType(EventType.WORKDAY))
                    }
                    listOf(Pair(defColor, getOrCreatePathForKey(defColor)))
                }
                val dayOfMonth = currentDate.dayOfMonth
                val isCurrentDay = currentDate == today
                val dateTextColor = dayData?.let {
                    dateTextColorByProductionCalendarDayType(it)
                } ?: styleHolder.dateTextColorDefault
                val isBirthday = dayData?.isBirthday ?: false

                // The stroke is centred on the rect edge, so insetting by half its width keeps the
                // whole outline inside the cell.
                if (isCurrentDay) {
                    //координаты для рисования границы текущего дня
                    currentDayRect = RectF(
                        //сдвигаем границы внутрь на половину ширины линии текущего дня
                        cellTopLeftX + currentDayPaintWidth / 2, cellTopLeftY + currentDayPaintWidth / 2,
                        cellTopLeftX + cellWidth - currentDayPaintWidth / 2, cellTopLeftY + cellHeight - currentDayPaintWidth / 2
                    )
                }

                ((cellTopLeftX + cellTopLeftX + cellWidth) / 2).let { dateTextLeftPos ->
                    ((cellTopLeftY + cellTopLeftY + cellHeight) / 2).let { dateTextBottomPos ->
                        dateDrawingParams.add(
                            DateDrawingParams(isBirthday, dayOfMonth.toString(), dateTextLeftPos, dateTextBottomPos - textOffsetBottomPos, dateTextColor)
                        )
                    }
                }
                val cellTopRightX = cellTopLeftX + cellWidth
                val cellTopRightY = cellTopLeftY + cellHeight

                currentHeap.forEach {
                    val type = it.first
                    val path = it.second
                    // The rect is grown by cellSpacing on every side and unioned, so neighbouring
                    // border cells overlap across the gap and merge into one region with a single
                    // outline.
                    if (type.forUnion) {
                        tempPath.rewind()

                        tempPath.addRoundRect(
                            //самая левая-верхняя точка
                            cellTopLeftX - cellSpacing, cellTopLeftY - cellSpacing,
                            //самая правая-нижняя точка
                            cellTopRightX + cellSpacing, cellTopRightY + cellSpacing,
                            daysCornerRadius, daysCornerRadius,
                            Path.Direction.CW
                        )
                        path.op(path, tempPath, Path.Op.UNION)
                    } else {
                        //Добавляем прямоугольник необходимого цвета к объединенной области в соответствии с типом события дня
                        val rect = RectF(cellTopLeftX, cellTopLeftY, cellTopRightX, cellTopRightY)
                        path.addRoundRect(rect, daysCornerRadius, daysCornerRadius, Path.Direction.CW)
                        if (type is DayTypeFillData.EventBackground) {
                            daysRects.add(Pair(rect, currentDate.dayOfMonth))
                        }
                    }
                }
            }

            // Moves one column right, including the leading empty cells, so the columns stay
            // aligned with weekdays.
            cellTopLeftX += cellWidth + cellSpacing

            // Every 7th position wraps to a new row.
            if ((position + 1) % SPACINGS_PER_HEIGHT == 0) {
                cellTopLeftY += cellHeight + cellSpacing
                cellTopLeftX = cellSpacing
            }

            position++
        }
    }

    /**
     * Рисует заливки ячеек в порядке [DayTypeFillData.sortOrder].
     */
    private fun drawPaths(canvas: Canvas) {
        // EventBackground keys sort at -abs(colour), which is 0 or below for any colour except
        // Int.MIN_VALUE, so backgrounds are drawn first, then the hatch (1), then the border (2).
        daysPaths.toSortedMap(compareBy { it.sortOrder }).forEach {
            when (val pathKey = it.key) {
                DayTypeFillData.UnwantedVacationDaysBorder -> drawUnwantedVacationDaysBorder(canvas, it.value)
                DayTypeFillData.VacationOnHoliday -> drawVacationOnHoliday(canvas, it.value)
                is DayTypeFillData.EventBackground -> drawEventBackground(canvas, it.value, pathKey.backgroundColor)
            }
        }
    }

    private fun drawEventBackground(backgroundCanvas: Canvas, path: Path, @ColorInt backgroundColor: Int) {
        // dayBackgroundPaint is shared with drawVacationOnHoliday; clearing the shader keeps the
        // hatch from replacing a solid colour fill.
        dayBackgroundPaint.shader = null
        dayBackgroundPaint.color = backgroundColor
        backgroundCanvas.drawPath(path, dayBackgroundPaint)
    }

    private fun drawVacationOnHoliday(backgroundCanvas: Canvas, path: Path) {
        dayBackgroundPaint.shader = vacationOnHolidayShader
        backgroundCanvas.drawPath(path, dayBackgroundPaint)
    }

    private fun drawUnwantedVacationDaysBorder(backgroundCanvas: Canvas, path: Path) {
        // The clip confines whatever drawOnlyBorder paints to the inside of the merged region.
        backgroundCanvas.withClip(path) {
            hatchOutlineDrawer.drawOnlyBorder(this, path)
        }
    }

    /**
     * The order is fills, then today's outline, then text, and the pressed-cell highlight last so
     * it covers everything else in that cell.
     */
    override fun onDraw(canvas: Canvas) {
        drawPaths(canvas)
        currentDayRect?.let {
            canvas.drawRect(it, currentDayPaint)
        }

        dateDrawingParams.forEach {
            val dateTextLeftPos = it.dateTextLeftPos
            val dateTextBottomPos = it.dateTextBottomPos
            // Birthdays show the icon glyph instead of the day number.
            if (it.isBirthday) {
                canvas.drawText(presentIcon, dateTextLeftPos, dateTextBottomPos, birthdayPaint)
            } else {
                dayTextPaint.color = it.color
                canvas.drawText(it.text, dateTextLeftPos, dateTextBottomPos, dayTextPaint)
            }
        }

        selectedDateRect?.let {
            canvas.drawRect(it, selectedDayPaint)
        }
    }

    /**
     * The mode is ignored and both sizes are forced to EXACTLY. The height fits 6 rows plus 7
     * spacings; width 700 with spacing 4 gives 95.43 × 6 + 28 ≈ 600 px and a font size of about
     * 57.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val myWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        cellWidth = (myWidthSize - SPACINGS_PER_WIDTH * cellSpacing) / SPACINGS_PER_HEIGHT
        cellHeight = cellWidth * dayAspectRatio
        daysFontSize = cellHeight * DAYS_DRAWING_COEFFICIENT

        val myHeightSize = (cellHeight * MAX_WEEKS_IN_MONTH + cellSpacing * SPACINGS_PER_HEIGHT).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(myWidthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(myHeightSize, MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // An unchanged size skips rebuilding the shader and paths.
        if (w == oldw && h == oldh) return
        recalculateDimensions(w, h)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Без обработчика выбора даты выделение дня не требуется
                if (onDateClick == null) return super.onTouchEvent(event)
                val x = event.x
                val y = event.y
                // A miss leaves both values null, so the later onClick goes to onMonthClick.
                val (rect, day) = daysRects.firstOrNull { it.first.contains(x, y) }
                    ?: Pair<RectF?, Int?>(null, null)
                selectedDateRect = rect
                selectedDayOfMonth = day
                invalidate()
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                // selectedDayOfMonth is left for onClick to consume; only the highlight is cleared
                // here.
                if (onDateClick == null) return super.onTouchEvent(event)
                selectedDateRect = null
                invalidate()
            }
        }
        // Always delegated, so the base View still performs the click that calls onClick.
        return super.onTouchEvent(event)
    }

    /**
     * Установка коллекции дней для отрисовки событий и данных по дню.
     *
     * @param month          - дата текущего месяца.
     * @param dateCollection - события на конкретные дни выбранного месяца.
     */
    fun setData(month: LocalDate, dateCollection: List<YearDayData>?) {
        // The old data is dropped completely; a null collection leaves every day on its weekday
        // fallback colour.
        daysData.clear()
        dateCollection?.forEach {
            daysData[it.date] = it
        }
        this.month = month

        initPaths(width, height)
        invalidate()
    }

    /**
     * Параметры для рисования даты на составном календаре.
     */
    data class DateDrawingParams(
        /**
         * Является ли день днем рождения.
         */
        val isBirthday: Boolean,
        /**
         * Текст для рисования даты.
         */
        val text: String,
        /**
         * Горизонтальная позиция.
         */
        val dateTextLeftPos: Float,
        /**
         * Вертикальная позиция.
         */
        val dateTextBottomPos: Float,
        /**
         * Цвет текста даты.
         */
        @ColorInt val color: Int
    )

    /**
     * Интерфейс описания логики работы заливки ячейки дня [YearDayData] для конкретного [YearMonthView]
     */
    sealed interface DayTypeFillData {

        /**
         * Нужно ли объединить эту заливку с другими типа [YearMonthView.DayTypeFillData].
         */
        val forUnion: Boolean

        /**
         * Позволяет сортировать [DayTypeFillData] для отображения частей заливок по порядку.
         */
        val sortOrder: Int

        /**
         * Being a data class, equal colours give equal keys and therefore one shared path per
         * colour.
         */
        data class EventBackground(
            /**
             * Цвет заливки ячейки.
             */
            @ColorInt val backgroundColor: Int
        ) : DayTypeFillData {
            /**
             * Example: opaque white is -1 as an Int, so it sorts at -1, before VacationOnHoliday.
             */
            override val sortOrder: Int = -abs(backgroundColor)
            override val forUnion: Boolean = false
        }

        /**
         * Граница для нежелательного отпуска
         */
        object UnwantedVacationDaysBorder : DayTypeFillData {
            /**
             * Drawn last, so the border lies over both the fills and the hatch.
             */
            override val sortOrder: Int = 2
            override val forUnion: Boolean = true
        }

        /**
         * Заливка для назначенного на праздник отпуска
         */
        object VacationOnHoliday : DayTypeFillData {
            /**
             * Drawn after the backgrounds, so the hatch lies over the DAY_OFF colour of the same
             * cell.
             */
            override val sortOrder: Int = 1
            override val forUnion: Boolean = false
        }
    }

    companion object {
        /**
         * Used as the column count: 7 cells per row, one per weekday.
         */
        private const val SPACINGS_PER_HEIGHT: Int = 7
        /**
         * Spacings across a row: one before each of the 7 columns and one after the last.
         */
        private const val SPACINGS_PER_WIDTH: Int = 8
        private const val CURRENT_DAY_DRAWING_COEFFICIENT: Float = 13f
        private const val DAYS_DRAWING_COEFFICIENT: Float = .6f
        /**
         * The view always reserves 6 rows, whatever the month needs, so every month view has the
         * same height.
         */
        private const val MAX_WEEKS_IN_MONTH = 6
    }

}
