/*
 * Estimates how much room the KPI widget content needs by measuring sample strings at theme font
 * sizes and adding theme offsets. The width and height sums become the single keys of two
 * TreeMaps, both mapping to one shared DefaultKpiContentFactory. The result is returned as a Pair
 * with the width map first and the height map second. A separate function sums the width of the
 * no-data layout, which is made of text plus an image.
 */
@file:JvmName("Content_measurerKt")

package ru.gardetra.sbis.motivation_widgets.features.kpi_widget

import android.content.Context

import java.util.TreeMap

import kotlin.Pair

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.common.widget.TextMeasureHelper
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetContentFactory
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation.KpiViewFactory
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation.factory.DefaultKpiContentFactory

private val EXAMPLE_EFFECTIVENESS_TITLE = "Выполнение плана"

private val EXAMPLE_EFFECTIVENESS_VALUE = "100 100.00"

private val EXAMPLE_EFFECTIVENESS_PERCENT = "100%"

private val EXAMPLE_NO_DATA_MESSAGE = "Здесь будут ваши"

internal fun measureAvailableContentForKpiWidget(
    context: Context,
    textMeasurer: TextMeasureHelper,
): Pair<TreeMap<Int, WidgetContentFactory<KpiViewFactory, KpiWidgetModel>>, TreeMap<Int, WidgetContentFactory<KpiViewFactory, KpiWidgetModel>>> {

    // Font sizes are truncated to Int before being passed to the text measurer, so fractional
    // scaled sizes are rounded down.
    val xlSize = FontSize.XL.getScaleOnDimen(context)
    val x2lSize = FontSize.X2L.getScaleOnDimen(context)

    val titleWidth =
        textMeasurer.getTextWidth(xlSize.toInt(), EXAMPLE_EFFECTIVENESS_TITLE)
    val valueWidth =
        textMeasurer.getTextWidth(xlSize.toInt(), EXAMPLE_EFFECTIVENESS_VALUE)
    val percentWidth =
        textMeasurer.getTextWidth(xlSize.toInt(), EXAMPLE_EFFECTIVENESS_PERCENT)

    val mainPercentHeight = textMeasurer.getTextHeight(x2lSize.toInt())
    val effectivenessTextHeight = textMeasurer.getTextHeight(xlSize.toInt())

    val lineHeight = InlineHeight.S.getDimenPx(context)
    val offsetM = Offset.M.getDimenPx(context)
    val offsetL = Offset.L.getDimenPx(context)

    // The width key is title + M + M + value + M; for example, title 100 px, value 80 px and
    // offsetM 8 px give 204 px.
    val contentAlongWidth = titleWidth + offsetM + offsetM +
            valueWidth + offsetM

    // Ширина строки вместе с процентом передаётся фабрике, а ключом выбора служит ширина без процента
    val contentWidthWithPercent = offsetL + contentAlongWidth + percentWidth

    // The height adds the X2L main percent height, offsets, two rows of effectiveness text at XL,
    // and an S inline height.
    val contentAlongHeight = mainPercentHeight + offsetL +
            Offset.X2L.getDimenPx(context) +
            2 * effectivenessTextHeight + 2 * offsetL +
            lineHeight + offsetL

    // The factory receives the width that includes the percent; with offsetL 12 and percent 30,
    // the earlier 204 becomes 246.
    val defaultContentFactory =
        DefaultKpiContentFactory(contentWidthWithPercent)

    // The map has exactly one entry, so firstEntry() on it is never null.
    val widthSelector =
        TreeMap<Int, WidgetContentFactory<KpiViewFactory, KpiWidgetModel>>().apply {
            put(contentAlongWidth, defaultContentFactory)
        }
    val heightSelector =
        TreeMap<Int, WidgetContentFactory<KpiViewFactory, KpiWidgetModel>>().apply {
            put(contentAlongHeight, defaultContentFactory)
        }

    // The order matters: KpiWidgetView destructures the first value as the horizontal map and the
    // second as the vertical map.
    return widthSelector to heightSelector
}

internal fun measureWidthWithImageForNoDataFactory(
    context: Context,
    textMeasurer: TextMeasureHelper,
): Int {
    val offsetM = Offset.M.getDimenPx(context)

    val textWidth =
        textMeasurer.getTextWidth(FontSize.L.getScaleOnDimen(context).toInt(), EXAMPLE_NO_DATA_MESSAGE)
    val imageWidth = ImageSize.X2L.getDimenPx(context)

    // The width is the text width, three M offsets and the X2L image width.
    return textWidth + offsetM + offsetM + imageWidth + offsetM
}
