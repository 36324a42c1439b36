/*
 * Copies a full set of view attributes into layout params in one pass: text, paint size, color and
 * typeface, padding, break and hyphenation settings, truncation, line limits, single-line flag and
 * length. The params have properties with the same names as the constructor fields. Every read of
 * a field is therefore qualified with this@SbisTextViewObtainAttrsSetter, so it takes the stored
 * value and not the params' current one.
 */
package ru.gardetra.sbis.design.sbis_text_view

import android.graphics.Typeface
import android.text.TextUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams
import ru.gardetra.sbis.design.custom_view_tools.utils.sp

internal class SbisTextViewObtainAttrsSetter(
    private val text: CharSequence,
    private val includeFontPadding: Boolean,
    private val breakStrategy: Int,
    private val hyphenationFrequency: Int,
    private val isSingleLine: Boolean,
    private val ellipsize: Int?,
    private val truncateAt: TextUtils.TruncateAt?,
    private val lines: Int?,
    private val maxLines: Int,
    private val minLines: Int,
    private val maxLength: Int,
    private val textSize: Number?,
    private val view: SbisTextView,
    private val color: Int,
    private val typeface: Typeface?
) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        with(params) {
            text = this@SbisTextViewObtainAttrsSetter.text
            paint.run {
                // A null text size falls back to view.sp(14); the value is held as a Number and
                // converted to Float before it reaches the paint.
                val size: Number = this@SbisTextViewObtainAttrsSetter.textSize ?: view.sp(14)
                textSize = size.toFloat()
                color = this@SbisTextViewObtainAttrsSetter.color
                typeface = this@SbisTextViewObtainAttrsSetter.typeface
            }
            includeFontPad = this@SbisTextViewObtainAttrsSetter.includeFontPadding
            breakStrategy = this@SbisTextViewObtainAttrsSetter.breakStrategy
            hyphenationFrequency = this@SbisTextViewObtainAttrsSetter.hyphenationFrequency
            // Single-line text is truncated at the end unless an ellipsize attribute was given
            ellipsize = if (this@SbisTextViewObtainAttrsSetter.isSingleLine && this@SbisTextViewObtainAttrsSetter.ellipsize == null) {
                TextUtils.TruncateAt.END
            } else this@SbisTextViewObtainAttrsSetter.truncateAt
            // Single-line mode forces one line; otherwise a set lines value takes precedence over
            // maxLines, so lines = 2 with maxLines = 5 gives 2, and lines = null gives 5.
            maxLines = if (this@SbisTextViewObtainAttrsSetter.isSingleLine) 1 else this@SbisTextViewObtainAttrsSetter.lines ?: this@SbisTextViewObtainAttrsSetter.maxLines
            // The minimum follows the same precedence, so a non-null lines value pins minimum and
            // maximum to the same count.
            minLines = if (this@SbisTextViewObtainAttrsSetter.isSingleLine) 1 else this@SbisTextViewObtainAttrsSetter.lines ?: this@SbisTextViewObtainAttrsSetter.minLines
            isSingleLine = this@SbisTextViewObtainAttrsSetter.isSingleLine
            maxLength = this@SbisTextViewObtainAttrsSetter.maxLength
        }
    }
}
