/*
 * Resolves, once at construction, the sizes, colors and typeface used to draw the legend header:
 * its top and bottom lines, its title, and the column name and value labels. Every value is read
 * from the given context's resources and theme and then stays fixed, so a different theme needs a
 * new holder.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.style

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.design_pie_chart.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Хранилище стиля для [LegendHeaderView].
 */
@SuppressLint("CustomViewStyleable")
internal class LegendHeaderViewStyleHolder(context: Context) {

    //размеры шапки секции
    val headerTopLineHeight: Int = context.resources.getDimensionPixelSize(
            R.dimen.design_pie_chart_legend_top_line_height)
    /**
     * Line heights and paddings here are whole pixels, while the font sizes below come from
     * getScaleOffDimen.
     */
    val headerBottomLineHeight: Int = InlineHeight.S.getDimenPx(context)
    val horizontalPadding: Int = Offset.M.getDimenPx(context)

    //секция с заголовком
    val titleTextColor: Int = TextColor.DEFAULT.getValue(context)
    /**
     * This is the same XL size as columnValueSize, so the title and the column values share one
     * text size.
     */
    val titleTextSize = FontSize.XL.getScaleOffDimen(context)
    val minimalWidthForTitle = InlineHeight.X2S.getDimenPx(context)

    //секция с шапкой параметров колонок данных
    val columnNameFontSize = FontSize.S.getScaleOffDimen(context)
    val columnNameColor = TextColor.LABEL.getValue(context)
    val columnNameTopOffset = Offset.X2S.getDimenPx(context)
    /**
     * Main and secondary column values differ only in color, DEFAULT versus UNACCENTED, and both
     * use columnValueSize.
     */
    val mainColumnValueColor: Int = TextColor.DEFAULT.getValue(context)
    val secondaryColumnValueColor: Int = TextColor.UNACCENTED.getValue(context)
    val columnValueSize = FontSize.XL.getScaleOffDimen(context)
    val columnLeftOffset = Offset.L.getDimenPx(context)
    /**
     * May be null, so any code that sets it on a paint must allow for a missing font.
     */
    val robotoTypeface: Typeface? = TypefaceManager.getRobotoRegularFont(context)
}
