/*
 * Draws a column of up to three vertical strokes that shows which pinned message is current.
 * updateState turns a message index and list size into a PinnedMessageIndicatorState, and draw
 * lays the lines out inside the drawable's bounds from that state. The selected line uses
 * selectedPaint and the others use unselectedPaint. Alpha, color filter and theme colors go into
 * both paints, and every change of state or theme colors ends with invalidateSelf so the host
 * redraws.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessagesPanelStyleHolder
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Drawable индикатора закрепленных сообщений.
 */
internal class PinnedMessageIndicatorDrawable(
    private val context: Context,
    private val styleHolder: PinnedMessagesPanelStyleHolder
) : Drawable(), ThemedEntity {

    /**
     * Paint элемента списка, который невыбран.
     */
    private val unselectedPaint = Paint().apply {
        color = styleHolder.getIndicatorDrawableUnselectedColor()
        strokeWidth = dpF(context.resources, INDICATOR_LINE_WIDTH)
    }

    /**
     * Paint элемента списка, который выбран.
     */
    private val selectedPaint = Paint().apply {
        color = styleHolder.getIndicatorDrawableSelectedColor()
        strokeWidth = dpF(context.resources, INDICATOR_LINE_WIDTH)
    }

    /**
     * Full column height in pixels, which includes both vertical insets and all gaps; draw shares
     * what is left between the lines.
     */
    private val maxLineLength = InlineHeight.X2S.getDimenPx(context)
    private val gap = Offset.X3S.getDimen(context)

    /**
     * Read anew on each access from the current state: exactly three lines use a fixed 3 dp inset,
     * and any other count uses the X2S offset.
     */
    private val verticalOffset: Int
        get() = when {
            state.linesCount == MAX_LINES_COUNT -> dpToPx(context, VERTICAL_OFFSET_FOR_MAX_LINES)
            else -> Offset.X2S.getDimenPx(context)
        }

    private var state = PinnedMessageIndicatorState.createIndicatorState()

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSPARENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT

    override fun draw(canvas: Canvas) {
        var startX = bounds.left.toFloat()
        var startY = bounds.top + verticalOffset.toFloat()
        // The height left after both insets and all gaps is split equally. For example, 40 px high
        // with a 6 px inset, 2 px gap and three lines gives (40 - 12 - 4) / 3 = 8 px per line. The
        // gap is a Float, so this is float division, and zero lines give no exception because the
        // loop below draws nothing.
        val lineLength = (maxLineLength - (verticalOffset * 2) - (state.gapsCount * gap)) / state.linesCount

        repeat(state.linesCount) { index ->
            val paint = if (index == state.selectedPosition) selectedPaint else unselectedPaint
            canvas.drawLine(startX, startY, startX, startY + lineLength, paint)
            startY += lineLength + gap
        }
    }

    /**
     * A Paint color carries its own alpha, so a later updateAppearance that sets the colors
     * replaces the alpha set here.
     */
    override fun setAlpha(alpha: Int) {
        selectedPaint.alpha = alpha
        unselectedPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        selectedPaint.colorFilter = colorFilter
        unselectedPaint.colorFilter = colorFilter
    }

    override fun updateAppearance(themeModel: ThemeModel?) {
        unselectedPaint.color = styleHolder.getIndicatorDrawableUnselectedColor(themeModel?.colors)
        selectedPaint.color = styleHolder.getIndicatorDrawableSelectedColor(themeModel?.colors)
        invalidateSelf()
    }

    /**
     * Обновить состояние индикатора.
     */
    fun updateState(messageIndex: Int, messagesListSize: Int) {
        // The states are compared by data-class equality on selectedPosition and linesCount, so
        // inputs that map to the same lines skip the redraw. For example, index 2 of 5 and index 3
        // of 6 both select the middle of three lines.
        val potentialNewState = PinnedMessageIndicatorState.createIndicatorState(messageIndex, messagesListSize)
        when {
            potentialNewState == state -> return
            else -> state = potentialNewState
        }
        invalidateSelf()
    }

}

/**
 * Индекс первого элемента.
 */
private const val FIRST_MESSAGE_INDEX = 0

/**
 * Индекс второго элемента.
 */
private const val MIDDLE_LINE_INDEX = 1

/**
 * Индекс верхнего элемента.
 */
private const val TOP_LINE_INDEX = 0

/**
 * Максимальное кол-во линий в индикаторе.
 */
private const val MAX_LINES_COUNT = 3

/**
 * Кол-во закрепленных сообщений, при котором не происходит отрисовка паддингов.
 */
private const val SINGLE_PINNED_MESSAGE = 1

/**
 * Кол-во закрепленных сообщений, при котором не происходит отображение средней полосы.
 */
private const val TWO_PINNED_MESSAGES = 2

/**
 * Кол-во вертикального отступа при отображении максимального числа закрепленных сообщений.
 */
private const val VERTICAL_OFFSET_FOR_MAX_LINES = 3

/**
 * Ширина полосы в индикаторе.
 */
private const val INDICATOR_LINE_WIDTH = 1.5f

/**
 * Состояние индикатора закрепленных сообщений.
 *
 * @property selectedPosition позиция выбранной линии индикатора.
 * @property linesCount кол-во линий в индикаторе.
 * @property gapsCount кол-во пробелов в индикаторе.
 */
private data class PinnedMessageIndicatorState(val selectedPosition: Int, val linesCount: Int) {
    /**
     * Gaps exist only between lines, so three lines give two gaps and one or zero lines give none.
     * This value is not part of equals, but it follows from linesCount.
     */
    val gapsCount = if (linesCount > SINGLE_PINNED_MESSAGE) linesCount - 1 else 0
    companion object {
        /**
         * Задать состояние индикатора
         *
         * @param messageIndex индекс активного сообщения.
         * @param messagesListSize размер списка сообщений.
         */
        fun createIndicatorState(
            messageIndex: Int = FIRST_MESSAGE_INDEX,
            messagesListSize: Int = SINGLE_PINNED_MESSAGE
        ): PinnedMessageIndicatorState {
            // В отладочной сборке падаем, в остальных только логируем
            if (!(messagesListSize >= 0 && messageIndex >= 0)) {
                // Negative input throws only in a debug build. Otherwise it is logged and
                // construction goes on with the same values, and a negative size gives a negative
                // line count, for which draw's loop runs zero times.
                val exception = IllegalStateException("messageIndex or messagesListSize is negative")
                if (isDebug()) {
                    throw exception
                }
                Timber.e(exception)
            }
            val linesCount = when {
                messagesListSize > TWO_PINNED_MESSAGES -> MAX_LINES_COUNT
                else -> messagesListSize
            }
            // The branches are tried in order: index 0 selects the bottom line, the last index
            // selects the top one, and anything else selects the middle. With size 5, index 0
            // gives 2, index 4 gives 0 and indices 1 to 3 give 1. With size 1, index 0 matches the
            // first branch and gives 0.
            val selectedPosition = when (messageIndex) {
                FIRST_MESSAGE_INDEX -> linesCount - SINGLE_PINNED_MESSAGE
                messagesListSize - SINGLE_PINNED_MESSAGE -> TOP_LINE_INDEX
                else -> MIDDLE_LINE_INDEX
            }
            return PinnedMessageIndicatorState(selectedPosition, linesCount)
        }

    }
}
