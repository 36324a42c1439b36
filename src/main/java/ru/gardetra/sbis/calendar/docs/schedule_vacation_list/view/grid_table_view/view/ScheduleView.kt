/*
 * Renders one horizontal schedule row as a custom View, with optional horizontal scrolling driven
 * by the public scroller. Assigning scheduleViewModel runs calculate(), which caches a pixel
 * Region for each block in hashMap and clears day-count texts that overlap other blocks. onDraw
 * reuses those cached regions to paint a work-day grid or a plain outline. It then paints each
 * block's background, holidays, cross hatching, hire border and text, day count and center text,
 * and collects rounded border outlines for unwanted vacation days. onDrawForeground draws those
 * collected outlines on top and empties the path for the next frame.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller

import androidx.annotation.ColorInt
import androidx.core.view.GestureDetectorCompat

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.date.view.HatchWithOutlineDrawer
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleViewBlockModel
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleViewModel
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.calendar.date.R as CalendarDateR
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.wtm_doc.generated.StyleType

import timber.log.Timber

/**
 * View расписания: рисует сетку рабочих дней, праздничные дни и пересечения отпусков штриховкой,
 * блоки приёма/увольнения с надписью, количество дней в блоках и рамку нежелательных дней отпуска.
 */
class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Public so outside code can start a fling; computeScroll follows it along the x axis only.
     */
    val scroller = OverScroller(context)
    /**
     * Shared by drawHolidays and drawHatch, which move its bounds to each cell or range before
     * drawing.
     */
    private val hatchDrawable by lazy {
        HatchDrawable(resources).apply {
            color = ThemeUtil.getThemeColorInt(context, R.attr.wtm_vacation_cross_color)
        }
    }
    private val colorHolidaysCross = ThemeUtil.getThemeColorInt(context, R.attr.wtm_vacation_cross_color)
    /**
     * Corner radius of the rounded outlines built for unwanted vacation days in onDraw.
     */
    private val cornerRadius = context.resources
        .getDimensionPixelSize(CalendarDateR.dimen.design_hatch_day_border_dash_width)
        .toFloat()

    /**
     * Every assignment recomputes the cached regions, so the width at that moment matters: while
     * width is 0, hire/fire blocks are not prepared.
     */
    var scheduleViewModel = ScheduleViewModel()
        set(value) {
            field = value
            // This can set scheduleDayCountText to null on blocks of the new model, so the model
            // is changed, not just read.
            calculate()
        }

    private val gesturesDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {

        // Used only for hired rows; otherwise it returns false so the tap is not consumed.
        private fun click(e: MotionEvent): Boolean {
            // Example: cellWidth 30, unitsPerCell 31, e.x 75, no translation or scroll gives (75 -
            // 30) * 31 / 30 = 46.5 units.
            if (scheduleViewModel.isHired) {
                // Координата касания относительно начала сетки
                val float1 = e.x -
                        translationX + scrollX - scheduleViewModel.cellWidth
                // Переводим координату в юниты
                val coordinate =
                    float1 * scheduleViewModel.unitsPerCell / scheduleViewModel.cellWidth

                // The unit value passed on is fractional and is not clamped, so taps left of the
                // grid give negative values.
                gridClick?.invoke(coordinate)
                return true
            }
            return false
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean = click(e)

    })
    /**
     * Receives the tapped position in model units, measured from the start of the grid.
     */
    var gridClick: ((Float) -> Unit)? = null

    /**
     * Horizontal inset in pixels on each side of block backgrounds and unwanted-day outlines,
     * leaving gaps between neighboring blocks.
     */
    var cellPadding = 2

    private val hiredTextPaint = TextPaint().apply {
        color = ThemeUtil.getThemeColorInt(context, R.attr.unaccentedTextColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_3xs_scaleOn)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Used both as the gap around hire text and added into its measured width in calculateRegion.
     */
    private val textMargin by lazy {
        resources.getDimension(CalendarDesignR.dimen.calendar_design_schedule_hire_border_margin)
    }
    /**
     * Fill for the corner triangle drawn on blocks with withTriangle set.
     */
    private val trianglePaint = Paint().apply {
        color = StyleColor.WARNING.getIconColor(context)
        style = Paint.Style.FILL
    }

    /**
     * Stroke for the hire/fire block border drawn in drawHireBackground.
     */
    private val borderPaint = Paint().apply {
        strokeWidth = resources.getDimension(CalendarDesignR.dimen.calendar_design_schedule_hire_border_width)
        color = SeparatorColor.DEFAULT.getValue(context)
        style = Paint.Style.STROKE
    }


    /**
     * Its color is overwritten per block in drawDayCountText, while the size stays fixed here.
     */
    private val daysCountPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ThemeUtil.getThemeColorInt(context, R.attr.textColor)
        textSize = ThemeUtil.getDimen(context, R.attr.fontSize_3xs_scaleOn)
    }
    private val triangleWidth =
        context.resources.getDimension(CalendarDesignR.dimen.calendar_design_schedule_vacation_list_triangle_size)

    /**
     * Color set per draw call, first for block backgrounds and then for holidays.
     */
    private val paintCellDayOff = Paint()
    private val colorWorkDay = EventTypeColor.WORKING_DAY.getBackgroundColor(context)
    private val colorNotHired = getColorFromAttr(context, R.attr.borderColor)
    /**
     * Its color and style are changed in onDraw, depending on whether the row is hired.
     */
    private val paintCellWorkDay = Paint().apply {
        color = colorWorkDay
    }
    /**
     * Scratch rectangle reused for every text measurement, so its contents are valid only right
     * after getTextBounds.
     */
    private val textBounds: Rect = Rect()
    private val scheduleTextViewDelegate = ScheduleTextViewDelegate(context)
    private val hatchWithOutlineDrawer = HatchWithOutlineDrawer(
        context,
        context.resources.getDimension(CalendarDateR.dimen.legend_divider_height)
    )
    /**
     * Builds up rounded outlines during onDraw and is emptied after onDrawForeground draws them.
     */
    private val hatchBorderPath: Path by lazy { Path() }
    /**
     * Scratch rectangle shared by the holiday and cross-hatch drawing.
     */
    private val rectHolidayCrossVal = Rect()
    /**
     * Equals paddingCountText: both are half of the same dimension.
     */
    private val paddingVerticalBorder = context.resources
        .getDimension(CalendarDateR.dimen.design_hatch_day_unwanted_vacation_width) / 2
    private val paddingCountText = context.resources
        .getDimension(CalendarDateR.dimen.design_hatch_day_unwanted_vacation_width) / 2
    /**
     * Smallest block width in pixels, applied in calculateRegion.
     */
    private val minWidth = context.resources.getDimension(CalendarDesignR.dimen.calendar_design_standard_padding_short)
    private val paddingVerticalCell = context.resources
        .getDimension(CalendarDateR.dimen.design_hatch_day_unwanted_vacation_border_width).toInt()
    private val trianglePath = Path()

    /**
     * Cache of block pixel regions, keyed by the block model; calculate() clears it and
     * getAndCreateIfNotExist fills it on demand.
     */
    private val hashMap = hashMapOf<ScheduleViewBlockModel, Region>()

    /**
     * Works with O(n²) pairwise comparisons. A block's day-count span runs from its left edge to
     * left + text width + 2 * paddingCountText. The text is dropped if that span crosses the full
     * region of any other block with equal or higher zIndex, not counting unwanted vacation
     * blocks.
     */
    private fun calculate() {
        hashMap.clear()
        // Проверяем блоки на пересечение.
        // Если текст блока пересекается с блоком не ниже по приоритету, то убираем текст
        scheduleViewModel.scheduleBlocks.forEach { block ->

            if (block.scheduleDayCountText == null || block.isHiredFiredBlock() && width == 0) return@forEach

            // Создаем регион для предстоящего блока
            val region = getAndCreateIfNotExist(block)

            // Ширина текста с количеством дней
            val widthText = run {
                // Measures the day-count text with the same paint that draws it, so the span
                // matches what drawDayCountText paints.
                daysCountPaint.getTextBounds(
                    block.scheduleDayCountText, 0, block.scheduleDayCountText!!.length, textBounds
                )
                textBounds.width()
            }
            val regionText = Region(
                region.left,
                (region.left + widthText + paddingCountText.toInt() * 2)
            )

            var collision = false
            scheduleViewModel.scheduleBlocks.forEach blocks@{ nextBlock ->

                // Учитываем только другие блоки с приоритетом не ниже текущего, кроме нежелательных дней отпуска
                if (nextBlock.zIndex < block.zIndex
                || block == nextBlock
                || nextBlock.isUnwantedVacDays) {
                    return@blocks
                }
                if (!collision) {
                    // Hire/fire blocks measured while width is 0 are computed fresh instead of
                    // cached, because their text position depends on width.
                    collision = regionText.isCross(
                        if (nextBlock.isHiredFiredBlock() && width == 0) calculateRegion(nextBlock)
                        else getAndCreateIfNotExist(nextBlock)
                    )
                }
            }
            // Если есть коллизия пересечением текста, то скрываем текст
            if (collision) {
                // Setting the text to null also makes calculateRegion give later regions for this
                // block the -1 text bounds.
                block.scheduleDayCountText = null
            }
        }
    }

    /**
     * Called by the framework while drawing; each step moves to the scroller's current x and asks
     * for another frame until the animation ends.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }


    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // calculateLeft and calculateRight divide by unitsPerCell, and the grid needs cellWidth,
        // so nothing is drawn when either is zero.
        if (scheduleViewModel.cellWidth == 0 || scheduleViewModel.unitsPerCell == 0) {
            Timber.w(
                "cellWidth is ${scheduleViewModel.cellWidth} and unitsPerCell = ${scheduleViewModel.unitsPerCell}, can't draw"
            )
            return
        }

        if (scheduleViewModel.isHired) {
            paintCellWorkDay.color = colorWorkDay
            paintCellWorkDay.style = Paint.Style.FILL_AND_STROKE
            // Integer division, so a partial cell at the right edge is not drawn; for example
            // width 370 and cellWidth 30 give 12 cells.
            val cellCount = (width / scheduleViewModel.cellWidth)
            (0 until cellCount).forEach { it ->
                when (scheduleViewModel.styleType) {
                    StyleType.SINGLE -> {
                        // The 1px inset on each side leaves a 2px gap between neighboring cells.
                        canvas.drawRect(
                            scheduleViewModel.cellWidth * it + 1f,
                            0f + paddingVerticalCell,
                            scheduleViewModel.cellWidth * (it + 1) - 1f,
                            height.toFloat() - paddingVerticalCell,
                            paintCellWorkDay
                        )
                    }
                    StyleType.DOUBLE -> {
                        // Two bands split at mid-height, each inset by paddingVerticalCell, so the
                        // gap between them is twice that value.
                        canvas.drawRect(
                            scheduleViewModel.cellWidth * it + 1f,
                            0f + paddingVerticalCell,
                            scheduleViewModel.cellWidth * (it + 1) - 1f,
                            (height / 2f) - paddingVerticalCell,
                            paintCellWorkDay
                        )
                        canvas.drawRect(
                            scheduleViewModel.cellWidth * it + 1f,
                            (height / 2f) + paddingVerticalCell,
                            scheduleViewModel.cellWidth * (it + 1) - 1f,
                            height.toFloat() - paddingVerticalCell,
                            paintCellWorkDay
                        )
                    }
                    StyleType.MULTI -> {
                        // Three bands at 0..part, part..2*part and 2*part..height; with height 50,
                        // part is 20, giving bands 0-20, 20-40 and 40-50.
                        val part = height.toFloat() / 2.5
                        canvas.drawRect(
                            scheduleViewModel.cellWidth * it + 1f,
                            0f + paddingVerticalCell,
                            scheduleViewModel.cellWidth * (it + 1) - 1f,
                            part.toFloat() - paddingVerticalCell,
                            paintCellWorkDay
                        )
                        canvas.drawRect(
                            scheduleViewModel.cellWidth * it + 1f,
                            part.toFloat() + paddingVerticalCell,
                            scheduleViewModel.cellWidth * (it + 1) - 1f,
                            (part * 2).toFloat() - paddingVerticalCell,
                            paintCellWorkDay
                        )
                        canvas.drawRect(
                            scheduleViewModel.cellWidth * it + 1f,
                            (part * 2).toFloat() + paddingVerticalCell,
                            scheduleViewModel.cellWidth * (it + 1) - 1f,
                            height.toFloat() - paddingVerticalCell,
                            paintCellWorkDay
                        )
                    }
                    else -> {}
                }
            }
        } else {
            // A row that is not hired is shown as one outline across the whole width instead of
            // cells.
            paintCellWorkDay.color = colorNotHired
            paintCellWorkDay.style = Paint.Style.STROKE
            paintCellWorkDay.strokeWidth =
                resources.getDimension(CalendarDesignR.dimen.calendar_design_events_item_view_border_width)
            canvas.drawRect(
                1f,
                0f + paddingVerticalCell,
                width - 1f,
                height.toFloat() - paddingVerticalCell,
                paintCellWorkDay
            )
        }

        // Blocks are painted in list order, and within a block each layer covers the one before
        // it.
        scheduleViewModel.scheduleBlocks.forEach { model ->

            // получить регион из hashmap по текущему блоку. Если его нет - рассчитать
            val region = getAndCreateIfNotExist(model)
            // Destructures the region's left and right pixel edges.
            val (startWork, endWork) = region

            // Рисуем фон блока
            drawBlockBackground(canvas, model.background, startWork, endWork)
            drawHolidays(canvas, startWork, model)
            drawHatch(canvas, model)
            drawHireBackground(canvas, model, startWork, endWork)
            drawHireText(canvas, model, region)

            drawDayCountText(canvas, region, model)

            // Рисуем centerText, по ширине блока
            scheduleTextViewDelegate.text = model.scheduleBlockText?.toString() ?: ""
            scheduleTextViewDelegate.onDraw(canvas, startWork, endWork)
            // Collected only when the block is at least partly on screen: an edge lies strictly
            // inside the view, or the block spans the whole width.
            if (model.isUnwantedVacDays
                && (startWork in 1..(width - 1) || endWork in 1..(width - 1) || startWork < 0 && endWork > width)) {

                hatchBorderPath.addRoundRect(
                    startWork.toFloat() + this.cellPadding,
                    paddingVerticalBorder,
                    endWork.toFloat() - this.cellPadding,
                    height - paddingVerticalBorder,
                    cornerRadius,
                    cornerRadius,
                    Path.Direction.CW
                )
            }
        }
    }

    /**
     * Runs after onDraw, so the unwanted-day outlines sit above all block content.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        if (!hatchBorderPath.isEmpty) {
            hatchWithOutlineDrawer.drawOnlyBorder(
                canvas, hatchBorderPath
            )
            // Reset so the next frame does not draw again the outlines from this one.
            hatchBorderPath.reset()
        }
    }

    private fun drawBlockBackground(canvas: Canvas, @ColorInt color: Int, left: Int, right: Int) {
        paintCellDayOff.color = color
        canvas.drawRect(
            left.toFloat() + this.cellPadding,
            0f + paddingVerticalCell,
            right.toFloat() - this.cellPadding,
            height.toFloat() - paddingVerticalCell,
            paintCellDayOff
        )
    }

    /**
     * Converts units to pixels and clamps at 0; for example 45 units, cellWidth 30 and
     * unitsPerCell 31 give 43.55, rounded to 44.
     */
    private fun calculateLeft(block: ScheduleViewBlockModel): Int {
        return max(
            (block.unitsFromStartToStart * scheduleViewModel.cellWidth / scheduleViewModel.unitsPerCell).roundToInt(), 0
        )
    }

    /**
     * Same conversion for the right edge, clamped to twelve cells' width.
     */
    private fun calculateRight(block: ScheduleViewBlockModel): Int {
        return min(
            (block.unitsFromStartToEnd * scheduleViewModel.cellWidth / scheduleViewModel.unitsPerCell).roundToInt(),
            scheduleViewModel.cellWidth * 12
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = gesturesDetector.onTouchEvent(event)

    /**
     * Draws the hire/fire label at the x position worked out in calculateRegion, centered
     * vertically on the measured text bounds.
     */
    private fun drawHireText(
        canvas: Canvas,
        scheduleViewModel: ScheduleViewBlockModel,
        region: Region) {

        if (!scheduleViewModel.isHiredFiredBlock()) return

        // The !! means a hire/fire block must carry scheduleHireText, or this throws.
        val text = scheduleViewModel.scheduleHireText!!

        hiredTextPaint.getTextBounds(text, 0, text.length, textBounds)

        canvas.drawText(
            text, 0, text.length, region.startText.toFloat(), this.height / 2 - textBounds.exactCenterY(), hiredTextPaint
        )
    }

    /**
     * Clipping to the block's columns keeps only the part of the wide stroked rectangle that falls
     * inside the block.
     */
    private fun drawHireBackground(
        canvas: Canvas,
        scheduleViewModel: ScheduleViewBlockModel,
        left: Int,
        right: Int
    ) {
        if (!scheduleViewModel.isHiredFiredBlock()) return

        canvas.save()
        canvas.clipRect(left.toFloat(), 0f, right.toFloat(), this.height.toFloat())

        canvas.drawRect(
            borderPaint.strokeWidth,
            this.paddingTop.toFloat(),
            right - borderPaint.strokeWidth,
            this.height - this.paddingBottom - borderPaint.strokeWidth,
            borderPaint
        )

        canvas.restore()
    }


    /**
     * True when the text span is narrower than the view's width without padding.
     */
    private fun getBlockItemVisibility(textWidth: Int): Boolean {
        return textWidth < (this.width - this.paddingStart - this.paddingEnd)
    }

    /**
     * Drawn only when no cached block with a higher zIndex has a text span crossing this one;
     * blocks with equal zIndex are not compared here.
     */
    private fun drawDayCountText(canvas: Canvas, region: Region, model: ScheduleViewBlockModel) {
        val (left, right, _, _) = region
        val text = model.scheduleDayCountText ?: return
        // В случае пересечения текста, рисуем только текст с более высоким приоритетом
        if (morePriorityText(region, model.zIndex)) return

        daysCountPaint.color = model.scheduleDayCountColor
        if (getBlockItemVisibility(region.endText - region.startText)) {
            daysCountPaint.getTextBounds(text, 0, text.length, textBounds)
            // The baseline at mid-height plus half the text height centers the digits; the integer
            // division truncates odd heights.
            canvas.drawText(
                text,
                0,
                text.length,
                left + paddingCountText,
                this.height / 2f + textBounds.height() / 2,
                daysCountPaint
            )
            // The triangle's right angle sits at the block's top-right corner, with both legs
            // triangleWidth long.
            if (model.withTriangle) {
                val leftTriangle = right - triangleWidth
                val topTriangle = paddingVerticalCell
                trianglePath.reset()
                trianglePath.moveTo(leftTriangle, topTriangle.toFloat())
                trianglePath.lineTo(leftTriangle + triangleWidth, topTriangle.toFloat())
                trianglePath.lineTo(leftTriangle + triangleWidth, topTriangle.toFloat() + triangleWidth)
                trianglePath.lineTo(leftTriangle, topTriangle.toFloat())

                canvas.drawPath(trianglePath, trianglePaint)
            }
        }
    }

    /**
     * Holiday entries are cell indices counted from the block's left pixel; each cell gets a
     * holiday fill and then hatching on top.
     */
    private fun drawHolidays(canvas: Canvas, left: Int, model: ScheduleViewBlockModel) {
        val cellWidth = scheduleViewModel.cellWidth
        val holidays = model.holidays
        // An absent holiday list counts as zero cells.
        val cellCount = holidays?.count() ?: 0
        if (cellCount > 0 && cellWidth == 0) {
            Timber.w("cellWidth is 0, can't draw holiday")
            return
        } else {
            paintCellDayOff.color = EventTypeColor.HOLIDAY.getBackgroundColor(context)
            hatchDrawable.color = colorHolidaysCross
            holidays?.forEach { cell ->
                // Границы ячейки праздника пересчитываются, если в ячейке есть хотя бы один юнит
                if (scheduleViewModel.unitsPerCell > 0) {
                    // Example: cellWidth 30, block left 90, cell 2 gives a rectangle from x 150 to
                    // 180.
                    rectHolidayCrossVal.set(
                        cell * cellWidth + left,
                        paddingVerticalCell,
                        ((cell + 1) * cellWidth + left),
                        this.height - paddingVerticalCell
                    )
                }

                canvas.drawRect(rectHolidayCrossVal, paintCellDayOff)
                hatchDrawable.setBounds(rectHolidayCrossVal)
                hatchDrawable.draw(canvas)
            }
        }
    }

    /**
     * Cross-vacation pairs are start and end positions in cells from the view's left edge, not
     * from the block, so the block's left is not added.
     */
    private fun drawHatch(canvas: Canvas, model: ScheduleViewBlockModel) {
        val cellWidth = scheduleViewModel.cellWidth
        if (cellWidth == 0) return
        val crossVacations = model.crossVacation
        if (crossVacations.isNullOrEmpty()) return

        hatchDrawable.color = ThemeUtil.getThemeColorInt(context, R.attr.wtm_vacation_cross_color)

        (crossVacations.forEach { (first, second) ->
            rectHolidayCrossVal.set(
                (first * cellWidth).toInt(),
                paddingVerticalCell,
                (second * cellWidth).toInt(),
                this.height - paddingVerticalCell
            )
            // Pixel edges are truncated, so a pair (1.5, 3) with cellWidth 30 covers 45 to 90.
            hatchDrawable.bounds = rectHolidayCrossVal
            hatchDrawable.draw(canvas)
        })
    }

    /**
     * Computes a block's region once and reuses it until calculate() clears the cache.
     */
    private fun getAndCreateIfNotExist(scheduleBlock: ScheduleViewBlockModel): Region {
        var region = hashMap[scheduleBlock]

        if (region == null) {
            region = calculateRegion(scheduleBlock)
            hashMap[scheduleBlock] = region
        }
        return region
    }

    /**
     * Only cached blocks with a strictly higher zIndex are checked; a region with -1 text bounds
     * has an empty span and never matches.
     */
    private fun morePriorityText(region: Region, zIndex: Int): Boolean {
        val list = arrayListOf<Map.Entry<ScheduleViewBlockModel, Region>>()
        for (entry in hashMap.entries) {
            if (entry.key.zIndex > zIndex) {
                list.add(entry)
            }
        }
        if (list.isNotEmpty()) {
            return list.any { (_, value) -> value.isCrossText(region) }
        }
        return false
    }

    /**
     * Block edges come from the unit conversions, widened to minWidth if needed. Example: left
     * 100, right 103 and minWidth 8 give actualRight 108. The text span depends on the block type,
     * and blocks with no text get -1 bounds.
     */
    private fun calculateRegion(model: ScheduleViewBlockModel): Region {
        val left = calculateLeft(model)
        val right = calculateRight(model)

        //Блоки маленьких типов событий не должны быть уже некоторого минимального значения
        val actualRight = if (right - left < minWidth) left + minWidth.toInt() else right

        val startText: Int
        val endText: Int

        when {
            model.isHiredFiredBlock() -> {
                hiredTextPaint.getTextBounds(model.scheduleHireText, 0, model.scheduleHireText!!.length, textBounds)
                // textWidth already includes one textMargin, so the offsets below leave a margin
                // on each side.
                val textWidth = textBounds.width().toFloat() + textMargin
                // START keeps the text at the block's left unless it would run past the view's
                // right edge. In that case, for width 360, left 340, margin 4 and textWidth 40,
                // the check 16 < 40 moves the text to actualRight - 44.
                startText = when (model.scheduleHireGravity) {
                    Gravity.START -> {
                        if (width - left - textMargin < textWidth) {
                            (actualRight - textWidth - textMargin).toInt()
                        } else (left + textMargin).toInt()
                    }
                    else -> {
                        // Right-aligned to the block's end, unless the block ends too close to the
                        // view's start, where the text is pinned to textMargin.
                        if (actualRight.toFloat() - textMargin < textWidth) { textMargin.toInt() }
                        else (actualRight.toFloat() - textMargin - textWidth).toInt()
                    }
                }
                endText = textWidth.toInt() + startText
            }
            model.scheduleDayCountText != null -> {
                daysCountPaint.getTextBounds(
                    model.scheduleDayCountText, 0, model.scheduleDayCountText!!.length, textBounds
                )
                // The text span matches the one calculate() tests for collisions: padding, text,
                // padding, starting at the block's left.
                endText = (paddingCountText.toInt() * 2) + left + textBounds.width()
                startText = ((paddingCountText.toInt()) + (left))
            }
            else -> {
                startText = -1
                endText = -1
            }
        }

        return Region(
            left,
            actualRight,
            startText, endText
        )
    }

    // Границы блока и его текста
    data class Region(val left: Int, val right: Int, val startText: Int = 0, val endText: Int = 0) {

        /**
         * True when either edge of r lies in [left + 1, right); for example (10, 50) against (30,
         * 80) is true because 30 is inside.
         */
        fun isCross(r: Region): Boolean {
            return ((left + 1 <= r.left && r.left < right) ||
                    (left + 1 <= r.right && r.right < right))
        }

        /**
         * Same edge test applied to the text spans instead of the block edges.
         */
        fun isCrossText(r: Region): Boolean {
            return ((startText + 1 <= r.startText && r.startText < endText) ||
                    (startText + 1 <= r.endText && r.endText < endText))
        }
    }
}
