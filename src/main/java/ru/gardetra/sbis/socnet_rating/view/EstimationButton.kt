/*
 * A text view prompting the user to rate, configured entirely in code with a fixed id, an XS font
 * size, a regular typeface, a string resource as text, an X2S height and vertical centering. Its
 * setTextColor override treats Color.TRANSPARENT as a request for the default unaccented colour.
 */
package ru.gardetra.sbis.socnet_rating.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.socnet_rating.R

/**
 * Представление призыва к оценке.
 *
 * @property context контекст
 * @property attrs атрибуты
 *
 */
internal class EstimationButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * The unaccented text colour is resolved once from the context and kept as the fallback for
     * setTextColor.
     */
    private val textColor = StyleColor.UNACCENTED.getTextColor(context)

    init {
        id = R.id.socnet_rating_dynamic_rating_panel_estimation_button
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOffDimen(context))
        typeface = TypefaceManager.getRobotoRegularFont(context)
        text = resources.getString(R.string.socnet_rating_estimation_button_text)
        setTextColor(textColor)
        // The height is set in pixels from the X2S inline height token.
        height = InlineHeight.X2S.getDimenPx(context)
        gravity = Gravity.CENTER_VERTICAL
    }

    /** @SelfDocumented */
    override fun setTextColor(textColor: Int) {
        // Passing Color.TRANSPARENT, whose value is 0, restores the unaccented colour instead of
        // hiding the text.
        if (textColor != Color.TRANSPARENT) {
            super.setTextColor(textColor)
        } else {
            super.setTextColor(this.textColor)
        }
    }
}
