/*
 * Resolves, once at construction, the dimensions, colors, icons and typefaces used to lay out and
 * draw one legend row: its height and paddings, the checkbox marker, the name and extra column
 * texts, the char icon, the pressed background and the collapse arrow. Values come from the given
 * context's theme and resources, so they stay fixed for the holder's lifetime.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.style

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Хранилище стиля для [ListItemViewHolder].
 */
@SuppressLint("CustomViewStyleable")
internal class LegendItemViewStyleHolder(context: Context) {

    //секции собственно значения
    val itemHeight: Int = InlineHeight.S.getDimenPx(context)
    /**
     * The offsets in this block are Float dimensions, unlike itemHeight, which is in whole pixels.
     */
    val rightItemPadding: Float = Offset.M.getDimen(context)
    val defaultItemLeftOffset: Float = Offset.X2S.getDimen(context)
    val hierarchyOffset: Float = Offset.XL.getDimen(context)

    //секция с маркером списка
    val checkboxHorizontalPadding: Int = Offset.S.getDimenPx(context)
    /**
     * The checkbox gets a smaller horizontal padding (S) than vertical padding (M).
     */
    val checkboxVerticalPadding: Int = Offset.M.getDimenPx(context)

    //секция с параметрами колонок данных
    val columnLeftOffset: Float = Offset.L.getDimen(context)

    // секция с названием
    val minimalWidthForName: Float = InlineHeight.M.getDimen(context)
    val nameTextColor: Int = TextColor.DEFAULT.getValue(context)
    val nameTextSize = FontSize.XL.getScaleOffDimen(context)
    /**
     * The primary and secondary extra texts share additionalDefaultTextSize and differ only in
     * color, and the primary color is the same DEFAULT color as nameTextColor.
     */
    val additionalPrimaryTextColor: Int = TextColor.DEFAULT.getValue(context)
    val additionalSecondaryTextColor: Int = TextColor.UNACCENTED.getValue(context)
    val additionalDefaultTextSize = FontSize.XL.getScaleOffDimen(context)

    //секция с иконкой
    val charIconSize = IconSize.X2L.getDimen(context)
    //Цвет фона при нажатии
    @ColorInt
    val itemBackgroundPressedColor = BackgroundColor.ACTIVE.getValue(context)

    // секция с аррбузом
    val collapsedIconRightState = SabyIcon.Icon.arrowTimeForward
    /**
     * The arrow has two glyphs, forward and down, one for each collapse state, and both use the
     * color and size declared below.
     */
    val collapsedIconBottomState = SabyIcon.Icon.arrowTimeDown

    @ColorInt
    val collapsedIconColor: Int = IconColor.LABEL.getValue(context)

    @Dimension
    val collapsedIconSize: Float = IconSize.ST.getDimen(context)

    @Dimension
    val titleCollapsedIconOffset = Offset.X2S.getDimen(context)

    /**
     * Only the forward glyph's typeface is resolved, and no separate typeface is kept for the down
     * glyph.
     */
    val collapsedIconTypeFace: Typeface = collapsedIconRightState.getTypeface(context)

    /**
     * May be null, unlike collapsedIconTypeFace, so callers have to handle a missing font.
     */
    val robotoTypeface: Typeface? = TypefaceManager.getRobotoRegularFont(context)
}
