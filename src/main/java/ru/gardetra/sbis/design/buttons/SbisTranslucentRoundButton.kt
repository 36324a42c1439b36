/*
 * Applies the style built by translucentButtonStyle, which SbisTranslucentButton also uses. It
 * gives a translucent background that darkens when pressed, with contrast-coloured icon and title,
 * for buttons placed over images.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColorButton
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColorStateList

/**
 * Полупрозрачная круглая кнопка для размещения поверх изображений: полупрозрачный фон и контрастная иконка.
 */
open class SbisTranslucentRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SbisRoundButton(context, attrs) {

    init {
        // Assigned in init, after the superclass constructor, so it replaces any style that came
        // from attributes.
        style = translucentButtonStyle()
    }
}

/**
 * Стиль полупрозрачной кнопки: фон [BackgroundColorButton.TRANSLUCENT], при нажатии
 * [BackgroundColorButton.TRANSLUCENT_ACTIVE], содержимое [IconColor.CONTRAST].
 */
internal fun translucentButtonStyle(): SbisButtonCustomStyle {
    // The colours pair in order with the entries of COLOR_STATES. The first entry gets the active
    // translucent colour, and the remaining two get the plain translucent colour.
    val background = SbisColorStateList(
        COLOR_STATES,
        arrayOf(BackgroundColorButton.TRANSLUCENT_ACTIVE, BackgroundColorButton.TRANSLUCENT, BackgroundColorButton.TRANSLUCENT)
    )
    val content = SbisColorStateList.valueOf(IconColor.CONTRAST)
    // One background list fills the normal, contrast and transparent slots, so the button looks
    // the same in any of those variants. Icon and title share a single contrast colour.
    return SbisButtonCustomStyle(
        backgroundColors = background,
        contrastBackgroundColors = background,
        transparentBackgroundColors = background,
        iconStyle = SbisButtonIconStyle(content),
        titleStyle = ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle.create(content)
    )
}
