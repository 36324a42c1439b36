/*
 * Draws one month of a year card as a header with the month name above a seven-column grid of day
 * cells. setData stores the days keyed by date and computes the grid offset. initPaths then
 * renders the grid into two cached bitmaps: one holds the cell backgrounds, built from shared
 * Paths, and one holds the day numbers or birthday icons. onDraw paints both bitmaps through
 * BitmapShaders below the header. onMeasure supplies the font size and height, and onSizeChanged
 * supplies the cell size that initPaths depends on, so the bitmaps only exist once the view has a
 * non-zero size.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.year

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.date.view.HatchWithOutlineDrawer
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.util.extensions.getColorByRes
import ru.gardetra.sbis.calendar.util.extensions.getDimensionVisibleForPreview
import ru.gardetra.sbis.calendar.util.extensions.vacationOnHolidayDayTypeCollection
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

import kotlin.math.ceil
import kotlin.math.min

/**
 * Кастомная вью для отрисовки месяца в карточке года.
 */
internal class YearMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        if (isInEditMode) context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)
    }

    /**
     * First day of the displayed month once setData has run; initPaths adds the cell index minus
     * offsetDays to it to get each cell's date.
     */
    private var month: LocalDate = LocalDate.now()
    /**
     * Number of grid cells walked by initPaths: the leading blanks before day 1 plus the days of
     * the month.
     */
    private var itemsCount: Int = 0
    private var offsetDays = 0

    private var cellWidth = 0f
    private var cellHeight = 0f

    /**
     * The background and dates bitmaps are kept between passes and reused while their size
     * matches; each canvas field is cleared whenever a new bitmap replaces the old one.
     */
    private var backgroundBitmap: Bitmap? = null
    private var backgroundCanvas: Canvas? = null

    private var datesBitmap: Bitmap? = null
    private var datesCanvas: Canvas? = null

    private val daysPaint: TextPaint
    private val birthdayPaint: TextPaint
    private val headerMonthPaint: TextPaint
    private val currentDayPaint: Paint
    private val usualDayOffBackgroundPaint: Paint
    private val usualWorkDayBackgroundPaint: Paint
    private val dayCustomColorPaint: Paint
    private val pathsPaint: Paint
    private val datesPaint: Paint
    private var usualDayOffPath: Path
    private var usualWorkDayPath: Path
    /**
     * Maps a key, either a colour string or one of the special keys in the companion object, to a
     * single Path holding the rectangles of every cell drawn that way. Insertion order is the
     * drawing order.
     */
    private val daysPaths: LinkedHashMap<String, Path>
    private var daysData: MutableMap<LocalDate, Day2>
    private var daysFontSize: Int = 0

    private var viewWidth = 0
    private var viewHeight = 0

    private var preferableHeaderMonthFontSize: Float
    private var headerGridPaddingTop = 0

    private val dateTextColorHoliday: Int
    private val dateTextColorDefault: Int

    private val presentIcon: String

    private val isTablet: Boolean = DeviceConfigurationUtils.isTablet(context)

    private var dayPaths: List<Path> = emptyList()
    private var vacationOnHolidayShader: Shader? = null

    /**
     * Held as a Lazy so the hatch drawable is created on first use in calculateDimensions and not
     * during construction.
     */
    private val vacationOnHolidayDrawableLazy = lazy {
        HatchDrawable(resources, 0f, HATCH_SIZE_DP * resources.displayMetrics.density).apply {
            setColor(
                ContextCompat.getColor(
                    context,
                    ru.gardetra.sbis.calendar.date.R.color.calendar_date_view_cross_vacation_holiday
                )
            )
        }
    }

    private val vacationOnHolidayDrawable by vacationOnHolidayDrawableLazy

    private val vacOnHolidayBackground =
        context.getColorByRes(ru.gardetra.sbis.calendar.date.R.color.calendar_date_view_cross_vacation_holiday_background)

    private val hatchOutlineDrawer = HatchWithOutlineDrawer(
        context,
        HATCH_OUTLINE_WIDTH_DP * resources.displayMetrics.density,
        HATCH_SIZE_DP * resources.displayMetrics.density
    )

    init {
        preferableHeaderMonthFontSize = getDimensionVisibleForPreview(
            1,
            20f,
            FontSize.X2L.getScaleOffDimen(context)
        )
        headerGridPaddingTop =
            resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_year_month_header_grid_padding_top)
        daysData = mutableMapOf()
        daysPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            val typeface = TypefaceManager.getRobotoRegularFont(context)
            style = Paint.Style.FILL_AND_STROKE
            color = dateTextColorDefault
            textAlign = Paint.Align.CENTER
            this.typeface = typeface
        }
        birthdayPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = StyleColor.DANGER.getTextColor(context)
            textAlign = Paint.Align.CENTER
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        }

        headerMonthPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            val typeface = TypefaceManager.getRobotoRegularFont(context)
            color = StyleColor.SECONDARY.getTextColor(context)
            textAlign = Paint.Align.CENTER
            this.typeface = typeface
        }

        currentDayPaint = Paint().apply {
            color = MarkerColor.DEFAULT.getValue(context)
            style = Paint.Style.STROKE
        }

        usualDayOffBackgroundPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            color = ContextCompat.getColor(
                context,
                ru.gardetra.sbis.calendar.date.R.color.calendar_date_view_color_day_off_background
            )
        }

        usualWorkDayBackgroundPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            color =
                ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.calendar_month_day_color_workday)
        }

        dayCustomColorPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
        }

        pathsPaint = Paint()
        datesPaint = Paint()
        usualDayOffPath = Path()
        usualWorkDayPath = Path()
        daysPaths = linkedMapOf()
        dateTextColorHoliday = StyleColor.PRIMARY.getTextColor(context)
        dateTextColorDefault = TextColor.DEFAULT.getValue(context)
        presentIcon = resources.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_birthday)

        if (isInEditMode) {
            val currentDate = LocalDate.now()
            setData(currentDate.year, currentDate.monthOfYear, null)
        }
    }

    /**
     * Joda numbers weekdays from Monday = 1, so a month starting on Wednesday gets offsetDays 2,
     * and a 31-day month then has itemsCount 33, which fills 5 rows. A Sunday start gives 6 + 31 =
     * 37 cells, which is the 6 rows reserved by gridCellCount.
     */
    private fun calculate(month: LocalDate) {
        offsetDays = month.dayOfWeek - 1
        itemsCount = offsetDays + month.dayOfMonth().maximumValue
    }

    /**
     * Cells are square: for a width of 700 each cell is 100 by 100. The hatch shader, current-day
     * stroke and paths are rebuilt only when the size passes the check below.
     */
    private fun calculateDimensions(width: Int, height: Int) {
        cellWidth = width.toFloat() / 7
        cellHeight = cellWidth
        if (width != viewWidth && height != viewHeight && width > 0 && height > 0) {
            // The hatch is rasterised into a bitmap the size of one cell and tiled with REPEAT, so
            // the pattern continues across adjacent filled cells.
            vacationOnHolidayDrawable.setBounds(0, 0, cellWidth.toInt(), cellHeight.toInt())
            val bitmap = vacationOnHolidayDrawable.toBitmap(cellWidth.toInt(), cellHeight.toInt())
            vacationOnHolidayShader = BitmapShader(
                bitmap,
                Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT
            )
            viewWidth = width
            viewHeight = height
            // One thirteenth of the cell width, so about 7.7 px for a 100 px cell.
            currentDayPaintWidth = cellWidth / 13
            currentDayPaint.strokeWidth = currentDayPaintWidth
            initPaths(width, height)
        }
    }

    /**
     * Fills the plain weekday and weekend backgrounds first, then every keyed path in map order
     * onto the background canvas.
     */
    private fun drawPaths(canvas: Canvas) {
        canvas.drawPath(usualDayOffPath, usualDayOffBackgroundPaint)
        canvas.drawPath(usualWorkDayPath, usualWorkDayBackgroundPaint)

        // Removing a key and putting it back moves it to the end of the LinkedHashMap. After these
        // three blocks the order ends with the holiday hatch, then the unwanted-day hatch, then
        // the unwanted-day border, so these overlays are painted after the plain colour fills.
        if(daysPaths.containsKey(VACATION_ON_HOLIDAY)) {
            val temp = daysPaths.getValue(VACATION_ON_HOLIDAY)
            daysPaths.remove(VACATION_ON_HOLIDAY)
            daysPaths[VACATION_ON_HOLIDAY] = temp
        }

        if (daysPaths.containsKey(UNWANTED_VACATION_DAYS_FILL)) {
            val temp = daysPaths.getValue(UNWANTED_VACATION_DAYS_FILL)
            daysPaths.remove(UNWANTED_VACATION_DAYS_FILL)
            daysPaths[UNWANTED_VACATION_DAYS_FILL] = temp
        }

        if (daysPaths.containsKey(UNWANTED_VACATION_DAYS_BORDER)) {
            val temp = daysPaths.getValue(UNWANTED_VACATION_DAYS_BORDER)
            daysPaths.remove(UNWANTED_VACATION_DAYS_BORDER)
            daysPaths[UNWANTED_VACATION_DAYS_BORDER] = temp
        }

        daysPaths.forEach {
            when (it.key) {
                VACATION_ON_HOLIDAY -> {
                    dayCustomColorPaint.shader = vacationOnHolidayShader
                    canvas.drawPath(it.value, dayCustomColorPaint)
                }

                // The hatch is drawn over the whole canvas, and clipping to the path limits it to
                // the marked cells; save and restore drop the clip before the next key.
                UNWANTED_VACATION_DAYS_FILL -> {
                    canvas.save()
                    canvas.clipPath(it.value)
                    hatchOutlineDrawer.drawOnlyHatch(canvas)
                    canvas.restore()
                }

                UNWANTED_VACATION_DAYS_BORDER -> {
                    canvas.save()
                    canvas.clipPath(it.value)
                    hatchOutlineDrawer.drawOnlyBorder(canvas, it.value)
                    canvas.restore()
                }

                else -> {
                    dayCustomColorPaint.shader = null
                    // The background colour for vacation on a holiday is stored as the decimal
                    // string of its int value, so it is used directly. Every other key goes
                    // through ColorHelper.parse.
                    val color = if (it.key == vacOnHolidayBackground.toString()) {
                        vacOnHolidayBackground
                    } else ColorHelper.parse(it.key)
                    dayCustomColorPaint.color = color
                    canvas.drawPath(it.value, dayCustomColorPaint)
                }
            }
        }
    }

    /**
     * Returns the shared paths that this day's cell rectangle must be added to. Days with the same
     * key end up in one Path and are filled in one draw call.
     */
    private fun getDayBackgroundPath(day: Day2): List<Path> {
        val result = mutableListOf<Path>()
        val isVacationOnHoliday = isVacationOnHoliday(day)
        val isUnwantedVacationDay = isUnwantedVacationDay(day)
        // A colour set in the draw info takes precedence over the day's own colour.
        val color = day.drawInfo.color ?: day.color

        // Vacation on a holiday gets both the hatch path and the path for its background colour,
        // and the day's own colour is not used.
        if (isVacationOnHoliday) {
            result.add(initPathForKey(VACATION_ON_HOLIDAY))
            result.add(initPathForKey(vacOnHolidayBackground.toString()))
        } else {
            result.add(initPathForKey(color))
        }

        if (isUnwantedVacationDay) {
            result.add(initPathForKey(UNWANTED_VACATION_DAYS_BORDER))
        }

        // The hatch fill is added only for the listed day types and never for vacation on a
        // holiday. The border is added for every unwanted vacation day.
        if (isUnwantedVacationDay && !isVacationOnHoliday && day.type in listOf(
                EventType.DAY_OFF, EventType.WORKDAY, EventType.USUAL
            )
        ) {
            result.add(initPathForKey(UNWANTED_VACATION_DAYS_FILL))
        }

        return result
    }

    /**
     * Returns the Path already stored for a key, or creates and registers an empty one, so each
     * key has exactly one Path.
     */
    private fun initPathForKey(key: String): Path {
        return if (daysPaths.containsKey(key)) {
            daysPaths.getValue(key)
        } else {
            Path().also {
                daysPaths[key] = it
            }
        }
    }

    private var currentDayPaintWidth = 0f

    /**
     * Rebuilds all cell geometry and both bitmaps for the current month and daysData. With a zero
     * width or height it only clears the paths and sets text sizes. That is the case when setData
     * runs before the first size change.
     */
    private fun initPaths(wi: Int, hi: Int) {
        resetPaths()
        daysPaint.textSize = daysFontSize.toFloat()
        birthdayPaint.textSize = daysFontSize.toFloat()
        if (wi > 0 && hi > 0) {
            // Reuses the cached bitmap if it matches wi×hi. Otherwise it allocates a new bitmap
            // and nulls the canvas so that a Canvas bound to the new bitmap is created below.
            val yearMonthBackgroundBitmap =
                backgroundBitmap?.takeIf { it.width == wi && it.height == hi }
                    ?: Bitmap.createBitmap(wi, hi, Bitmap.Config.ARGB_8888)
                        .also { backgroundBitmap = it; backgroundCanvas = null }
            val datesBitmap =
                datesBitmap?.takeIf { it.width == wi && it.height == hi }
                    ?: Bitmap.createBitmap(wi, hi, Bitmap.Config.ARGB_8888)
                        .also { datesBitmap = it; datesCanvas = null }

            // Dates are redrawn from scratch on every pass, so the old contents are erased to
            // transparent.
            datesBitmap.eraseColor(Color.TRANSPARENT)
            val datesCanvas = datesCanvas ?: Canvas(datesBitmap).also { datesCanvas = it }
            datesCanvas.drawColor(Color.TRANSPARENT)

            // ascent is negative, so subtracting this average from the cell's vertical centre
            // moves the baseline down far enough for the text to appear vertically centred.
            val yOffset = (daysPaint.descent() + daysPaint.ascent()) / 2
            var xPosition = 0
            var yPosition = 0f

            // The preview has no data, so this key is registered here so that the lookup for
            // preview cells below can find it.
            if (isInEditMode) {
                daysPaths[UNWANTED_VACATION_DAYS_BORDER] = Path()
            }

            // Рисование по сетке: дата + фон
            for (i in 0 until itemsCount) {
                // Cells before offsetDays give dates in the previous month, and their belongs flag
                // is false, so nothing is drawn for them.
                val iteratedDate = month.plusDays(i - offsetDays)
                val isIteratedDateBelongsToCurrentMonth = i - offsetDays >= 0 && i - offsetDays < month.dayOfMonth().maximumValue
                val itemData = if (isIteratedDateBelongsToCurrentMonth) daysData[iteratedDate] else null

                // The horizontal centre of the cell, xPosition + cellWidth / 2, where the centred
                // text is anchored.
                val xPos = (xPosition.toFloat() + xPosition.toFloat() + cellWidth) / 2
                val yPos = (yPosition + yPosition + cellHeight) / 2 - yOffset

                var isBirthday = false
                // подготовка к отрисовке фона ячейки
                if (isIteratedDateBelongsToCurrentMonth) {
                    // Days with data take a holiday colour or a fixed colour. Days without data go
                    // to the shared weekday or weekend path.
                    daysPaint.color = dateTextColorDefault
                    if (itemData != null) {
                        dayPaths = getDayBackgroundPath(itemData)
                        daysPaint.color =
                            if (itemData.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY) dateTextColorHoliday else -0x1000000
                        isBirthday = itemData.isBirthday
                    } else {
                        // Joda's Saturday (6) and Sunday (7) are greater than FRIDAY (5), so they
                        // use the day-off background.
                        dayPaths = if (iteratedDate.dayOfWeek > DateTimeConstants.FRIDAY) {
                            listOf(usualDayOffPath)
                        } else {
                            listOf(usualWorkDayPath)
                        }
                        // In the preview, every day whose date modulo 5 is 0, 1 or 2 also gets the
                        // unwanted-vacation border, so the 10th is marked and the 13th is not.
                        if (isInEditMode && iteratedDate.dayOfMonth % 5 < 3) {
                            dayPaths = dayPaths.toMutableList().also { list ->
                                list.add(daysPaths.getValue(UNWANTED_VACATION_DAYS_BORDER))
                            }
                        }
                        daysPaint.color = -0x1000000
                    }
                }

                // The today frame is drawn on the dates bitmap and inset by half the stroke width,
                // so the whole stroke stays inside the cell.
                if (isIteratedDateBelongsToCurrentMonth && iteratedDate == LocalDate.now()) {
                    with(currentDayPaintWidth / 2) {
                        datesCanvas.drawRect(
                            (xPosition + this), (yPosition + this),
                            xPosition + cellWidth - this, yPosition + cellHeight - this, currentDayPaint)
                    }
                }

                // The same rectangle is appended to every path this day belongs to. The fill
                // colour is applied only later, in drawPaths.
                if (isIteratedDateBelongsToCurrentMonth) {
                    val right = xPosition + cellWidth
                    val bottom = yPosition + cellHeight
                    dayPaths.forEach {
                        it.addRect(xPosition.toFloat(), yPosition, right, bottom, Path.Direction.CW)
                    }
                }

                // Birthdays show the icon glyph from the icon typeface instead of the day number.
                if (isIteratedDateBelongsToCurrentMonth) {
                    if(!isBirthday) {
                        datesCanvas.drawText(iteratedDate.dayOfMonth.toString(), xPos, yPos, daysPaint)
                    } else {
                        datesCanvas.drawText(presentIcon, xPos, yPos, birthdayPaint)
                    }
                }

                // x advances by the truncated cell width, for example 100 for 100.6. Every seventh
                // cell starts a new row at x = 0.
                xPosition += cellWidth.toInt()
                if ((i + 1) % 7 == 0) {
                    xPosition = 0
                    yPosition += cellHeight
                }
            }

            // The background bitmap is drawn only after the loop, once every path holds all its
            // rectangles.
            val bkgCanvas = backgroundCanvas ?: Canvas(yearMonthBackgroundBitmap).also { backgroundCanvas = it }
            bkgCanvas.drawColor(Color.WHITE)
            drawPaths(bkgCanvas)

            // Both bitmaps are wrapped in CLAMP shaders so that onDraw can paint them with plain
            // rectangles. The shaders are replaced on every rebuild.
            pathsPaint.shader = BitmapShader(
                yearMonthBackgroundBitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )

            datesPaint.shader = BitmapShader(
                datesBitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
        }
    }

    /**
     * In the preview, unwanted days are faked from the date modulo 5. Otherwise the flag comes
     * from the day itself.
     */
    private fun isUnwantedVacationDay(day: Day2) : Boolean {
        return if (isInEditMode) {
            val tempDate = LocalDate.fromDateFields(day.date)
            return when(tempDate.dayOfMonth % 5) {
                0, 1, 2 -> true
                else -> false
            }
        } else day.isUnwantedVacDay
    }

    /**
     * True only for production-calendar holidays whose event type is in
     * vacationOnHolidayDayTypeCollection.
     */
    private fun isVacationOnHoliday(day: Day2) : Boolean {
        return (day.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY
                && day.type in vacationOnHolidayDayTypeCollection)
    }

    /**
     * Empties every path but keeps the keys in daysPaths, so their Paths are reused by the next
     * initPaths pass.
     */
    private fun resetPaths() {
        usualWorkDayPath.reset()
        usualDayOffPath.reset()
        dayPaths = emptyList()

        daysPaths.forEach {
            it.value.reset()
        }
    }

    /**
     * The header band is textSize + headerGridPaddingTop tall. The month name is centred
     * vertically in it, and the grid shaders are painted below it.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        val xPosition = width / 2
        val textBaseLine =
            headerMonthPaint.textSize + headerGridPaddingTop
        // Half the band height, corrected by the font metrics the same way as the day numbers,
        // gives a baseline that centres the text in the band.
        val textHeight = textBaseLine / 2.0f
        val newTextHeight =
            textHeight - (headerMonthPaint.descent() + headerMonthPaint.ascent()) / 2

        // monthOfYear runs from 1 to 12, so the index into the month-name array runs from 0 to 11.
        val monthName = context.resources.getStringArray(ru.gardetra.sbis.common.R.array.common_months)[month.monthOfYear - 1]
        canvas.drawText(monthName, xPosition.toFloat(), newTextHeight, headerMonthPaint)

        val gridY = headerMonthPaint.textSize + headerGridPaddingTop
        // Before the first size change there are no bitmaps, and only the header is drawn.
        if (backgroundBitmap != null && datesBitmap != null) {
            canvas.save()
            // The canvas is shifted down by the header height, so the grid bitmaps start just
            // under the header.
            canvas.translate(0f, gridY)
            canvas.drawRect(0f, 0f, width.toFloat(), canvas.height.toFloat(), pathsPaint)
            canvas.drawRect(0f, 0f, width.toFloat(), canvas.height.toFloat(), datesPaint)
            canvas.restore()
        }
    }

    /**
     * The height is always enough for 6 rows plus the header, whatever the month. For a width of
     * 700 that is 100 px cells, a font size of 60 and a 600 px grid.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val gridItemWidth = width / 7.0f
        cellHeight = gridItemWidth
        daysFontSize = (gridItemWidth * 0.6f).toInt()
        val gridHeight = cellHeight * gridCellCount

        // Для телефонов создаём потолок, чтобы при огромных размерах шрифта месяц не растягивался шире, чем позволяет сетка.
        headerMonthPaint.textSize = if(isTablet) preferableHeaderMonthFontSize else min(preferableHeaderMonthFontSize, gridItemWidth * 1.3333334f)
        // On a phone the header font is at most 4/3 of a cell width, so about 133 px for 100 px
        // cells. On a tablet the preferred size is always used.
        val headerHeight = headerMonthPaint.textSize + headerGridPaddingTop
        val height = ceil(headerHeight + gridHeight).toInt()

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is where the view first gets real dimensions, and it triggers building the bitmaps.
        calculateDimensions(w, h)
    }

    /**
     * month is 1-based. Days outside that month are stored but never looked up, because only cells
     * belonging to the month read daysData.
     */
    fun setData(year: Int, month: Int, data: ArrayList<Day2>?) {
        daysData.clear()
        // Days are keyed by their LocalDate, so a later entry for the same date replaces an
        // earlier one.
        data?.forEach { daysData[LocalDate.fromDateFields(it.date)] = it; }
        this.month = LocalDate(year, month, 1)
        calculate(this.month)
        // Uses the last measured size, so if it is still zero the bitmaps are built later, from
        // onSizeChanged.
        initPaths(viewWidth, viewHeight)
        invalidate()
    }

    companion object {

        private const val HATCH_SIZE_DP = 3
        private const val HATCH_OUTLINE_WIDTH_DP = 1.5f
        /**
         * Rows reserved by onMeasure, which is enough for a 31-day month starting on Sunday (37
         * cells).
         */
        private const val gridCellCount = 6

        // ключи особых записей daysPaths
        private const val UNWANTED_VACATION_DAYS_FILL = "unwanted_vacation_days_fill"
        /**
         * These keys share daysPaths with colour strings, and drawPaths treats them as special
         * keys instead of colours.
         */
        private const val UNWANTED_VACATION_DAYS_BORDER = "unwanted_vacation_days_border"
        private const val VACATION_ON_HOLIDAY = "vacation_on_holiday"
    }
}
