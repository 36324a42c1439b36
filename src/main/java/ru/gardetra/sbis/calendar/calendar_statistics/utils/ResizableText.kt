/*
 * Sets a TextView to a full string plus a suffix, and if that takes more than maxLines lines, cuts
 * the full string and puts an ellipsis before the suffix so the suffix stays visible. Each
 * measurement is a StaticLayout built with the view's paint, inner width and line spacing, and the
 * cut point moves one character at a time.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.utils

import android.annotation.SuppressLint
import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView

@SuppressLint("SetTextI18n")
fun TextView.setResizableText(
    fullText: String,
    suffixText: String,
    maxLines: Int,
) {
    // Width is zero before layout, so the call is posted to retry after measuring and sets no text
    // now.
    if (width <= 0) {
        post {
            setResizableText(fullText, suffixText, maxLines)
        }

        return
    }
    val strSpannable = "$fullText $suffixText"

    val staticLayout = StaticLayout(
        strSpannable, paint, width - paddingLeft - paddingRight, Layout.Alignment.ALIGN_NORMAL,
        lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
    )

    if (staticLayout.lineCount > maxLines && strSpannable.isNotEmpty()) {
        val lastDots = "... $suffixText"
        val lastLineStart = maxLines - 1
        // The first guess is the end offset of the last allowed line, pulled back by half the
        // length of the ellipsis and suffix.
        var index2 = staticLayout.getLineEnd(lastLineStart) - lastDots.length / 2
        if (index2 <= 0) {
            text = strSpannable
            return
        }
        var tempText: String = strSpannable.take(index2) + lastDots
        // Step direction: grow the cut while the text still fits, otherwise shrink it until it fits
        var prev = 1
        // If the guess fits, the cut grows, starting one back so the loop checks the guess again;
        // otherwise it shrinks.
        if (StaticLayout(
                tempText, paint, width - paddingLeft - paddingRight, Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
            ).getLineEnd(lastLineStart) >= tempText.length
        ) index2 -= 1 else prev = -1
        do {
            index2 += prev
            tempText = strSpannable.take(index2) + lastDots
            val extendSpannable = tempText

            val extendLayout = StaticLayout(
                extendSpannable, paint, width - paddingLeft - paddingRight, Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
            )
        } while (prev < 0 && index2 > 0 && extendLayout.getLineEnd(lastLineStart) < tempText.length || prev > 0 && extendLayout.getLineEnd(
                lastLineStart
            ) >= tempText.length
        )
        // Growing stops at the first cut that overflows, so one step back gives the last cut that
        // fit.
        if (prev > 0) index2 -= 1
        text = strSpannable.take(index2) + lastDots
    } else {
        text = strSpannable
    }
}
