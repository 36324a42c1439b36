package ru.gardetra.sbis.document.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.annotation.Px

import ru.gardetra.sbis.document.timeline.data.MessageSeparatorDecoration

/**
 * Прорисовщик линии-разделителя с зубцом, отступ которого справа зависит от ширины текста.
 * Формируемый вид: "[--------' '--------](текст)".
 *
 * @param context  контекст.
 * @param decorationDetails набор параметров отображения.
 * @param text текст, по ширине которого рассчитывается отступ справа от зубца.
 */
internal class TimelineTopMsgSeparatorDrawable(
    context: Context,
    decorationDetails: MessageSeparatorDecoration,
    text: String
) : Drawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @Px
    private val arrowHeight: Float
    @Px
    private val arrowWidth: Float
    @Px
    private val arrowRightPadding: Float

    companion object {
        private const val ARROW_MIN_RIGHT_PADDING_DP = 24f
        private const val ARROW_WIDTH_DP = 16f
        private const val ARROW_HEIGHT_DP = 10f
    }

    /**
     * Устанавливаем размеры зубца и отступ справа от него в пикселях; ширина текста [text]
     * увеличивает отступ справа от зубца.
     * @param context контекст, необходим для работы с ресурсами.
     * @param text текст, изменяющий правый отступ от зубца.
     */
    init {
        val resources = context.resources
        // Density turns the dp constants into pixels. At density 2 the tooth is 32 px wide and 20
        // px high.
        val scale = resources.displayMetrics.density
        arrowHeight = ARROW_HEIGHT_DP * scale
        arrowWidth = ARROW_WIDTH_DP * scale
        val paintTextOfTimeline = Paint().apply {
            // The text is measured at the label's own text size, so the tooth clears the text
            // drawn to its right.
            textSize = resources.getDimension(decorationDetails.viewTextSizeResId)
        }
        val contentWidth = paintTextOfTimeline.measureText(text)
        // Example: at density 2 with text 50 px wide, the padding is 48 + 50 = 98 px.
        arrowRightPadding = ARROW_MIN_RIGHT_PADDING_DP * scale + contentWidth

        paint.run {
            // The stroke width equals the separator thickness, so the line is that thick around
            // centerYCoord.
            strokeWidth = resources.getDimension(decorationDetails.delimiterHeightResId)
            color = decorationDetails.borderColor
        }
    }

    /**
     * Отрисовка линии с зубчиком, размеры получаем из [Drawable.getBounds],
     * отступ и высоту зубца измерили в конструкторе.
     * Рисуем ломаную линию (4 отрезка).
     */
    @Suppress("MagicNumber")
    override fun draw(canvas: Canvas) {
        bounds.apply {
            //-----------------------------------------------------------------------------------
            // Переменные нужны только чтобы сделать код более читаемым

            val centerYCoord: Float = height() / 1.5f
            // Example: width 400, tooth 32 and padding 98 give a tooth from x=270, peak at 286 and
            // end at 302. Text wider than the bounds pushes these values below zero.
            val beforeArrowEndX: Float = (width().toFloat() - arrowWidth - arrowRightPadding)
            val arrowCenterX: Float = beforeArrowEndX + arrowWidth / 2
            val arrowEndX: Float = beforeArrowEndX + arrowWidth
            //-----------------------------------------------------------------------------------

            canvas.run {
                drawLine(0f, centerYCoord, beforeArrowEndX, centerYCoord, paint)
                // The peak is at centerYCoord minus arrowHeight. Canvas y grows downward, so the
                // tooth points up.
                drawLine(beforeArrowEndX, centerYCoord, arrowCenterX, centerYCoord - arrowHeight, paint)
                drawLine(arrowCenterX, centerYCoord - arrowHeight, arrowEndX, centerYCoord, paint)
                drawLine(arrowEndX, centerYCoord, width().toFloat(), centerYCoord, paint)
            }
        }
    }

    /** Игнорируем прозначность. */
    override fun setAlpha(alpha: Int) {
    }

    /** Игнорируем цветную фильтрацию. */
    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    /** Прозрачность не определяем. */
    override fun getOpacity(): Int = PixelFormat.UNKNOWN

}
