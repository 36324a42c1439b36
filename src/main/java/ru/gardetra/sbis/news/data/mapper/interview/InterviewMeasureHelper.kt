/*
 * Measures the percent strings of interview answers with one shared Paint and gives every answer
 * the same width, the widest one found. applyMaxWidth makes two passes over the list, skipping
 * items that are not answers.
 */
package ru.gardetra.sbis.news.data.mapper.interview

import android.content.Context
import android.graphics.Paint
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewItemVM
import kotlin.math.ceil
import kotlin.math.max

/**
 * Хелпер измерения размеров блоков под короткие строки в опросе (может быть и не только в опросе).
 */
internal class InterviewMeasureHelper(context: Context) {

    /**
     * Set up once in the constructor, so every measurement uses Roboto Regular at the XS font
     * size.
     */
    private val paint: Paint = Paint().apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        textSize = FontSize.XS.getScaleOffDimenPx(context).toFloat()
    }


    fun applyMaxWidth(items: List<BaseInterviewItemVM>) {
        var maxWidth = 0
        items.forEach {
            if (it is BaseInterviewAnswerVM) {

                // Adds 2 px before rounding up: a text width of 17.3 gives ceil(19.3) = 20.
                val currWidth = ceil(paint.measureText(it.percentCountString.toString()).toDouble() + 2).toInt()
                maxWidth = max(maxWidth, currWidth)
                // Holds only the running maximum so far, so earlier answers may have smaller
                // values.
                it.measuredPercentCountWidth = maxWidth
            }
        }
        // The second pass overwrites those smaller values with the final maximum.
        items.forEach {
            if (it is BaseInterviewAnswerVM) {
                if (it.measuredPercentCountWidth != maxWidth) {
                    it.measuredPercentCountWidth = maxWidth
                }
            }
        }
    }
}
