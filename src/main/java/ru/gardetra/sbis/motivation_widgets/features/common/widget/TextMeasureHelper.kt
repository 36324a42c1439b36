package ru.gardetra.sbis.motivation_widgets.features.common.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import androidx.annotation.Px
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/** Текст, высота которого должна учитываться при измерении высоты */
private const val TEXT_FOR_HEIGHT_MEASURE = "Some text"

/** Помощник для измерения текста с учетом шрифтов и размера экрана */
internal class TextMeasureHelper {

    /**
     * One Paint is shared by all calls and each call overwrites its textSize, so calls must not
     * run concurrently.
     */
    private val paint = Paint()


    /** Возвращает прямоугольник, который будет ограничивать текст с заданным размером */
    private fun getTextBounds(@Px fontSize: Int, text: CharSequence): Rect {
        val textBounds: Rect

        paint.textSize = fontSize.toFloat()
        textBounds = Rect()
        // The CharSequence overload of getTextBounds exists only from API 29. On earlier versions
        // the text is measured as a String.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            paint.getTextBounds(text, 0, text.length, textBounds)
        } else {
            paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        }

        return textBounds
    }

    /** Возвращает высоту текста с заданным размером */
    fun getTextHeight(context: Context, fontSize: FontSize, text: CharSequence = TEXT_FOR_HEIGHT_MEASURE): Int {
        val fontSizePx = fontSize.getScaleOnDimenPx(context)
        return getTextHeight(fontSizePx, text)
    }

    /** Возвращает ширину текста с заданным размером */
    fun getTextWidth(@Px fontSize: Int, text: CharSequence): Int {
        val textBounds = getTextBounds(fontSize, text)
        return textBounds.width()
    }

    /** Возвращает высоту текста с заданным размером */
    fun getTextHeight(@Px fontSize: Int, text: CharSequence = TEXT_FOR_HEIGHT_MEASURE): Int {
        val textBounds = getTextBounds(fontSize, text)
        // This is the height of the glyphs' ink bounds, not the font's line height, so it varies
        // with the text. The default sample keeps results comparable across calls.
        return textBounds.height()
    }

}
