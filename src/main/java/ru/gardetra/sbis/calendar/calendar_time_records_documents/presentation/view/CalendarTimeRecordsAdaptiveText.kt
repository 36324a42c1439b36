/*
 * Shows the full text when it fits on one line in the width the parent offers, and otherwise the
 * short one. The choice is made again on every measure pass from the two texts stored by setText.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Текст длительности, подстраивающийся под ширину: полный, если помещается в одну строку, иначе
 * короткий.
 */
class CalendarTimeRecordsAdaptiveText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var fullText: CharSequence? = null
    private var shortText: CharSequence? = null

    init {
        // A single line keeps the width check below valid, since it measures the text as one line.
        maxLines = 1
    }

    /** Задать полный [full] и короткий [short] вариант текста. */
    fun setText(full: Spannable?, short: Spannable?) {
        fullText = full
        shortText = short
        super.setText(full)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val full = fullText
        // Width left for text is the spec size minus the compound paddings; for example, a 300
        // spec with paddings of 16 and 16 leaves 268.
        val available = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
        // An UNSPECIFIED width sets no limit, so the full text counts as fitting.
        val fits = full == null || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ||
            paint.measureText(full, 0, full.length) <= available
        // Falls back to the full text when the short one is null or empty, even if the full text
        // does not fit.
        val shown = if (fits || shortText.isNullOrEmpty()) full else shortText
        // Compares as strings and replaces the text only when it changes; when no full text was
        // given, text set by other means is left alone.
        if (full != null && text?.toString() != shown?.toString()) super.setText(shown)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
