/*
 * Draws a single status icon as a font glyph in an SbisTextView styled by
 * EdodocregistryCellStateIconViewStyle. setIcon switches on the icon model. A Def icon sets the
 * glyph and a themed text colour and drops any background. A Background icon shows its drawable
 * behind a transparent placeholder glyph.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model.DocRegistryCellStatusIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class DocRegistryIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.EdodocregistryCellStateIconViewStyle
) : SbisTextView(context, attrs, defStyleAttr, defStyleRes) {

    fun setIcon(iconModel: DocRegistryCellStatusIcon) {
        when (iconModel) {
            is DocRegistryCellStatusIcon.Def -> {
                setSabyIcon(iconModel.icon)
                setTextColor(iconModel.color.getColor(context))
                // Clears a drawable left by an earlier Background call on this view, which would
                // otherwise stay visible behind the glyph.
                background = null
            }
            is DocRegistryCellStatusIcon.Background -> {
                // view становится колбэком drawable, чтобы перерисовываться при его изменении
                background = iconModel.drawable.apply { callback = this@DocRegistryIconView }
                // иконка прозрачная и задаёт только размер
                setSabyIcon(SabyIcon.Icon.time)
                setTextColor(Color.TRANSPARENT)
            }
        }
    }
}
