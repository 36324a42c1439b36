/*
 * Draws one horizontal row of schedule blocks on a grid of equal cells and turns taps on that row
 * into time positions for a listener. Block positions are stored in time units and turned into
 * pixels as units × cellWidth / unitsPerCell, using the values held in scheduleViewModel. onDraw
 * paints each block in layers: background, holiday hatching, hire decorator, texts, borders, sync
 * icon and unwanted-vacation hatching. It also collects outline rectangles in hatchBorderPath,
 * which onDrawForeground strokes and then clears, so the two must run in that order within one
 * frame. Touches pass through a gesture detector that reports document taps, empty taps and long
 * presses in the same time units.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat

import java.util.UUID

import kotlin.jvm.JvmOverloads
import kotlin.math.round
import kotlin.math.roundToInt

import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.date.view.HatchWithOutlineDrawer
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.ThemeUtil

import timber.log.Timber

/**
 * Кастомная вьюха для отображения рабочих часов сотрудника дня.
 *
 *
 * @property cellPadding - горизонтальый отступ на одной ячейке
 * @property cellHiderBgBitmap - битмап фона блока прячущий часть шейдера там где нужен светфон
 * @property paintHiredBackgroundShader - битмап шейдера фона блока для Принят, Уволен
 * @property paintCellDayOff, paintCellWordDay, daysCountPaint, paintShaderCellWordDay - Paints для шейдеров, ячеек
 * @property borderPaint - Paint границ блока
 * @property hiredTextPaint - Paint текста в блоке Принят, Уволен
 * @property rectHolidayCrossVal - Rect для ячеек выходных в шейдоре
 */
class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Слушатель событий связанных с кликом/нажатием на скрол */
    var scheduleViewClickListener: ScheduleViewClickListener? = null

    /**
     * Движок отрисовки заштрихованных блоков
     * */
    private val hatchDrawable: HatchDrawable by lazy {
        HatchDrawable(resources).apply {
            setColor(ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.calendar_day_view_cross_vacation_holiday))
        }
    }

    /**
     * Swapping in a new model or changing its fields does not redraw on its own, because this
     * property has no custom setter; callers must invalidate the view afterwards. Drawing and
     * hit-testing both read cellWidth, unitsPerCell, scheduleBlocks and daysOff from it.
     */
    var scheduleViewModel: ScheduleViewModel = ScheduleViewModel()

    /**
     * onTouchEvent feeds every event to this detector, and the view consumes the event whenever
     * the detector returns true.
     */
    private val gesturesDetector = GestureDetectorCompat(
        context,
        object : GestureDetector.SimpleOnGestureListener() {

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Hit-testing uses the same unit-to-pixel mapping as onDraw, but truncates with
                // toInt where onDraw rounds with roundToInt. At the very edge of a block, a tap
                // can therefore land one pixel off from the drawn edge.
                e?.let { motionEvent ->
                    val xPos = motionEvent.x
                    // the topmost block (highest zIndex) under the tap
                    val docId: UUID? = scheduleViewModel.let {
                        it.scheduleBlocks
                            .filter { scheduleBlock ->
                                val blockStart = (scheduleBlock.unitsFromStartToStart * it.cellWidth / it.unitsPerCell).toInt()
                                val blockEnd = (scheduleBlock.unitsFromStartToEnd * it.cellWidth / it.unitsPerCell).toInt()
                                // Both ends are inclusive, so a tap exactly on the boundary
                                // between two adjacent blocks matches both; the one with the
                                // higher zIndex wins. For equal zIndex, the stable sort keeps the
                                // block that comes first in the list.
                                blockStart <= xPos && xPos <= blockEnd
                            }
                            .sortedByDescending { scheduleBlock -> scheduleBlock.zIndex }
                            .map { scheduleBlock -> scheduleBlock.id }
                    }.firstOrNull()
                    // This is the reverse of the block mapping. With cellWidth 40 and unitsPerCell
                    // 24, a tap at x = 100 gives 100 × 24 / 40 = 60 units. The value is reported
                    // both with and without a hit document.
                    val timeUnits: Float = xPos * scheduleViewModel.unitsPerCell / scheduleViewModel.cellWidth
                    if (docId != null) {
                        scheduleViewClickListener?.onDocumentClick(docId, timeUnits)
                    } else {
                        scheduleViewClickListener?.onEmptyClick(timeUnits)
                    }
                }
                return true
            }

            // The long-press position goes through the same pixel-to-unit conversion as a tap, but
            // no block lookup is done.
            override fun onLongPress(e: MotionEvent) {
                scheduleViewClickListener?.onLongClick(
                    (e?.x ?: 0f) * scheduleViewModel.unitsPerCell / scheduleViewModel.cellWidth
                )
            }

            // Returning true from onDown is what lets the detector go on to receive the later
            // events of the gesture, so that onSingleTapUp and onLongPress can fire.
            override fun onDown(e: MotionEvent): Boolean = true
        }
    )

    /**
     * Horizontal margin inside bordered blocks
     */
    private val textMargin: Float by lazy {
        // drawBorders places the vertical border lines this far inside each block edge.
        resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_hire_border_margin)
    }

    /**
     * Horizontal padding of a block on each side
     */
    var cellPadding: Int = 2

    /**
     * This is the sum of two theme dimensions. drawDayCountText subtracts it from the baseline,
     * which lifts the day count above the vertical centre.
     */
    private val daysCountTextTranslation: Float by lazy {
        context.let { context ->
            ThemeUtil.getDimen(
                context,
                ru.gardetra.sbis.design.R.attr.offset_L_scaleOff
            ) + ThemeUtil.getDimen(
                context,
                ru.gardetra.sbis.design.R.attr.lineSize_x2s
            )
        }
    }

    /**
     * Used both to measure hire text (for the visibility check and for ellipsizing) and to draw
     * it.
     */
    private val hiredTextPaint = TextPaint().apply {
        color = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.unaccentedTextColor)
        textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_3xs_scaleOn)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Besides the border lines, this paint draws the band and line inside the tiled hire
     * background. Its strokeWidth also sets the height of that band.
     */
    private val borderPaint = Paint().apply {
        strokeWidth = resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_hire_border_width)
        color = ContextCompat.getColor(context, ru.gardetra.sbis.calendar.design.R.color.calendar_design_schedule_background_color)
    }

    private val daysCountPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.textColor)
        textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_3xs_scaleOn)
    }

    /**
     * Shared by drawBlockBackground, drawHolidays and drawCells. Each of them sets its own color
     * before drawing, because the last color assigned would otherwise leak into the next caller.
     */
    private val paintCellDayOff = Paint()

    private val paintCellWordDay = Paint()

    private val paintHiredBackgroundShader = Paint()

    private val paintShaderCellWordDay = Paint()

    /**
     * A scratch rectangle that every text measurement overwrites. Each draw method must measure
     * its own text right before using the bounds.
     */
    private val textBounds = Rect()

    /**
     * Holds one text at a time: onDraw sets each block's text and draws it immediately within the
     * same loop pass.
     */
    private val scheduleTextViewDelegate = ScheduleTextViewDelegate(context)

    private val hireTextMarginStart =
        resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_hire_text_margin_start)

    private val hireTextMarginEnd =
        resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_hire_text_margin_end)

    private val syncIconMargin by lazy { resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding_small) }

    private val calendarGridDayOffColor: Int by lazy {
        context.let { calendarContext ->
            ThemeUtil.getThemeColorInt(
                calendarContext,
                ru.gardetra.sbis.calendar.date.R.attr.calendarGridDayOffColor
            )
        }
    }

    private val calendarGridWorkDayColor: Int by lazy {
        context.let { calendarContext ->
            ThemeUtil.getThemeColorInt(
                calendarContext,
                ru.gardetra.sbis.calendar.date.R.attr.calendarGridWorkDayColor
            )
        }
    }

    private val syncStatusIcon: String by lazy { resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_mobile_icon_arrows_cw) }

    private val hatchWithOutlineDrawer = HatchWithOutlineDrawer(
        context,
        context.resources.getDimension(ru.gardetra.sbis.calendar.date.R.dimen.legend_divider_height)
    )

    /**
     * Filled with rectangles during onDraw and emptied in onDrawForeground after it is stroked. It
     * is only shared state between the two passes.
     */
    private val hatchBorderPath by lazy { Path() }

    private val rectHolidayCrossVal = Rect()

    /**
     * Half the hatch width. It insets the unwanted-vacation outline rectangle from the top and
     * bottom edges.
     */
    private val paddingVertical = context.resources.getDimension(ru.gardetra.sbis.calendar.date.R.dimen.design_hatch_day_unwanted_vacation_width) / 2

    private var cellHiderBgBitmapCache: Bitmap? = null

    /**
     * Cleared whenever cellHiderBgBitmap is recreated, so that a shader never keeps tiling a
     * bitmap of the old size.
     */
    private var shaderBitmapCache: BitmapShader? = null

    /**
     * Created on the first hire background drawn, at cellWidth × height as they are at that
     * moment, and created again whenever either of them changes. Bitmap.createBitmap throws if
     * either size is 0.
     */
    private val cellHiderBgBitmap: Bitmap
        get() {
            val cached = cellHiderBgBitmapCache
            if (cached != null && cached.width == scheduleViewModel.cellWidth && cached.height == height) return cached
            return Bitmap.createBitmap(
                scheduleViewModel.cellWidth,
                height,
                Bitmap.Config.ARGB_8888
            ).also {
                cellHiderBgBitmapCache = it
                shaderBitmapCache = null
            }
        }

    private val shaderBitmap: BitmapShader
        get() {
            // The bitmap must be read first: if it gets recreated, that step nulls
            // shaderBitmapCache, and the elvis check below then builds a new shader for the new
            // bitmap.
            val bitmap = cellHiderBgBitmap
            return shaderBitmapCache ?: BitmapShader(
                bitmap,
                Shader.TileMode.REPEAT,
                Shader.TileMode.REPEAT
            ).also { shaderBitmapCache = it }
        }

    /**
     * A single canvas that is re-bound to the current cellHiderBgBitmap on every hire draw. This
     * avoids allocating a canvas for each block.
     */
    private val bitmapCanvas by lazy { Canvas() }

    private val syncStatusPaint: Paint = TextPaint().apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        color = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.warningIconColor)
        textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.iconSize_2xs)
    }

    /** draws background color [color] in current block [start], [end] */
    private fun drawBlockBackground(canvas: Canvas,
                                    @ColorInt color: Int,
                                    start: Int,
                                    end: Int) {
        // Inset by cellPadding on each side. With cellPadding 2, a block spanning 80..160 fills
        // 82..158, leaving a gap between neighbours.
        paintCellDayOff.color = color
        canvas.drawRect(
            (start + cellPadding).toFloat(),
            0f,
            (end - cellPadding).toFloat(),
            height.toFloat(),
            paintCellDayOff
        )
    }

    /** draws left border [start] and right border [end] of current block */
    private fun drawBorders(canvas: Canvas, start: Int, end: Int) {
        // The two lines are full-height verticals, drawn at start + textMargin and end −
        // textMargin.
        canvas.drawLine(
            start + textMargin,
            0f,
            start + textMargin,
            height.toFloat(),
            borderPaint
        )
        canvas.drawLine(
            end - textMargin,
            0f,
            end - textMargin,
            height.toFloat(),
            borderPaint
        )
    }

    /** draws cells on calendar grid relating holidays and weekends */
    private fun drawCells(canvas: Canvas) {
        paintCellDayOff.color = calendarGridDayOffColor
        val cellWidth = scheduleViewModel.cellWidth
        scheduleViewModel.daysOff.forEach { dayOff ->
            val startOffset = dayOff * cellWidth
            canvas.drawRect(
                startOffset + 2f,
                paddingTop.toFloat(),
                startOffset + cellWidth - 2f,
                height.toFloat() - paddingBottom,
                paintCellDayOff
            )
        }
    }

    /** draws day count text of [block] inside current block */
    private fun drawDayCountText(canvas: Canvas, start: Int, end: Int, block: ScheduleViewBlockModel) {
        // Nothing is drawn when the block has no day count text.
        block.scheduleDayCountText?.let {
            daysCountPaint.getTextBounds(it, 0, it.length, textBounds)
            // The width check uses the view's content width, not the block's. Text can therefore
            // be drawn even when it is wider than a narrow block.
            if (getBlockItemVisibility(textBounds.width())) {
                daysCountPaint.getTextBounds(it, 0, it.length, textBounds)
                // For x, the integer midpoint of the block minus half the text width centres the
                // text horizontally. For y, the baseline sits at half the height plus the text
                // height, minus daysCountTextTranslation.
                canvas.drawText(
                    it,
                    0,
                    it.length,
                    (start + end) / 2 - textBounds.exactCenterX(),
                    height / 2f + textBounds.height() - daysCountTextTranslation,
                    daysCountPaint
                )
            }
        }
    }

    /** draws hire background of decorator of current block */
    private fun drawHireBackground(canvas: Canvas, block: ScheduleViewBlockModel, start: Int, end: Int) {
        // Blocks without hire text get no decorator. drawHireText skips them by the same test.
        if (block.scheduleHireText.isNullOrBlank()) return
        // The cell-sized bitmap is repainted for every block that has hire text. This works
        // because the shader refers to the bitmap itself, so the shader shows whatever was last
        // drawn into it.
        bitmapCanvas.setBitmap(cellHiderBgBitmap)
        bitmapCanvas.drawColor(Color.WHITE)
        bitmapCanvas.drawRect(
            2f,
            paddingTop.toFloat(),
            scheduleViewModel.cellWidth - 2f,
            paddingTop.toFloat() + borderPaint.strokeWidth,
            borderPaint
        )
        bitmapCanvas.drawLine(
            2f,
            height.toFloat() - paddingTop - borderPaint.strokeWidth,
            scheduleViewModel.cellWidth.toFloat() - 2f,
            height.toFloat() - paddingTop,
            borderPaint
        )

        // A BitmapShader tiles from the canvas origin, not from start. With cellWidth 40, the
        // tiles begin at x = 0, 40, 80 and so on, so the pattern stays aligned to the cell grid
        // whatever the block offset.
        paintHiredBackgroundShader.shader = shaderBitmap
        canvas.drawRect(
            start.toFloat(),
            0f,
            end.toFloat(),
            height.toFloat(),
            paintHiredBackgroundShader
        )
    }

    /** draws hire text of decorator of current block */
    private fun drawHireText(canvas: Canvas,
                             block: ScheduleViewBlockModel,
                             start: Int,
                             end: Int) {
        if (block.scheduleHireText.isNullOrBlank()) return
        hiredTextPaint.getTextBounds(
            block.scheduleHireText,
            0,
            block.scheduleHireText.length,
            textBounds
        )
        // The full, untruncated text must fit in the view's content width; otherwise the hire text
        // is skipped entirely rather than shown ellipsized.
        if (!getBlockItemVisibility(textBounds.width())) return
        // Ellipsizing is limited by the whole view width minus both hire margins, not by the block
        // width.
        val text = TextUtils.ellipsize(
            block.scheduleHireText,
            hiredTextPaint,
            width - hireTextMarginStart - hireTextMarginEnd,
            TextUtils.TruncateAt.END
        ) ?: return
        text.toString().let {
            hiredTextPaint.getTextBounds(it, 0, it.length, textBounds)

            // With START gravity, the text begins hireTextMarginStart after the block start. For
            // any other gravity, its right edge sits hireTextMarginEnd before the block end.
            // exactCenterY is negative for text above the baseline, so subtracting it centres the
            // text vertically.
            if (block.scheduleHireGravity == Gravity.START) {
                canvas.drawText(
                    it,
                    0,
                    it.length,
                    start + hireTextMarginStart,
                    height / 2 - textBounds.exactCenterY(),
                    hiredTextPaint
                )
            } else {
                canvas.drawText(
                    it,
                    0,
                    it.length,
                    end - hireTextMarginEnd - textBounds.width(),
                    height / 2 - textBounds.exactCenterY(),
                    hiredTextPaint
                )
            }
        }
    }

    /** draws hatched applying cross day of holiday in current pan of schedule block */
    private fun drawHolidays(
        canvas: Canvas,
        start: Int,
        end: Int,
        block: ScheduleViewBlockModel
    ) {
        val cellWidth = scheduleViewModel.cellWidth
        // The warning is only logged when there are holidays to draw. onDraw already stops earlier
        // when cellWidth is 0.
        if (!block.holidays.isNullOrEmpty() && cellWidth == 0) {
            Timber.w("cellWidth is $cellWidth, can't draw holiday")
            return
        }
        // The background color is set before the unitsPerCell check, so it stays on the shared
        // paint even when no holiday is drawn.
        paintCellDayOff.color =
            ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.calendar_day_view_cross_vacation_holiday_background)

        // holidayCell is a cell index counted from the block start. With start 100 and cellWidth
        // 40, cell 2 covers 180..220. Holidays are day offsets, so they are drawn only when a cell
        // is a day (unitsPerCell > 1), not in the year view where a cell is a month.
        if (scheduleViewModel.unitsPerCell <= 1) return
        block.holidays?.forEach { holidayCell ->
            rectHolidayCrossVal.set(
                start + cellWidth * holidayCell,
                0,
                start + cellWidth * (holidayCell + 1),
                height
            )

            canvas.drawRect(
                rectHolidayCrossVal,
                paintCellDayOff
            )

            // The hatch is drawn on top of the filled cell, using the same bounds, so the cross
            // pattern sits over the holiday background.
            with(hatchDrawable) {
                setBounds(rectHolidayCrossVal)
                draw(canvas)
            }
        }
    }

    private fun drawSyncStatus(canvas: Canvas, start: Int, end: Int) {
        // Block width in whole cells, using integer division. A width of 120 px with cellWidth 40
        // gives 3, which puts the icon in the bottom-right corner; 40 px gives 1, which centres
        // it; 80 px gives 2 and draws no icon. onDraw guarantees cellWidth is not 0 here.
        val scheduleWidth = (end - start) / scheduleViewModel.cellWidth

        syncStatusPaint.getTextBounds(
            syncStatusIcon,
            0,
            syncStatusIcon.length,
            textBounds
        )

        // A one-cell block gets the icon centred both ways, using the measured bounds.
        if (scheduleWidth == 1) {
            canvas.drawText(
                syncStatusIcon,
                0,
                syncStatusIcon.length,
                (start + end) / 2 - textBounds.exactCenterX(),
                height / 2f - textBounds.exactCenterY(),
                syncStatusPaint
            )
        } else if (scheduleWidth > 2) {
            // For blocks wider than two cells, the icon's right edge and baseline both sit
            // syncIconMargin in from the block's bottom-right corner.
            canvas.drawText(
                syncStatusIcon,
                0,
                syncStatusIcon.length,
                end - textBounds.width() - syncIconMargin,
                height - syncIconMargin,
                syncStatusPaint
            )
        }
    }

    @Deprecated("Метод будет удален")
    private fun drawWorkDaysCellsWithBitmap(canvas: Canvas) {
        BitmapDrawable(resources, workDayBitmap).apply {
            setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            setBounds(canvas.clipBounds)

            draw(canvas)
        }
    }

    @Deprecated("Метод будет удален")
    private fun drawWorkDaysCellsWithShaders(canvas: Canvas) {
        val cellWidth = scheduleViewModel.cellWidth
        paintCellWordDay.shader = BitmapShader(workDayBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        // width rounded to a whole number of cells
        canvas.drawRect(
            0f,
            0f,
            round(width.toFloat() / cellWidth) * cellWidth,
            height.toFloat(),
            paintCellWordDay
        )
    }

    /** Битмап ячейки с рабочим временем сотрудника */
    @Deprecated("Метод будет удален")
    private val workDayBitmap: Bitmap
        get() {
            paintShaderCellWordDay.color = calendarGridWorkDayColor

            val workDayBitmap = Bitmap.createBitmap(
                scheduleViewModel.cellWidth,
                height,
                Bitmap.Config.ARGB_8888
            )
            Canvas(workDayBitmap).apply {
                drawRect(
                    2f,
                    paddingTop.toFloat(),
                    (scheduleViewModel.cellWidth - 2f).toFloat(),
                    height.toFloat() - paddingBottom,
                    paintShaderCellWordDay
                )
            }

            return workDayBitmap
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { currentCanvas ->

            if (scheduleViewModel.cellWidth == 0 || scheduleViewModel.unitsPerCell == 0) {
                Timber.w("cellWidth is ${scheduleViewModel.cellWidth} and unitsPerCell = ${scheduleViewModel.unitsPerCell}, can't draw")
                return@let
            }

            for (block in scheduleViewModel.scheduleBlocks) {
                // For example, unitsFromStartToStart 48, cellWidth 40 and unitsPerCell 24 give
                // start = 48 × 40 / 24 = 80 px. Start and end may fall outside 0..width for blocks
                // partly scrolled away.
                val start =
                    (block.unitsFromStartToStart * scheduleViewModel.cellWidth / scheduleViewModel.unitsPerCell).roundToInt()
                val end =
                    (block.unitsFromStartToEnd * scheduleViewModel.cellWidth / scheduleViewModel.unitsPerCell).roundToInt()
                // The call order is the layer order. Later calls paint over earlier ones, so the
                // hire decorator covers the holiday hatching, and the texts, borders and icon sit
                // on top.
                drawBlockBackground(currentCanvas, block.background, start, end)
                drawHolidays(currentCanvas, start, end, block)
                drawHireBackground(currentCanvas, block, start, end)
                drawHireText(currentCanvas, block, start, end)
                drawDayCountText(currentCanvas, start, end, block)

                // A block without text still goes through the delegate with an empty string, so
                // the text from the previous block is not drawn again.
                val scheduleText: String = block.scheduleBlockText?.toString() ?: ""

                scheduleTextViewDelegate.setText(scheduleText)
                scheduleTextViewDelegate.onDraw(currentCanvas, start, end)

                if (block.bordersVisibility) {
                    drawBorders(currentCanvas, start, end)
                }

                if (block.syncStatusVisible) {
                    drawSyncStatus(currentCanvas, start, end)
                }
                if (block.isUnwantedVacDays) {
                    // The outline is added only for blocks that are visible. That means either
                    // edge lies strictly inside the view, or the block covers the whole width.
                    // With width 300, a block at −40..80 qualifies, but one at 320..400 is skipped
                    // along with its hatch.
                    if (start in 1 until width
                        || end in 1 until width
                        || start < 0 && end > width
                    ) {
                        // Only the rectangle is collected here. The outline is stroked later, in
                        // onDrawForeground, above everything drawn in this pass.
                        hatchBorderPath.addRect(
                            start + cellPadding.toFloat(),
                            paddingVertical,
                            end - cellPadding.toFloat(),
                            height - paddingVertical,
                            Path.Direction.CW
                        )
                    } else {
                        // Отрисовка не нужна. Цикл будет продолжен со следующего блока.
                        continue
                    }
                    // The hatch fill is drawn now, in the block's layer. Its border comes from the
                    // collected path after all blocks are done.
                    hatchWithOutlineDrawer.drawHatch(currentCanvas, start, end)
                }
            }
        }
    }

    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)

        // An empty path means no visible unwanted-vacation block was drawn in this frame.
        if (canvas != null && !hatchBorderPath.isEmpty) {
            hatchWithOutlineDrawer.drawOnlyBorder(canvas, hatchBorderPath)
            // The reset ensures the next onDraw starts from an empty path, so rectangles from
            // earlier frames are not stroked again.
            hatchBorderPath.reset()
        }
    }

    /**
     * Gestures are handled by the detector first, and super handles anything the detector leaves
     * unconsumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = gesturesDetector.onTouchEvent(event) || super.onTouchEvent(event)

    /**
     * True when textWidth is strictly less than the view's width minus its start and end padding.
     * Block size plays no part in this check.
     */
    private fun getBlockItemVisibility(textWidth: Int) =
        textWidth < width - paddingStart - paddingEnd
}
