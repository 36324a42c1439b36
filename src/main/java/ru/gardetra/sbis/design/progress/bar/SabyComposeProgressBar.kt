/*
 * Renders a progress bar from a SabyProgressBarState. The public entry point forwards to a private
 * implementation. That implementation resolves the bar size, colors and info texts through the
 * Android context and screen density, optionally animates the progress value, and passes
 * everything to either the compact or the default layout composable. Values wrapped in remember
 * are recomputed only when the state field they are keyed on changes. The info texts are rebuilt
 * on every recomposition because they depend on progress. Two previews show each layout with the
 * same progress.
 */
package ru.gardetra.sbis.design.progress.bar

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import ru.gardetra.sbis.design.compose_extension.SbisPreviewTheme
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarLayout
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarSize
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarStyle
import ru.gardetra.sbis.design.progress.bar.api.compose.SabyProgressBarState
import ru.gardetra.sbis.design.progress.bar.internal.CompactLayoutProgressBar
import ru.gardetra.sbis.design.progress.bar.internal.DefaultLayoutProgressBar

/**
 * Composable реализация прогресс бара.
 *
 * @param state Параметры отображения и поведения ProgressBar.
 */
@Composable
fun SabyProgressBar(state: SabyProgressBarState) {
    // Only the default Modifier reaches the implementation, because the public function takes no
    // modifier.
    SabyProgressBarImpl(state = state)
}

@Composable
private fun SabyProgressBarImpl(
    state: SabyProgressBarState,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The holder is created once and is not keyed on context or density, so it keeps the values it
    // was first built with.
    val styleHolder = remember { ProgressBarStyleHolder(context, density) }
    // Keyed on size only: the dimension read from the context is converted from pixels to dp with
    // the current density.
    val barSize = remember(state.size) { with(density) { state.size.getDimen(context).toDp() } }
    // The color int from the style is wrapped into a Compose Color.
    val progressColor = remember(state.progressStyle) { state.progressStyle.color.getColor(context).let(::Color) }
    // When the track style has no color, null is passed on to the layout instead of a Color.
    val trackColor = remember(state.trackStyle) { state.trackStyle.color?.getColor(context)?.let(::Color) }
    // The texts are built from the target progress, not the animated value, so the text shows the
    // final number while the bar is still moving.
    val infoRight = state.layout.infoRight?.getInfoText(state.progress)
    val infoLeft = state.layout.infoLeft?.getInfoText(state.progress)
    val isCompactLayout = state.layout is ProgressBarLayout.Compact

    // The animation is requested on every composition, whether or not animation is enabled, so the
    // order of composable calls stays the same; the flag below only picks which value is drawn.
    val animatedProgress by animateIntAsState(targetValue = state.progress, animationSpec = styleHolder.progressAnimationSpec)
    val progress = if (state.isAnimateChangeValue) animatedProgress else state.progress

    // The compact layout receives no left text, so any infoLeft set on a Compact layout is not
    // shown.
    if (isCompactLayout) {
        CompactLayoutProgressBar(
            progress = progress,
            progressSize = barSize,
            progressColor = progressColor,
            trackColor = trackColor,
            infoRightText = infoRight,
            isVisiblePercent = state.layout.isVisiblePercent,
            styleHolder = styleHolder,
            modifier = modifier
        )
    } else {
        DefaultLayoutProgressBar(
            progress = progress,
            progressSize = barSize,
            progressColor = progressColor,
            trackColor = trackColor,
            infoRightText = infoRight,
            infoLeftText = infoLeft,
            isVisiblePercent = state.layout.isVisiblePercent,
            styleHolder = styleHolder,
            modifier = modifier
        )
    }
}

/**
 * At 160 dpi one dp equals one pixel, so the preview canvas is 320 by 480 dp.
 */
@Preview(showBackground = true, device = "spec:width=320px,height=480px,dpi=160")
@Composable
private fun CompactLayoutProgressBarPreview() {
    SbisPreviewTheme {
        SabyProgressBar(
            state = SabyProgressBarState(
                progress = 54,
                progressStyle = ProgressBarStyle.Primary,
                size = ProgressBarSize.M,
                layout = ProgressBarLayout.Compact(
                    isVisiblePercent = true,
                    infoRight = { "Party has started!" }
                )
            )
        )
    }
}

@Preview(showBackground = true, device = "spec:width=320px,height=480px,dpi=160")
@Composable
private fun DefaultLayoutProgressBarPreview() {
    SbisPreviewTheme {
        // The right text lambda receives the progress, so this preview shows "Progress 54%".
        SabyProgressBar(
            state = SabyProgressBarState(
                progress = 54,
                progressStyle = ProgressBarStyle.Primary,
                size = ProgressBarSize.M,
                layout = ProgressBarLayout.Default(
                    isVisiblePercent = true,
                    infoLeft = { "Party has started!" },
                    infoRight = { progress -> "Progress $progress%" }
                )
            )
        )
    }
}
