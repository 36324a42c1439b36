/*
 * Describes a list spacer: its height as an Offset and an optional separator colour that is
 * resolved against a Context.
 */
package ru.gardetra.sbis.motivation_screens.features.common.divider

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

/**
 * Модель отступа Item списка.
 *
 * @param offset [Offset] размера.
 * @param color [SeparatorColor] цвета.
 */
internal data class DividerModel(
    val offset: Offset,
    private val color: SeparatorColor? = null
) {

    /**
     * Without a colour, the spacer uses the default background colour, not the separator default.
     */
    @ColorInt
    fun getColor(context: Context): Int = color?.getValue(context) ?: BackgroundColor.DEFAULT.getValue(context)
}
