/*
 * Shows an event title kept to two lines. When the view has a width, it runs a halving search for
 * a prefix of the stored Spannable that still fits in two lines once an ellipsis and the text's
 * last character are appended, and it displays that prefix. setText remembers the full text and
 * resets the cached width. onMeasure shortens again from the full text whenever the measured width
 * changes, then measures a second time.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet

import androidx.annotation.RequiresApi

import kotlin.math.min

import ru.gardetra.sbis.calendar.text.view.EdgeTextView

import timber.log.Timber

/**
 * Заголовок события, при желании, разбивается сам.
 */
internal class CalendarTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EdgeTextView(context, attrs, defStyleAttr) {
    /**
     * Full text last passed to setText as a Spannable; every shortening pass starts from it, never
     * from the already shortened text.
     */
    private var span: Spannable? = null
    /**
     * Width that the current shortened text was computed for; 0 forces a new pass on the next
     * measure.
     */
    private var shortenedWidth = 0
    var isTextShortened = true

    @RequiresApi(Build.VERSION_CODES.M)
    private fun shortenTextForTwoLines(fullText: Spannable, availableWidth: Float) {
        Timber.d("candidate text: $fullText, available width: $availableWidth")
        var hightBorder = fullText.length
        val lastChar = fullText.subSequence(fullText.length - 1, fullText.length)
        // Suffix appended to every shortened candidate, so the title still ends with its own last
        // character; fullText must be non-empty.
        val trail = SpannableString(TextUtils.concat("…", SpannableString(lastChar)))
        // Последний вариант текста, уместившийся в две строки
        var result: CharSequence = fullText
        var candidate: CharSequence = fullText
        var lowBorder = 0
        var divIndex = hightBorder / 2
        while (lowBorder < hightBorder && hightBorder <= fullText.length) {
            val staticLayout = StaticLayout.Builder.obtain(candidate, 0, candidate.length, paint, (availableWidth - compoundPaddingLeft - compoundPaddingRight).toInt().coerceAtLeast(0)).build()
            val lines = staticLayout.lineCount
            if (lines > 2) {
                hightBorder = divIndex - 1
            } else {
                // The candidate fits, so it becomes the result and the window moves up. For
                // example, low 0 and high 49 give low 49 and high 73. When the full text fits on
                // the first try, high goes past the length and the loop stops with the full text.
                val newHightBorder = (hightBorder - lowBorder) / 2 + hightBorder
                lowBorder = hightBorder
                hightBorder = newHightBorder
                result = candidate
            }
            divIndex = (lowBorder + hightBorder) / 2
            val sequence = fullText.subSequence(0, min(divIndex, fullText.length))
            candidate = SpannableString(
                TextUtils.concat(
                    SpannableString(sequence),
                    trail
                )
            )
            Timber.d("low: $lowBorder high: $hightBorder candidate: $candidate")
        }
        // super is called so that this override does not replace span and start shortening again.
        super.setText(result, BufferType.SPANNABLE)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (span != null && measuredWidth > 0 && isTextShortened && measuredWidth != shortenedWidth) {
            shortenedWidth = measuredWidth
            shortenTextForTwoLines(span!!, measuredWidth.toFloat())
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (text is Spannable) {
            span = text
            shortenedWidth = 0
            if (measuredWidth > 0 && isTextShortened) {
                shortenedWidth = measuredWidth
                shortenTextForTwoLines(text, measuredWidth.toFloat())
            }
        }
    }
}
