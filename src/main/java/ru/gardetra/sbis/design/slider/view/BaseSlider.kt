/*
 * Shared pieces for slider composables: an optional scale built from the slider state, a column
 * that puts the scale above or below the slider, and a rounded outline drawn across the full width
 * at a given height.
 */
package ru.gardetra.sbis.design.slider.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import ru.gardetra.sbis.design.slider.api.compose.BaseSliderState
import ru.gardetra.sbis.design.slider.view.scale.Scale
import ru.gardetra.sbis.design.slider.view.scale.ScaleStyleHolder
import ru.gardetra.sbis.design.theme.VerticalPosition

/** Если размер шага не выставлен у шкалы то убирает шкалу со слайдера */
@Composable
internal fun OptionalScale(state: BaseSliderState){
    val context = LocalContext.current
    val density = LocalDensity.current
    // A null scale step skips the scale entirely, while any non-null step, even zero, shows it.
    state.scale.step?.let {
        // The style holder is rebuilt only when context, density or scale font size changes, not
        // on every recomposition.
        val scaleStyleHolder = remember(context, density, state.scale.fontSize) {
            ScaleStyleHolder(context, density, state.scale.fontSize)
        }
        // Padding is half the marker width on each side, so with a 20 dp marker the scale spans
        // the width minus 20 dp.
        Scale(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = state.marker.size.value.width / 2),
            minValue = state.minValue.toFloat(),
            maxValue = state.maxValue.toFloat(),
            state = state.scale,
            holder = scaleStyleHolder
        )
    }
}

@Composable
internal fun SliderContainer(
    modifier: Modifier,
    spaceBetweenSliderAndScale: Dp,
    scalePosition: VerticalPosition,
    scale: @Composable () -> Unit,
    slider: @Composable () -> Unit
){
    // With spacedBy the gap appears only between the two children, never before the first or after
    // the last.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spaceBetweenSliderAndScale),
        horizontalAlignment = Alignment.Start
    ) {
        // Порядок шкалы и слайдера зависит от положения шкалы
        when (scalePosition) {
            VerticalPosition.TOP -> {
                scale()
                slider()
            }
            VerticalPosition.BOTTOM -> {
                slider()
                scale()
            }
        }
    }
}

/** Рисует границу слайдера */
internal fun DrawScope.drawSliderBorder(styleHolder: SliderStyleHolder, height: Float) {
    val width = size.width
    // The corner radius equals the height, so a 24 px tall border gets 24 px radii.
    val corner = height
    // A Stroke is centred on the outline, so half its width falls outside the rectangle.
    val strokeWidth = styleHolder.borderStrokeWidth.toPx()
    drawRoundRect(
        color = styleHolder.borderColor,
        topLeft = Offset.Zero,
        size = Size(width = width, height = height),
        cornerRadius = CornerRadius(corner, corner),
        style = Stroke(strokeWidth)
    )
}
