/*
 * Draws one horizontal strip of a schedule: a row of equal-width grid cells, with the blocks of
 * `scheduleViewModel` painted over it. `onDraw` first paints the cells. It then converts each
 * block's unit offsets into pixel edges and layers that block's background, holidays, hire
 * backdrop and text, day count, block text, borders, sync icon and hatch in a fixed order. Hatch
 * outlines are collected into `hatchBorderPath` during `onDraw` and are stroked and cleared in
 * `onDrawForeground`, which `View.draw` runs afterwards, so the outlines sit above everything
 * else. Single taps go through a gesture detector that maps the tap x back to units and reports
 * the topmost block under it, or an empty click.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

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
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import ru.gardetra.sbis.calendar.date.view.HatchDrawable
import ru.gardetra.sbis.calendar.date.view.HatchWithOutlineDrawer
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.ThemeUtil
import timber.log.Timber

/**
 * View графика в ячейке графика пользователя.
 *
 * В ней нет скроллов, она растягивается по длине коитейнера, где находится, соблюдая свои размеры
 * ячейки. Все находится в горизонтальной плоскости.
 */
class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Created on the first holiday draw with a fixed color, then reused for every holiday by
     * pointing its bounds at `rectHolidayCrossVal`.
     */
    private val hatchDrawable by lazy {
        HatchDrawable(resources).apply {
            setColor(
                ContextCompat.getColor(
                    context, ru.gardetra.sbis.design.R.color.calendar_day_view_cross_vacation_holiday
                )
            )
        }
    }

    /** Модель блоков. */
    var scheduleViewModel = ScheduleViewModel()

    /**
     * Assigned in the `init` block at the end of the class, which runs after every property
     * initializer above it.
     */
    private val gesturesDetector: GestureDetectorCompat

    /**
     * Inset of the two vertical border lines from the block's left and right edges in
     * `drawBorders`.
     */
    private val textMargin by lazy {
        resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_hire_border_margin)
    }
    /**
     * Pixels trimmed from both sides of a block's background and of its hatch outline rectangle; a
     * new value applies from the next draw.
     */
    var cellPadding = 2

    private val hiredTextPaint: TextPaint = TextPaint().apply {
        color = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.unaccentedTextColor)
        textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_3xs_scaleOn, null, false)
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Serves both the vertical border lines and the horizontal strokes baked into the hire tile
     * bitmap; its stroke width also sets the height of the top stripe in that tile.
     */
    private val borderPaint: Paint = Paint().apply {
        strokeWidth = resources.getDimension(
            ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_hire_border_width
        )
        color = ContextCompat.getColor(
            context, ru.gardetra.sbis.calendar.design.R.color.calendar_design_schedule_background_color
        )
    }

    /**
     * Its color is overwritten per block from the model before each day-count draw.
     */
    private val daysCountPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.textColor)
        textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_3xs_scaleOn, null, false)
    }

    /**
     * Shared fill paint whose color is set by `drawBlockBackground` and `drawHolidays` before each
     * use, so every caller must set the color first.
     */
    private val paintCellDayOff = Paint()
    /**
     * Fill of each grid cell painted behind all blocks.
     */
    private val paintCellWordDay = Paint().apply {
        color = ContextCompat.getColor(
            context,
            ru.gardetra.sbis.calendar.design.R.color.calendar_design_activity_schedule_view_flexible_background
        )
    }

    private val paintHiredBackgroundShader = Paint()
    /**
     * Scratch rectangle reused by every measuring method; its contents are valid only right after
     * the latest `getTextBounds` call.
     */
    private val textBounds = Rect()
    /**
     * One delegate serves every block, so its text is replaced just before each block's draw.
     */
    private val scheduleTextViewDelegate = ScheduleTextViewDelegate(context)
    /**
     * Start and end offsets of the hire text for the two gravities; both are also subtracted from
     * the view width to get the ellipsize limit.
     */
    private val hireTextMarginStart =
        resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_hire_text_margin_start)
    private val hireTextMarginEnd =
        resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_hire_text_margin_end)
    /**
     * Gap kept from the block's right edge and from the view's bottom when the sync icon sits in
     * the corner.
     */
    private val syncIconMargin by lazy {
        resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding_small)
    }
    /**
     * Glyph string drawn with the icon typeface set in `syncStatusPaint`.
     */
    private val syncStatusIcon by lazy {
        resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_mobile_icon_arrows_cw)
    }

    /**
     * Draws the hatch itself in `onDraw` and only the outline in `onDrawForeground`.
     */
    private val hatchWithOutlineDrawer = HatchWithOutlineDrawer(
        context,
        context.resources.getDimension(ru.gardetra.sbis.calendar.date.R.dimen.legend_divider_height)
    )

    /**
     * Collects one rectangle per visible unwanted-vacation block during `onDraw` and is emptied
     * after the outline is drawn in `onDrawForeground`.
     */
    private val hatchBorderPath : Path by lazy { Path() }
    /**
     * Reused per holiday and only updated when `getUnitsPerCell()` is at least 1.
     */
    private val rectHolidayCrossVal = Rect()
    /**
     * Half the hatch width, used as the top and bottom inset of the outline rectangle.
     */
    private val paddingVertical = context.resources.getDimension(ru.gardetra.sbis.calendar.date.R.dimen.design_hatch_day_unwanted_vacation_width) / 2
    /**
     * Left offset of the day-count text inside its block.
     */
    private val paddingCountText = context.resources.getDimension(ru.gardetra.sbis.calendar.date.R.dimen.design_hatch_day_unwanted_vacation_width) / 2
    /**
     * Blocks narrower than this in pixels are widened by this amount in `onDraw`.
     */
    private val minWidth = context.resources.getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding_short)

    /** Слушатель события нажатия пользователем на пустое место в блоке графика. */
    var gridClick: ((xOnClick: Float) -> Unit)? = null

    /** Слушатель на событие клика по блоку документа или пустой ячейке. Вызывается раньше [gridClick] */
    var scheduleViewClickListener: ScheduleViewClickListener? = null

    private val syncStatusPaint: Paint = TextPaint().apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        color = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.warningIconColor)
        textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.iconSize_2xs, null, false)
    }

    private var cellHiderBgBitmapCache: Bitmap? = null
    private var shaderBitmapCache: BitmapShader? = null
    /**
     * Sized from the cell width and view height at the first hire-block draw, and created again
     * whenever either of them changes, together with the shader below.
     */
    private val cellHiderBgBitmap: Bitmap
        get() = cellHiderBgBitmapCache
            ?.takeIf { it.width == scheduleViewModel.getCellWidth() && it.height == height }
            ?: Bitmap.createBitmap(scheduleViewModel.getCellWidth(), height, Bitmap.Config.ARGB_8888)
                .also { cellHiderBgBitmapCache = it; shaderBitmapCache = null }
    /**
     * Reads `cellHiderBgBitmap` first, and that getter clears `shaderBitmapCache` whenever it
     * makes a new bitmap, so the shader always wraps the current bitmap. REPEAT tiling repeats the
     * one-cell tile across the whole block.
     */
    private val shaderBitmap: BitmapShader
        get() = cellHiderBgBitmap.let { bitmap ->
            shaderBitmapCache ?: BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                .also { shaderBitmapCache = it }
        }
    /**
     * Re-targeted to `cellHiderBgBitmap` on each hire-background draw, so it always paints into
     * the current bitmap.
     */
    private val bitmapCanvas by lazy { Canvas() }

    /**
     * Fills the full view height between the block edges, minus `cellPadding` on each side; for
     * example, left 100, right 160 and padding 2 give x from 102 to 158.
     */
    private fun drawBlockBackground(canvas: Canvas, @ColorInt color: Int, left: Int, right: Int) {
        paintCellDayOff.color = color
        canvas.drawRect(left + cellPadding.toFloat(), 0f, right - cellPadding.toFloat(), height.toFloat(), paintCellDayOff)
    }

    private fun drawBorders(canvas: Canvas, left: Int, right: Int) {
        canvas.drawLine(left + textMargin, 0f, left + textMargin, height.toFloat(), borderPaint)
        canvas.drawLine(right - textMargin, 0f, right - textMargin, height.toFloat(), borderPaint)
    }

    /**
     * Draws the optional day count at `left + paddingCountText`, with its baseline at the vertical
     * center plus half the text height.
     */
    private fun drawDayCountText(canvas: Canvas, left: Int, right: Int, model: ScheduleViewBlockModel) {
        model.getScheduleDayCountText()?.let { dayCountText ->
            daysCountPaint.color = model.getScheduleDayCountColor()
            daysCountPaint.getTextBounds(dayCountText, 0, dayCountText.length, textBounds)
            // The width is checked against the view's inner width, not against the block's width.
            if (getBlockItemVisibility(textBounds.width())) {
                daysCountPaint.getTextBounds(dayCountText, 0, dayCountText.length, textBounds)
                canvas.drawText(
                    dayCountText, 0, dayCountText.length, left + paddingCountText,
                    height / 2f + (textBounds.height() / 2), daysCountPaint
                )
            }
        }
    }

    /**
     * Paints a single-cell tile (white, with a top stripe and a lower stroke offset by
     * `paddingTop`) and fills the block with it through a repeating shader. The shader has no
     * local matrix, so tiles start at x = 0 and repeat every cell width, lining up with the grid;
     * with cell width 40, a tile boundary falls at 0, 40, 80 and so on.
     */
    private fun drawHireBackground(canvas: Canvas, model: ScheduleViewBlockModel, left: Int, right: Int) {
        model.getScheduleHireText()?.let { hireText ->
            if (hireText.isNotBlank()) {
                bitmapCanvas.setBitmap(cellHiderBgBitmap)
                bitmapCanvas.drawColor(Color.WHITE)
                bitmapCanvas.drawRect(
                    2f,
                    paddingTop.toFloat(),
                    scheduleViewModel.getCellWidth() - 2f,
                    paddingTop.toFloat() + borderPaint.strokeWidth,
                    borderPaint
                )
                bitmapCanvas.drawLine(
                    2f,
                    height.toFloat() - paddingTop - borderPaint.strokeWidth,
                    scheduleViewModel.getCellWidth() - 2f,
                    height.toFloat() - paddingTop,
                    borderPaint
                )
                // The tile is opaque white, so this covers the background and holidays already
                // drawn in the same area.
                paintHiredBackgroundShader.shader = shaderBitmap
                canvas.drawRect(left.toFloat(), 0f, right.toFloat(), height.toFloat(), paintHiredBackgroundShader)
            }
        }
    }

    /**
     * Skips blank text, and skips text whose full width does not fit the view's inner width.
     * Otherwise it ellipsizes the text to the view width minus both hire margins, then places it
     * at the block's start for `Gravity.START` or right-aligned against `right -
     * hireTextMarginEnd` for any other gravity.
     */
    private fun drawHireText(canvas: Canvas, model: ScheduleViewBlockModel, left: Int, right: Int) {
        model.getScheduleHireText()?.let { hireText ->
            if (hireText.isNotBlank()) {
                hiredTextPaint.getTextBounds(hireText, 0, hireText.length, textBounds)
                if (!getBlockItemVisibility(textBounds.width())) return
                val text =
                    TextUtils.ellipsize(
                        hireText,
                        hiredTextPaint,
                        width - hireTextMarginStart - hireTextMarginEnd,
                        TextUtils.TruncateAt.END
                    )
                text?.toString()?.let { visibleText ->
                    hiredTextPaint.getTextBounds(visibleText, 0, visibleText.length, textBounds)
                    if (model.getScheduleHireGravity() == Gravity.START) {
                        // `height / 2` is integer division, so for a height of 41 the center used
                        // is 20 before `exactCenterY` is subtracted.
                        canvas.drawText(
                            visibleText,
                            0,
                            visibleText.length,
                            left + hireTextMarginStart,
                            height / 2 - textBounds.exactCenterY(),
                            hiredTextPaint
                        )
                    } else {
                        canvas.drawText(
                            visibleText,
                            0,
                            visibleText.length,
                            right - hireTextMarginEnd - textBounds.width(),
                            height / 2 - textBounds.exactCenterY(),
                            hiredTextPaint
                        )
                    }
                }
            }
        }
    }

    /**
     * Each holiday value, converted with `toInt`, is a cell index counted from the block's left
     * edge. With cell width 40, block left 80 and holiday 2, the cell rectangle runs from 160 to
     * 200. That rectangle is filled with the holiday background and then covered with the hatch
     * drawable.
     */
    private fun drawHolidays(canvas: Canvas, left: Int, right: Int, model: ScheduleViewBlockModel) {
        val cellWidth = scheduleViewModel.getCellWidth()
        model.getHolidays()?.let { holidays ->
            if (holidays.isNotEmpty() && cellWidth == 0) {
                Timber.w("cellWidth is $cellWidth, can't draw holiday")
                return
            }
        }

        paintCellDayOff.color = ContextCompat.getColor(
            context, ru.gardetra.sbis.design.R.color.calendar_day_view_cross_vacation_holiday_background
        )
        model.getHolidays()?.forEach { holiday ->
            val dayOffPosition = holiday.toInt()

            if (scheduleViewModel.getUnitsPerCell() >= 1) {
                rectHolidayCrossVal.set(
                    cellWidth * dayOffPosition + left, 0, (dayOffPosition + 1) * cellWidth + left, height
                )
            }

            canvas.drawRect(rectHolidayCrossVal, paintCellDayOff)

            with(hatchDrawable) {
                bounds = rectHolidayCrossVal
                draw(canvas)
            }
        }
    }

    /**
     * Uses the block width in whole cells, by integer division. Exactly 1 cell centers the icon;
     * more than 2 puts it at the bottom-right corner; 0 or 2 cells draw nothing. For example, with
     * cell width 40, a block from 0 to 120 is 3 cells and gets the corner icon.
     */
    private fun drawSyncStatus(canvas: Canvas, left: Int, right: Int) {
        val widthInCells = (right - left) / scheduleViewModel.getCellWidth()
        syncStatusPaint.getTextBounds(syncStatusIcon, 0, syncStatusIcon.length, textBounds)
        if (widthInCells == 1) {
            canvas.drawText(
                syncStatusIcon,
                0,
                syncStatusIcon.length,
                (right + left) / 2 - textBounds.exactCenterX(),
                height / 2f - textBounds.exactCenterY(),
                syncStatusPaint
            )
        } else if (widthInCells > 2) {
            canvas.drawText(
                syncStatusIcon,
                0,
                syncStatusIcon.length,
                right - textBounds.width() - syncIconMargin,
                height - syncIconMargin,
                syncStatusPaint
            )
        }
    }

    /**
     * True when the given text width is less than the view width minus its start and end padding.
     */
    private fun getBlockItemVisibility(value: Int): Boolean =
        value < width - paddingStart - paddingEnd

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        // Both values divide later in this method and in `drawSyncStatus`, so drawing stops when
        // either is zero.
        if (scheduleViewModel.getCellWidth() == 0 || scheduleViewModel.getUnitsPerCell() == 0) {
            Timber.w(
                "cellWidth is ${scheduleViewModel.getCellWidth()} and unitsPerCell = ${scheduleViewModel.getUnitsPerCell()}, can't draw"
            )
            return
        }

        // The extra cell covers a partial cell at the right edge; for example, width 410 and cell
        // width 40 give 11 cells, the last one clipped.
        val cellsCount = width / scheduleViewModel.getCellWidth() + 1

        for (i in 0 until cellsCount) {
            // A 1 px inset on each side leaves a 2 px gap between neighbouring cells; with cell
            // width 40, cell 1 spans 41 to 79.
            val cellLeft = scheduleViewModel.getCellWidth() * i + 1f
            val cellRight = scheduleViewModel.getCellWidth() * (i + 1) - 1f
            canvas.drawRect(cellLeft, 0f, cellRight, height.toFloat(), paintCellWordDay)
        }

        // Unit offsets are scaled by cell width over units per cell and rounded. Left is clamped
        // to at least 0 and right to at most 12 cells; for example, with 2 units per cell, cell
        // width 40, start 3 and end 7, the block spans 60 to 140.
        scheduleViewModel.getScheduleBlocks().forEach { model ->
            var left = max(
                (model.getUnitsFromStartToStart() * scheduleViewModel.getCellWidth() / scheduleViewModel.getUnitsPerCell()).roundToInt(),
                0
            )
            var right = min(
                (model.getUnitsFromStartToEnd() * scheduleViewModel.getCellWidth() / scheduleViewModel.getUnitsPerCell()).roundToInt(),
                scheduleViewModel.getCellWidth() * 12
            )

            // Right is pushed out by `minWidth`, not set to it; for example, left 60, right 62 and
            // `minWidth` 8 make right 70.
            if ((right - left) < minWidth) {
                right += minWidth.toInt()
            }

            // Order matters because each layer paints over the previous ones; all these helpers
            // share `paintCellDayOff` and `textBounds` state.
            drawBlockBackground(canvas, model.getBackground(), left, right)
            drawHolidays(canvas, left, right, model)
            drawHireBackground(canvas, model, left, right)
            drawHireText(canvas, model, left, right)
            drawDayCountText(canvas, left, right, model)
            // A null block text becomes an empty string, so the shared delegate never keeps the
            // previous block's text.
            scheduleTextViewDelegate.setText(model.getScheduleBlockText()?.toString() ?: "")
            scheduleTextViewDelegate.onDraw(canvas, left, right)

            if (model.getBordersVisibility()) {
                drawBorders(canvas, left, right)
            }

            if (model.getSyncStatusVisible()) {
                drawSyncStatus(canvas, left, right)
            }

            // Only blocks that overlap the view horizontally are hatched: an edge strictly inside
            // the view, or a block spanning the whole width.
            if ( model.isUnwantedVacDays()) {
                if (( left in 1 until width) || ( right in 1 until width) || ( left <= 0 && right >= width)) {
                    hatchBorderPath.addRect(
                        left.toFloat()  + cellPadding.toFloat(),
                        paddingVertical.toFloat(),
                        right.toFloat() - cellPadding.toFloat(),
                        height.toFloat() - paddingVertical.toFloat(),
                        Path.Direction.CW
                    )
                    hatchWithOutlineDrawer.drawHatch(
                        canvas,
                        left,
                        right
                    )
                }
            }
        }
    }

    /**
     * Runs after `onDraw` within the same `View.draw` pass, so the collected outlines are drawn
     * above all block content. The path is then reset so the next frame starts empty.
     */
    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)

        if (canvas != null) {
            if (!hatchBorderPath.isEmpty) {
                hatchWithOutlineDrawer.drawOnlyBorder(canvas, hatchBorderPath)
                hatchBorderPath.reset()
            }
        }
    }

    /**
     * Always returns true, keeping the whole gesture sequence, including the down event, routed to
     * the detector. The result of `super` is ignored.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (gesturesDetector.onTouchEvent(event)) {
            return true
        } else {
            super.onTouchEvent(event)
        }
        return true
    }

    init {
        gesturesDetector = GestureDetectorCompat(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returns true only when a document block was hit.
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    return click(event)
                }

                // Hit-tests in pixels by truncating each block's scaled unit range with `toInt`,
                // with both edges inclusive and without `onDraw`'s clamping or minimum widening.
                // Overlapping hits are resolved by the highest z-index; the descending sort is
                // stable, so ties keep list order.
                private fun click(event: MotionEvent?): Boolean {
                    return event?.let { ev ->
                        val xEv = ev.x
                        val clickedDocumentIds = scheduleViewModel.getScheduleBlocks()
                            .filter {
                                (it.getUnitsFromStartToStart() * scheduleViewModel.getCellWidth() /
                                        scheduleViewModel.getUnitsPerCell()).toInt() <= xEv &&
                                        (it.getUnitsFromStartToEnd() * scheduleViewModel.getCellWidth() /
                                        scheduleViewModel.getUnitsPerCell()).toInt() >= xEv
                            }
                            .sortedByDescending { it.getZIndex() }
                            .map { it.getId() }
                        val clickedDocumentId = clickedDocumentIds.firstOrNull()

                        // Converts the tap from pixels back to units; for example, x 100 with 2
                        // units per cell and cell width 40 gives 5.
                        val xOnClick = xEv * scheduleViewModel.getUnitsPerCell() / scheduleViewModel.getCellWidth()

                        // A document hit notifies only `onDocumentClick`; `gridClick` is called
                        // only for empty space, after `onEmptyClick`.
                        if (clickedDocumentId != null) {
                            scheduleViewClickListener?.onDocumentClick(clickedDocumentId, xOnClick)

                            return@let true
                        } else {
                            scheduleViewClickListener?.onEmptyClick(xOnClick)
                            gridClick?.invoke(xOnClick)
                            return@let false
                        }
                    } ?: false
                }
            }
        )
    }
}
