/*
 * Draws a slider scale on a full-width canvas, with one text label per step from minValue to
 * maxValue. Scale checks that the range splits evenly into steps and measures every label up
 * front. It then sets the canvas height to the tallest label plus the tick height, leaving out the
 * tick height in DOT mode. Each label is placed in proportion along the width, and in MARK mode
 * drawTick adds a tick for it. The previews render the scale with several positions, ranges and
 * modes.
 */
package ru.gardetra.sbis.design.slider.view.scale

import androidx.collection.MutableObjectList
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import ru.gardetra.sbis.design.compose_extension.SbisPreviewTheme
import ru.gardetra.sbis.design.slider.api.base.DefaultSliderFormatter
import ru.gardetra.sbis.design.slider.api.base.ScaleMode
import ru.gardetra.sbis.design.slider.api.compose.ScaleState
import ru.gardetra.sbis.design.theme.VerticalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.utils.viewdraghelper.isApproximateEqualTo

/**
 * Composable, которая рисует шкалу в слайдере.
 * @param modifier Модификатор
 * @param minValue Минимальное значение, отображаемое шкалой
 * @param maxValue Максимальное значение, отображаемое шкалой
 * @param state Состояние - класс, содержащий данные для отрисовки шкалы
 * @param holder Объект, содержащий стили отрисовки
 */
@Composable
internal fun Scale(
    modifier: Modifier = Modifier,
    minValue: Float,
    maxValue: Float,
    state: ScaleState,
    holder: ScaleStyleHolder,
) {
    // A missing step fails with IllegalArgumentException before anything is measured.
    val step = state.step ?: throw IllegalArgumentException("Step can't be null")
    val range = maxValue - minValue
    require(range >= 0.0f) { "Range can't be negative" }
    // Float % can leave a remainder near step instead of 0, so both ends count as an even split;
    // range 100 with step 25 gives 0.
    val remainder = range % step
    require(remainder.isApproximateEqualTo(0.0f) || remainder.isApproximateEqualTo(step)) { "Range must be divisible by step" }
    // Number of labels, both ends included: 100 / 25 = 4, plus 1 gives 5 labels (0, 25, 50, 75,
    // 100). A zero range gives a single label.
    val during = (range / step).toInt() + 1
    val textMeasure = rememberTextMeasurer(during)
    // Rebuilt on every composition; index i holds the layout for minValue + step * i, matching the
    // drawing loop below.
    val cached = MutableObjectList<TextLayoutResult>(during)
    var maxTextHeight = 0
    for (i in 0 until during) {
        val value = minValue + (step * i)
        val measured = textMeasure.measure(text = state.labelFormatter.format(value), style = holder.textStyle)
        // The tallest label decides the canvas height, so shorter labels leave space below them.
        if (measured.size.height > maxTextHeight) maxTextHeight = measured.size.height
        cached.add(i, measured)
    }
    // Pixels are converted to dp with the current density; only DOT mode leaves out the tick
    // height.
    val height = with(LocalDensity.current) { (maxTextHeight + if (state.mode == ScaleMode.DOT) 0.0f else holder.tickHeightInPx).toDp() }
    Canvas(modifier = modifier
        .fillMaxWidth()
        .height(height)) {
        // Ticks are drawn only in MARK mode; other modes draw labels alone.
        val isMark = state.mode == ScaleMode.MARK
        repeat(during) { index ->
            val textLayoutResult = cached[index]
            val textWidth = textLayoutResult.size.width
            // Label top: at BOTTOM in MARK mode the label sits under the tick, otherwise it starts
            // at the canvas top.
            val dy = when (state.position) {
                VerticalPosition.BOTTOM -> if (isMark) holder.tickHeightInPx else 0f
                VerticalPosition.TOP -> 0f
            }
            // At TOP the tick starts below this label's own height, not below the tallest label.
            val tickDy = when (state.position) {
                VerticalPosition.TOP -> textLayoutResult.size.height.toFloat()
                VerticalPosition.BOTTOM -> 0f
            }
            val dx: Float
            val labelDx: Float
            // Index 0 is checked first, so a single-label scale (during == 1) takes the first
            // branch and never reaches the last-index branch.
            when (index) {
                0 -> {
                    dx = 0f
                    labelDx = 0f
                }
                during - 1 -> {
                    // The last tick and label are aligned to the right edge so they stay inside
                    // the canvas.
                    dx = size.width - holder.tickWidthInPx
                    labelDx = size.width - textWidth
                }
                else -> {
                    // Float division keeps the fraction: with width 400, during 5 and index 2, 400
                    // * (2 / 4) = 200, and the label is centered on that x.
                    dx = size.width * (index / (during - 1f))
                    labelDx = dx - (textWidth / 2)
                }
            }
            if (isMark) drawTick(holder, dx, tickDy)
            drawText(textLayoutResult = textLayoutResult, topLeft = Offset(labelDx, dy))
        }
    }
}

/**
 * Draws one tick as a rounded rectangle with its top-left at (dx, dy), using the holder's color,
 * size and corner radius.
 */
private fun DrawScope.drawTick(styleHolder: ScaleStyleHolder, dx: Float, dy: Float) {
    drawRoundRect(
        color = styleHolder.tickColor,
        topLeft = Offset(dx, dy),
        size = Size(styleHolder.tickWidthInPx, styleHolder.tickHeightInPx),
        cornerRadius = CornerRadius(styleHolder.tickCornerRadius)
    )
}

/** Preview */
@Composable
@Preview
private fun ScalePreview() = SbisPreviewTheme {
    Scale(
        minValue = 0f,
        maxValue = 100f,
        state = ScaleState(position = VerticalPosition.BOTTOM, labelFormatter = DefaultSliderFormatter(), step = 25f, mode = ScaleMode.MARK),
        holder = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M),
    )
}

/** Preview */
@Composable
@Preview
private fun ScaleWithTopPositionPreview() = SbisPreviewTheme {
    Scale(
        minValue = 0f,
        maxValue = 100f,
        state = ScaleState(position = VerticalPosition.TOP, labelFormatter = DefaultSliderFormatter(), step = 25f, mode = ScaleMode.MARK),
        holder = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M),
    )
}

/** Preview */
@Composable
@Preview
private fun ScaleMinPreview() = SbisPreviewTheme {
    Scale(
        minValue = 0f,
        maxValue = 100f,
        state = ScaleState(position = VerticalPosition.TOP, labelFormatter = DefaultSliderFormatter(), step = 25f, mode = ScaleMode.MARK),
        holder = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M),
    )
}

/** Preview */
@Composable
@Preview
private fun ScalesMaxPreview() = SbisPreviewTheme {
    Scale(
        minValue = 0f,
        maxValue = 100f,
        state = ScaleState(position = VerticalPosition.TOP, labelFormatter = DefaultSliderFormatter(), step = 25f, mode = ScaleMode.MARK),
        holder = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M),
    )
}

/** Preview */
@Composable
@Preview
private fun Scales1Preview() = SbisPreviewTheme {
    // A range of 0..1000 with step 25 gives 41 labels, which shows how labels crowd on a narrow
    // width.
    Scale(
        minValue = 0f,
        maxValue = 1000f,
        state = ScaleState(
            position = VerticalPosition.BOTTOM,
            labelFormatter = DefaultSliderFormatter(),
            step = 25f,
            mode = ScaleMode.MARK
        ),
        holder = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M),
    )
}

/** Preview */
@Composable
@Preview(heightDp = 500)
private fun ScaleOnScreen() = SbisPreviewTheme {
    Scale(
        minValue = 0f,
        maxValue = 100f,
        state = ScaleState(position = VerticalPosition.BOTTOM, labelFormatter = DefaultSliderFormatter(), step = 25f, mode = ScaleMode.MARK),
        holder = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M),
    )
}

/** Preview */
@Composable
@Preview
private fun ScaleDotModePreview() = SbisPreviewTheme {
    // DOT mode draws no ticks, and the canvas height is only the tallest label's height.
    Scale(
        minValue = 0f,
        maxValue = 1000f,
        state = ScaleState(
            position = VerticalPosition.BOTTOM,
            labelFormatter = DefaultSliderFormatter(),
            step = 25f,
            mode = ScaleMode.DOT
        ),
        holder = ScaleStyleHolder(LocalContext.current, LocalDensity.current, FontSize.M),
    )
}
