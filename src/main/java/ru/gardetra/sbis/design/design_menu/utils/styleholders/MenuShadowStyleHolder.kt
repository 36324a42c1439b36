/*
 * Holds the shadow color and height for the menu, both resolved once from theme tokens in init.
 */
package ru.gardetra.sbis.design.design_menu.utils.styleholders

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.OtherColor

/**
 * Холдер стилей тени меню.
 *
 * @param context контекст.
 */
internal class MenuShadowStyleHolder(context: Context) {

    @ColorInt
    val shadowColor: Int

    @Dimension
    val shadowHeight: Float

    init {
        shadowColor = OtherColor.SHADOW.getValue(context)
        // The height stays a Float from getDimen rather than being rounded to pixels.
        shadowHeight = InlineHeight.X8S.getDimen(context)
    }
}
