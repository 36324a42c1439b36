/*
 * Holds the title and icon styling for a menu header placed inside a container, resolved once from
 * context in init. The title text size is computed by SbisMenuStyleHolder.measureFontSizeWithLimit
 * rather than read straight from a token. Margins and height are whole pixels, while the icon size
 * stays a Float.
 */
package ru.gardetra.sbis.design.design_menu.utils.styleholders

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Холдер стилей заголовка меню.
 *
 * @param context контекст.
 */
internal class HeaderInContainerStyleHolder(context: Context) {

    @ColorInt
    val titleColor: Int

    @Dimension
    val titleSize: Float

    @Dimension
    val verticalMargins: Int

    @Dimension
    val endMargin: Int

    @Dimension
    val maxHeight: Int

    @Dimension
    val iconSize: Float

    @ColorInt
    val iconColor: Int

    @Dimension
    val iconLeftMargin: Int

    @Dimension
    val iconRightMargin: Int

    init {
        titleColor = TextColor.LABEL.getValue(context)
        // FontSize.M and FontSize.X3L are passed to measureFontSizeWithLimit instead of reading
        // one token directly.
        titleSize = SbisMenuStyleHolder.measureFontSizeWithLimit(context, FontSize.M, FontSize.X3L)
        verticalMargins = Offset.M.getDimenPx(context)
        // Twice the S offset: if Offset.S resolves to 12px, endMargin is 24px.
        endMargin = Offset.S.getDimenPx(context) * 2
        maxHeight = InlineHeight.S.getDimenPx(context)
        // getDimen keeps the icon size as a Float, while the margins around it are Int values from
        // getDimenPx.
        iconSize = IconSize.M.getDimen(context)
        iconColor = IconColor.SECONDARY.getValue(context)
        iconLeftMargin = Offset.X2S.getDimenPx(context)
        iconRightMargin = Offset.S.getDimenPx(context)
    }
}
