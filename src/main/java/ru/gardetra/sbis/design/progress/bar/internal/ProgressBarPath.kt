/*
 * Draws a horizontal progress bar as rounded shapes on a Canvas. The 0–100 progress becomes a 0–1
 * fraction, which is also exposed as accessibility range info. The optional track is drawn first,
 * from that fraction to the right edge. The indicator is then drawn from the left edge to the
 * fraction. Both use one remembered Path, which drawLinearIndicator fills and then rewinds.
 */
package ru.gardetra.sbis.design.progress.bar.internal

import androidx.annotation.IntRange
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics

/**
 * Линия для отображения прогресса.
 *
 * @param progress      состояние прогрессбара
 * @param progressColor цвет индикатора прогресса
 * @param trackColor    цвет трека, если нужно его отобразить; если установлено значение null, трек не будет отображаться
 * @param modifier      модификатор компонента
 */
@Composable
internal fun ProgressBarPath(
    @IntRange(from = 0, to = 100) progress: Int,
    progressColor: Color,
    trackColor: Color?,
    modifier: Modifier = Modifier,
) {
    val percentRange = 0f..1f
    // Out-of-range input is clamped, e.g. 150 becomes 1f and -5 becomes 0f.
    val progressState = (progress.toFloat() / 100f).coerceIn(percentRange)
    // remember keeps one Path across recompositions rather than allocating a new one each time.
    val progressPath = remember { Path() }
    Canvas(
        modifier = modifier.semantics(mergeDescendants = true) {
            progressBarRangeInfo = ProgressBarRangeInfo(progressState, percentRange)
        }
    ) {
        // At full progress the track would have zero width, so it is skipped.
        if (progressState < 1f && trackColor != null) {
            drawProgressTrack(
                startFraction = progressState,
                color = trackColor,
                path = progressPath
            )
        }
        drawProgressIndicator(
            endFraction = progressState,
            color = progressColor,
            path = progressPath
        )
    }
}

/**
 * The right end is always rounded; the left end is rounded only when progress is zero, otherwise
 * it meets the indicator flat.
 */
private fun DrawScope.drawProgressTrack(startFraction: Float, color: Color, path: Path) {
    drawLinearIndicator(
        startFraction = startFraction,
        endFraction = 1f,
        color = color,
        path = path,
        hasLeftCorner = startFraction == 0f,
        hasRightCorner = true
    )
}

/**
 * The left end is always rounded; the right end is rounded only at full progress, otherwise it
 * meets the track flat.
 */
private fun DrawScope.drawProgressIndicator(endFraction: Float, color: Color, path: Path) {
    drawLinearIndicator(
        startFraction = 0f,
        endFraction = endFraction,
        color = color,
        path = path,
        hasLeftCorner = true,
        hasRightCorner = endFraction == 1f
    )
}

private fun DrawScope.drawLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    path: Path,
    hasLeftCorner: Boolean,
    hasRightCorner: Boolean
) {
    val width = size.width
    val height = size.height
    // Fractions map to pixels, e.g. 0.25 over width 200 puts the edge at x = 50.
    val barStart = startFraction * width
    val barEnd = endFraction * width
    // A radius of half the height makes the ends semicircular, e.g. height 8 gives radius 4.
    val depth = height / 2
    val leftRoundCorner = if (hasLeftCorner) CornerRadius(depth, depth) else CornerRadius.Zero
    val rightRoundCorner = if (hasRightCorner) CornerRadius(depth, depth) else CornerRadius.Zero
    path.addRoundRect(
        RoundRect(
            left = barStart,
            top = 0f,
            right = barEnd,
            bottom = height,
            topLeftCornerRadius = leftRoundCorner,
            topRightCornerRadius = rightRoundCorner,
            bottomRightCornerRadius = rightRoundCorner,
            bottomLeftCornerRadius = leftRoundCorner
        )
    )
    drawPath(path, color)
    // Clears the shape so the next call on the shared path starts empty instead of redrawing this
    // one.
    path.rewind()
}
