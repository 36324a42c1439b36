/*
 * Fits two text parts into one line of an SbisTextView during measurement, keeping the second part
 * whole. If the joined text fits on one line, it is shown as is; otherwise the first part is cut
 * with an ellipsis into the width left after the second part. If even an ellipsis plus the second
 * part does not fit, the view shows the ellipsis and the second part.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

class ScheduleVacationSingleTwoPartTextExtension(
    private val parts: List<CharSequence>
) : SbisTextView.Extension() {

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        measureResult: SbisTextView.MeasureResult
    ) {
        val view = this.view
        // Width for text inside the padding, from the width spec.
        val measured = View.MeasureSpec.getSize(widthMeasureSpec) - view.paddingLeft - view.paddingRight
        if (measured <= 0 || parts.isEmpty()) return

        // With any other count than two, only the first part is shown.
        if (parts.size != 2) {
            view.text = parts[0]
            return
        }

        val firstPart: CharSequence = parts[0]
        val lastPart: CharSequence = parts[1]

        val paint: TextPaint = view.paint

        val all = PlatformSbisString.CharSequence(SpannableStringBuilder(firstPart).append(lastPart))
        // The joined text is laid out at the available width only to count its lines.
        val allLineCount = StaticLayout
            .Builder
            .obtain(all.charSequence, 0, all.charSequence.length, paint, measured)
            .build()
            .lineCount

        if (allLineCount == 1) {
            view.setText(all)
            return
        }

        val lastPartWidth = paint.measureText(lastPart.toString())
        val ellipsisWidth = paint.measureText(ellipsis)

        // The second part is always kept whole, so when it and the ellipsis exceed the width, the
        // first part is dropped.
        if (measured < ellipsisWidth + lastPartWidth) {
            val widgetText = PlatformSbisString.CharSequence(SpannableStringBuilder(ellipsis).append(lastPart))
            view.setText(widgetText)
            return
        }

        // Example: width 200 and second part 60 wide leave 140 for the first part.
        val widthForFirstPart = measured - lastPartWidth
        val adaptedFirstPart = when {
            widthForFirstPart > 0 -> TextUtils.ellipsize(
                firstPart,
                paint,
                widthForFirstPart,
                TextUtils.TruncateAt.END
            )

            else -> ""
        }

        val widgetText = PlatformSbisString.CharSequence(SpannableStringBuilder(adaptedFirstPart).append(lastPart))
        view.setText(widgetText)
    }

    companion object {
        private const val ellipsis = "…"
    }
}
