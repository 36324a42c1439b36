/*
 * Builds styled CharSequence values for button content: one turns a font icon's symbol into text
 * drawn in that icon's typeface, the other styles a title. Both wrap the input in a
 * SpannableString and attach each requested span over the whole text, from 0 to its length, then
 * return it for display. Null style arguments simply skip their span.
 */
package ru.gardetra.sbis.design.buttons.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan

import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

internal object ButtonWidgetUtil {

    fun createSpannableIcon(
        context: Context,
        icon: SabyFontIcon,
        color: SbisColor?,
        iconSize: SbisDimen?
    ): CharSequence {
        // The icon is rendered as its symbol text, so the typeface span is added unconditionally;
        // without it the symbol would show in the view's ordinary font.
        val string = SpannableString(icon.symbol)
        string.setSpan(
            CustomTypefaceSpan(icon.getTypeface(context)),
            0,
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Color and size are optional; passing null leaves the view's own text color or size in
        // effect.
        if (color != null) {
            string.setSpan(
                ForegroundColorSpan(color.getColor(context)),
                0,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (iconSize != null) {
            string.setSpan(
                AbsoluteSizeSpan(iconSize.getDimenPx(context)),
                0,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return string
    }

    fun createSpannableTitle(
        context: Context,
        text: CharSequence,
        textColor: SbisColor?,
        titleSize: SbisDimen?,
        titleTypeFace: Typeface?,
        titleDecoration: CharacterStyle?
    ): CharSequence {
        // If text is already Spanned, SpannableString copies its spans, so the spans below are
        // added on top of any styling the caller supplied.
        val string = SpannableString(text)
        if (textColor != null) {
            string.setSpan(
                ForegroundColorSpan(textColor.getColor(context)),
                0,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (titleSize != null) {
            string.setSpan(
                AbsoluteSizeSpan(titleSize.getDimenPx(context)),
                0,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (titleTypeFace != null) {
            string.setSpan(
                CustomTypefaceSpan(titleTypeFace),
                0,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The caller's decoration span is attached as given, after color, size and typeface,
        // rather than wrapped in a new span.
        if (titleDecoration != null) {
            string.setSpan(
                titleDecoration,
                0,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return string
    }
}
