package ru.gardetra.sbis.app_file_browser.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.roundToInt

/**
 * Вью, отображающая текст, который выравнивается по baseline по центру другой вью.
 */
class CustomBaselineShiftTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Вью, относительно которой необходимо выровнять baseline текущей вью.
     */
    var baselineSource: View? = null

    /**
     * Top is negative, so descent minus top is the full first-line height, including space above
     * the ascent.
     */
    private val firstLineHeight: Int
        get() = paint.fontMetrics.run {
            descent - top
        }.roundToInt()

    override fun getBaseline(): Int {
        return baselineSource?.let {
            // Если layout еще не готов, вернуть стандартный baseline
            if (layout == null || it.measuredHeight == 0) {
                super.getBaseline()
            } else {
                it.baseline + (firstLineHeight - it.measuredHeight) / 2
            }
        } ?: super.getBaseline()
    }
}
