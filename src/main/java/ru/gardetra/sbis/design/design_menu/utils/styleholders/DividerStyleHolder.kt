/*
 * Holds the colors and sizes used to draw a menu divider and its optional title, resolved from
 * theme tokens through context. Every value is read once in init and stored in a read-only
 * property, so a theme or font scale change needs a new holder. Text size is a Float, while
 * offsets and heights are whole pixels.
 */
package ru.gardetra.sbis.design.design_menu.utils.styleholders

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Холдер стилей делителя меню.
 */
internal class DividerStyleHolder(context: Context) {

    @ColorInt
    val textColor: Int

    @Dimension
    val textSize: Float

    @ColorInt
    val lineColor: Int

    @Dimension
    val lineHeight: Int

    @Dimension
    val titleRightOffset: Int

    @Dimension
    val titleLeftOffset: Int

    @Dimension
    val horizontalPaddingDefault: Int

    @Dimension
    val bottomOffset: Int

    @Dimension
    val topOffset: Int

    @Dimension
    val contentAreaMinHeight: Int

    @Dimension
    val leftOffsetLeftAlignment: Int

    init {
        textColor = TextColor.LABEL.getValue(context)
        // The text size uses getScaleOnDimen, not getDimenPx like the offsets, which is why it is
        // a Float.
        textSize = FontSize.XS.getScaleOnDimen(context)
        lineColor = SeparatorColor.DEFAULT.getValue(context)
        lineHeight = BorderThickness.S.getDimenPx(context)
        titleRightOffset = Offset.X2S.getDimenPx(context)
        // Both title offsets come from Offset.X2S, so the title gets the same gap on each side.
        titleLeftOffset = Offset.X2S.getDimenPx(context)
        horizontalPaddingDefault = Offset.X2L.getDimenPx(context)
        bottomOffset = Offset.X3S.getDimenPx(context)
        topOffset = Offset.XS.getDimenPx(context)
        // contentAreaMinHeight comes from an InlineHeight token, unlike the other spacings, which
        // come from Offset tokens.
        contentAreaMinHeight = InlineHeight.X5S.getDimenPx(context)
        leftOffsetLeftAlignment = Offset.XL.getDimenPx(context)
    }
}
