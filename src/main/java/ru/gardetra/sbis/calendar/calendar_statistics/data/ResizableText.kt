/*
 * Sets a TextView to "head tail". When that needs more than maxLines lines, it cuts the head and
 * appends "... tail" so the tail stays visible. Every candidate is measured with a StaticLayout
 * built from the view's paint, horizontal padding and spacing. The cut point moves one character
 * at a time. If the view has no width yet, the same call is retried after layout through post.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

import android.annotation.SuppressLint
import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView

@SuppressLint("SetTextI18n")
fun setResizableText(view: TextView, head: String, tail: String, maxLines: Int) {
    val width = view.width
    if (width <= 0) {
        view.post {
            setResizableText(view = view, head = head, tail = tail, maxLines = maxLines)
        }

        return
    }

    val fullText = "$head $tail"
    val staticLayout = StaticLayout(
        fullText,
        view.paint,
        width - view.paddingLeft - view.paddingRight,
        Layout.Alignment.ALIGN_NORMAL,
        view.lineSpacingMultiplier,
        view.lineSpacingExtra,
        view.includeFontPadding
    )
    if (staticLayout.lineCount > maxLines) {
        var diffIndex = 1
        if (fullText.isNotEmpty()) {
            val lastLineIndex = maxLines - 1
            val ending = "... $tail"
            // The first guess is the end of the last allowed line minus half the ending's length.
            // If that guess is zero or less, the full text is kept without trying.
            var lastCharIndex = staticLayout.getLineEnd(lastLineIndex) - ending.length / 2
            if (lastCharIndex <= 0) {
                view.text = fullText

                return
            }
            var endString = fullText.take(lastCharIndex) + ending
            // направление подбора: удлиняем текст, пока он помещается, иначе укорачиваем
            if (StaticLayout(
                    endString,
                    view.paint,
                    width - view.paddingLeft - view.paddingRight,
                    Layout.Alignment.ALIGN_NORMAL,
                    view.lineSpacingMultiplier,
                    view.lineSpacingExtra,
                    view.includeFontPadding
                ).getLineEnd(lastLineIndex) >= endString.length
            ) {
                lastCharIndex--
            } else {
                diffIndex = -1
            }

            var endLayout: StaticLayout
            // Steps lastCharIndex until the fit changes. A text fits when the last allowed line
            // ends at or past its length. Shrinking stops at the first fit or at index 0, and
            // growing stops at the first overflow.
            do {
                lastCharIndex += diffIndex
                endString = fullText.take(lastCharIndex) + ending
                endLayout = StaticLayout(
                    endString,
                    view.paint,
                    width - view.paddingLeft - view.paddingRight,
                    Layout.Alignment.ALIGN_NORMAL,
                    view.lineSpacingMultiplier,
                    view.lineSpacingExtra,
                    view.includeFontPadding
                )
            } while (diffIndex < 0 && lastCharIndex > 0 && endLayout.getLineEnd(lastLineIndex) < endString.length ||
                diffIndex > 0 && endLayout.getLineEnd(lastLineIndex) >= endString.length)
            // When growing, the last length tried overflowed, so one character is taken back to
            // reach the longest fitting cut.
            view.text = fullText.take(if (diffIndex > 0) lastCharIndex.dec() else lastCharIndex) + ending
            return
        }
    }

    view.text = fullText
}
