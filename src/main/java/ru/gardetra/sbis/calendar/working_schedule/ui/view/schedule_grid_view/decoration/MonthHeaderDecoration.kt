/*
 * Draws, on top of the list, the label of the next month (day cells) or next year (month cells) at
 * the x where that period's first cell starts, so the label moves with the scroll. Adapter
 * position middlePosition stands for baseDate, and every other position is a day or month offset
 * from it. onDrawOver calls resolveNextHeaderX, which finds the header, places it and stores the
 * result in the cache fields. onDrawOver then reads the label from cachedHeader, so that read must
 * come after the call.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.floor
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.CalendarViewMode
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.DateUtils
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.ScheduleGridMetrics
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils.ScrollStateHolder
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * RecyclerView decoration that draws the next header (month name in [CalendarViewMode.MONTH],
 * year in [CalendarViewMode.YEAR]) at the position where it begins.
 */
internal class MonthHeaderDecoration(
    private val context: Context,
    private val baseDate: LocalDate = LocalDate.now(),
    private val viewMode: CalendarViewMode = CalendarViewMode.MONTH
) : RecyclerView.ItemDecoration() {

    /**
     * Adapter position of the first cell of the next period, with its label.
     */
    data class NextHeader(val position: Int, val text: String)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = TextColor.DEFAULT.getValue(context)
    }

    /**
     * Runs before stickyTitleBaselineY is initialized below, so that baseline uses the ascent of
     * this text size; keep this order.
     */
    init {
        textPaint.textSize = ScheduleGridMetrics.eventTextSizePx(context)
    }

    /**
     * Key of the last resolved layout; Long.MIN_VALUE together with a null header and x means
     * nothing is cached.
     */
    private var cacheKey: Long = Long.MIN_VALUE
    private var cachedHeader: NextHeader? = null
    private var cachedX: Float? = null

    /**
     * Ascent is negative, so the default baseline puts the top of the text at y = 0; it is a
     * public var and can be reset from outside.
     */
    var stickyTitleBaselineY = -textPaint.fontMetrics.ascent

    private fun clearCache() {
        cacheKey = Long.MIN_VALUE
        cachedHeader = null
        cachedX = null
    }

    private fun drawHeader(canvas: Canvas, headerText: String, x: Float) {
        canvas.drawText(headerText, x, stickyTitleBaselineY, textPaint)
    }

    private fun resolveHeaderX(
        layoutManager: LinearLayoutManager,
        firstVisible: Int,
        position: Int,
        scrollX: Float
    ): Float {
        val cellWidth = ScrollStateHolder.getCellWidthPx(viewMode)
        val middlePosition = viewMode.middlePosition
        // Example: cell width 60 px, position 5022, middle 5000 and scrollX 1200 give 22 * 60 -
        // 1200 = 120 px.
        val predictedX = (position - middlePosition) * cellWidth - scrollX
        val firstVisibleView = layoutManager.findViewByPosition(firstVisible)
        if (firstVisibleView != null && firstVisibleView.width > 0) {
            val measuredX = firstVisibleView.left + (position - firstVisible) * firstVisibleView.width.toFloat()
            val deviation = abs(predictedX - measuredX)
            // The measured x, taken from the first visible view's left plus whole view widths,
            // replaces the prediction only when the two differ by more than one cell and the first
            // visible position is the one scrollX implies.
            if (!(deviation <= cellWidth)) {
                val expectedMiddle = middlePosition + floor(scrollX / cellWidth).toInt()
                if (firstVisible == expectedMiddle) {
                    return measuredX
                }
            }
        }
        return predictedX
    }

    private fun resolveNextHeader(firstVisiblePosition: Int, lastVisiblePosition: Int): NextHeader? {
        val middlePosition = viewMode.middlePosition
        return when (viewMode) {
            CalendarViewMode.MONTH -> {
                // Example: baseDate 2024-03-10, middle 5000, firstVisible 5000, lastVisible 5025:
                // the next month starts 2024-04-01 and the last visible day 2024-04-04 is not
                // before it, so the header sits at 5000 + 22 = 5022. With lastVisible 5015
                // (2024-03-25), null is returned.
                val firstVisibleMonthStart = baseDate
                    .plusDays(firstVisiblePosition - middlePosition)
                    .withDayOfMonth(1)
                val nextMonthStart = firstVisibleMonthStart.plusMonths(1)
                val lastVisibleDate = baseDate.plusDays(lastVisiblePosition - middlePosition)
                if (lastVisibleDate.isBefore(nextMonthStart)) {
                    return null
                }
                val nextHeaderPosition =
                    middlePosition + Days.daysBetween(baseDate, nextMonthStart).days
                NextHeader(
                    position = nextHeaderPosition,
                    text = DateUtils.getMonthName(nextMonthStart)
                )
            }
            CalendarViewMode.YEAR -> {
                // Same scheme with month cells: baseDate 2024-03-10, middle 500, firstVisible 500
                // and lastVisible 510 give the next year 2025-01-01 at 500 + 10 = 510.
                val firstVisibleMonthStart = baseDate
                    .plusMonths(firstVisiblePosition - middlePosition)
                    .withDayOfMonth(1)
                val nextYearStart = LocalDate(firstVisibleMonthStart.year + 1, 1, 1)
                val lastVisibleDate = baseDate.plusMonths(lastVisiblePosition - middlePosition)
                    .withDayOfMonth(1)
                if (lastVisibleDate.isBefore(nextYearStart)) {
                    return null
                }
                val nextHeaderPosition =
                    middlePosition + Months.monthsBetween(baseDate.withDayOfMonth(1), nextYearStart).months
                NextHeader(
                    position = nextHeaderPosition,
                    text = DateUtils.getYearString(nextYearStart)
                )
            }
        }
    }

    /**
     * Resolves the x position of the next calendar header, or null if there is none.
     */
    fun resolveNextHeaderX(parent: RecyclerView): Float? {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return null
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) {
            return null
        }

        val scrollX = ScrollStateHolder.currentScrollX
        // Puts the first position in the high bits and mixes in the last position and the raw bits
        // of scrollX, giving one value to compare with cacheKey.
        val nextKey = firstVisible.toLong().shl(32) xor
            lastVisible.toLong() xor
            scrollX.toRawBits().toLong()
        if (nextKey == cacheKey) {
            val cachedX = cachedX
            if (cachedX != null && cachedHeader != null) {
                return cachedX
            }
        }

        // No next period is in view, so the cache is cleared and onDrawOver finds no stale label.
        val nextHeader = resolveNextHeader(firstVisible, lastVisible) ?: run {
            clearCache()
            return null
        }
        val headerX = resolveHeaderX(layoutManager, firstVisible, nextHeader.position, scrollX)

        cacheKey = nextKey
        cachedHeader = nextHeader
        cachedX = headerX
        return headerX
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val stickyX = resolveNextHeaderX(parent) ?: return

        // Skip drawing if not visible
        if (stickyX >= parent.width || stickyX <= 0) return

        // The label comes from the header stored by the call above, since resolveNextHeaderX
        // returns only x.
        val text = cachedHeader?.text ?: return
        drawHeader(c, text, stickyX)
    }
}
