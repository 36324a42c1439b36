/*
 * Draws a font icon as text. setData resolves the model's icon and background colors against the
 * context, falling back to defaults. It then sizes the view, sets the glyph and text color, and
 * tints whatever background drawable the style supplies.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.graphics.drawable.DrawableCompat

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * View содержимого для отображения иконки документа в ячейке.
 */
class DocRegistryCellIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.EdodocregistryCellImageViewStyle
) : SbisTextView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Обновляет иконку [IconModel].
     */
    fun setData(model: IconModel) {
        // A null or 0 result (0 is fully transparent in ARGB) falls back to the default icon color
        // from the theme.
        val iconColor = model.iconColor.getColor(context)
            ?.takeIf { it != 0 }
            ?: IconColor.DEFAULT.getValue(context)
        // Uses the same rule as the icon color, but falls back to transparent.
        val backgroundColor = model.backgroundColor.getColor(context)
            ?.takeIf { it != 0 }
            ?: Color.TRANSPARENT

        // Both minimum dimensions come from the same size resource, so the icon area is at least
        // that square.
        minimumWidth = context.getDimenFrom(R.dimen.edodocregistryCellIconViewSize)
        minimumHeight = context.getDimenFrom(R.dimen.edodocregistryCellIconViewSize)
        setSabyIcon(model.icon)
        setTextColor(iconColor)

        background?.let {
            // Mutating before tinting keeps the tint from reaching other drawables that share the
            // same resource state. If there is no background, backgroundColor goes unused.
            val wrappedDrawable = DrawableCompat.wrap(it).mutate()
            DrawableCompat.setTint(wrappedDrawable, backgroundColor)
        }
    }

    /** Модель иконки. [SabyFontIcon]*/
    data class IconModel(val icon: SabyFontIcon, val iconColor: SbisColor, val backgroundColor: SbisColor)
}
