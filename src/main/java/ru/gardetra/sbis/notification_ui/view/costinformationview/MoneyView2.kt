/*
 * A text view for amounts that styles itself entirely in code while it is being built. It sets one
 * line with a fading edge, S horizontal and XS vertical padding, a money background drawable,
 * Roboto medium, the secondary text color and the XL font size. Because init runs after the
 * SbisTextView constructor has read attrs, these settings replace any XML values for the same
 * properties.
 */
package ru.gardetra.sbis.notification_ui.view.costinformationview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.annotation.AttrRes

import ru.gardetra.sbis.common_views.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * View для отображения сумм в нотификации
 */
class MoneyView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : SbisTextView(context, attrs, defStyleAttr) {

    init {
        applyParams()
    }

    private fun applyParams() {
        // Overflowing text is faded at the edge and not cut with an ellipsis, since ellipsize is
        // set to null below.
        maxLines = 1
        setSingleLine(true)
        isHorizontalFadingEdgeEnabled = true

        val offsetXsPx = Offset.XS.getDimenPx(context)
        val offsetSPx = Offset.S.getDimenPx(context)

        setPadding(offsetSPx, offsetXsPx, offsetSPx, offsetXsPx)

        setBackgroundResource(R.drawable.common_views_moneyview_background)

        // Without font padding, the height comes from the line height plus the XS padding only.
        includeFontPadding = false
        typeface = TypefaceManager.getRobotoMediumFont(context)
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(StyleColor.SECONDARY.getTextColor(context))
        ellipsize = null

        val fontSize = FontSize.XL
        // The unit is raw pixels, so setTextSize does not scale this value a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.getScaleOffDimen(context).toFloat())
    }
}
