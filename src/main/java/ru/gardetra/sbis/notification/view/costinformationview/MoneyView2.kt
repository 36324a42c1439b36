/*
 * Single-line text view styled for showing a money amount. Padding, background, font, colour and
 * size are all fixed in the constructor, so callers only set the text.
 */
package ru.gardetra.sbis.notification.view.costinformationview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.moneyview.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

internal class MoneyView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : SbisTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
        setSingleLine(true)
        isHorizontalFadingEdgeEnabled = true
        val xsPadding = Offset.XS.getDimenPx(context)
        val sPadding = Offset.S.getDimenPx(context)
        setPadding(sPadding, xsPadding, sPadding, xsPadding)
        setBackgroundResource(R.drawable.design_moneyview_background)
        includeFontPadding = false
        typeface = TypefaceManager.getRobotoMediumFont(context)
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(StyleColor.SECONDARY.getTextColor(context))
        // No ellipsis is used: text wider than the view is faded out by the horizontal fading edge
        // enabled above.
        ellipsize = null
        // The size value is applied as raw pixels, so the unit adds no further scaling here.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOffDimen(context))
    }
}
