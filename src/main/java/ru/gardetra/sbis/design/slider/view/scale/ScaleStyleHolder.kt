/*
 * Prepares, once at construction, the colors, pixel sizes, corner radius and text style used to
 * draw a slider scale's ticks and the labels beneath them. Delegating to the given Density lets Dp
 * values convert to pixels with that screen's density, and the label font size is converted from
 * pixels back to dp with the same density.
 */
package ru.gardetra.sbis.design.slider.view.scale

import android.content.Context

import androidx.annotation.Px
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.compose_extension.pxToDp
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Стилизация подписи шкалы для слайдера.
 */
internal class ScaleStyleHolder(
    context: Context,
    density: Density,
    textFontSize: FontSize,
) : Density by density {

    /**
     * Tick sizes are fixed in dp and become pixels only through the delegated density, so at
     * density 2 this 6dp height gives 12px.
     */
    private val tickHeight = Dp(6f)
    /**
     * At density 2 this 1dp width gives 2px.
     */
    private val tickWidth = Dp(1f)

    /** Цвет рисок шкалы. */
    val tickColor = Color(StyleColor.UNACCENTED.getColor(context))
    /** Высота рисок шкалы. */
    val tickHeightInPx = tickHeight.toPx()
    /** Ширина рисок шкалы. */
    val tickWidthInPx = tickWidth.toPx()

    /** Радиус рисок шкалы. */
    @field:Px
    val tickCornerRadius = BorderRadius.X3S.getDimen(context)

    /** Стили для текстовых подписей под рисками шкалы. */
    val textStyle: TextStyle = TextStyle(
        color = Color(StyleColor.UNACCENTED.getTextColor(context)),
        fontSize = pxToDp(textFontSize.getScaleOffDimenPx(context), density),
        fontFamily = TypefaceManager.getRobotoRegularFont(context)?.let(::FontFamily)
    )
}
