/*
 * Resolves the tooltip's sizes, colors, typeface and spacing from theme tokens against the given
 * context. Every value is computed once, in the constructor, and is read-only afterwards, so a
 * theme or configuration change needs a new instance.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.style

import android.content.Context
import android.graphics.Typeface

import androidx.core.graphics.ColorUtils

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

internal class TooltipViewStyleHolder(context: Context) {

    val backgroundBorderRadius: Float = BorderRadius.X3S.getDimen(context)

    val backgroundBorderThickness: Int = BorderThickness.M.getDimenPx(context)

    val backgroundBorderColor: Int = TextColor.READ_ONLY.getColor(context)

    /**
     * The theme background color keeps its RGB, but its alpha is replaced with 0xCC (204 of 255),
     * making the tooltip about 80% opaque.
     */
    val backgroundColor: Int = BackgroundColor.DEFAULT.getColor(context).run {
        ColorUtils.setAlphaComponent(this, 0xCC)
    }

    val textSize: Float = FontSize.X2S.getScaleOffDimen(context)

    val textColor: Int = TextColor.DEFAULT.getColor(context)

    /**
     * Nullable, so anything drawing the text must cope with a missing typeface.
     */
    val typeface: Typeface? = TypefaceManager.getRobotoRegularFont(context)

    val rectIconSize: Int = Offset.S.getDimenPx(context)

    val rectIconRightOffset: Int = Offset.M.getDimenPx(context)

    val titleRightOffset: Int = Offset.X3L.getDimenPx(context)

    /**
     * This uses the same token as rectIconRightOffset, and verticalPadding shares rectIconSize's
     * token.
     */
    val horizontalPadding: Int = Offset.M.getDimenPx(context)

    val verticalPadding: Int = Offset.S.getDimenPx(context)
}
