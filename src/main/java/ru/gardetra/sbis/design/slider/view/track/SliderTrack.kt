/*
 * Draws a slider track on a Compose Canvas as layers: a full-width inactive bar, an active segment
 * for a single value or a range, coloured interval bands, then tick dots. Track picks colours by
 * the enabled flag, builds tick fractions and sets the canvas height, and its draw lambda then
 * calls drawTrack, drawIntervals and drawTicks in that order, so each layer paints over the one
 * before. Every horizontal position comes from calcFraction, which maps a value in valueRange to
 * [0, 1] and is then scaled by the canvas width.
 */
package ru.gardetra.sbis.design.slider.view.track

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import ru.gardetra.sbis.design.R.color
import ru.gardetra.sbis.design.compose_extension.SbisPreviewTheme
import ru.gardetra.sbis.design.slider.api.base.SliderInterval
import ru.gardetra.sbis.design.slider.api.base.TrackThickness
import ru.gardetra.sbis.design.slider.api.compose.TrackState
import ru.gardetra.sbis.design.slider.view.SliderStyleHolder
import ru.gardetra.sbis.design.slider.view.track.TrackValue.Range
import ru.gardetra.sbis.design.slider.view.track.TrackValue.Single
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Values and interval bounds are clamped into valueRange before drawing, so out-of-range input
 * pins to an end of the track rather than drawing past it.
 */
@Composable
internal fun Track(
    modifier: Modifier = Modifier,
    styleHolder: SliderStyleHolder,
    valueRange: ClosedFloatingPointRange<Float>,
    value: TrackValue,
    enabled: Boolean,
    intervals: List<SliderInterval>,
    steps: Int,
    isTicksVisible: Boolean,
    trackState: TrackState,
) {
    val context = LocalContext.current
    // The style holder is rebuilt only when the context or trackState changes, not on every
    // recomposition caused by a value change.
    val trackStyle: TrackStyleHolder = remember(context, trackState) {
        TrackStyleHolder(context, trackState)
    }

    // When disabled, all three colours come from styleHolder.sliderColors; when enabled, only the
    // active track colour comes from the trackState-based style.
    val activeTrackColor: Color =
        if (enabled) trackStyle.trackActiveColor else styleHolder.sliderColors.disabledActiveTrackColor
    val inactiveTrackColor: Color =
        if (enabled) styleHolder.sliderColors.inactiveTrackColor else styleHolder.sliderColors.disabledInactiveTrackColor
    val activeTickColor: Color =
        if (enabled) styleHolder.sliderColors.activeTickColor else styleHolder.sliderColors.disabledActiveTickColor
    // Ticks need both a positive step count and the visibility flag; steps = 3 gives 0, 0.25, 0.5,
    // 0.75, 1.
    val ticksInRange: FloatArray = if (steps > 0 && isTicksVisible) {
        stepsToTickFractions(steps)
    } else {
        floatArrayOf()
    }

    // With ticks shown, the canvas grows to the larger of track thickness and dot size so the dots
    // fit vertically; the bars stay centred inside it.
    val height: Dp = if (ticksInRange.isNotEmpty()) {
        maxOf(trackStyle.trackThickness, styleHolder.dotTrackSize)
    } else {
        trackStyle.trackThickness
    }

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
    ) {
        // Interval bands are drawn at this trackState thickness, and the drawTrack calls below
        // convert the same thickness, while the canvas height above comes from
        // trackStyle.trackThickness.
        val customTrackThicknessPx: Float = trackState.thickness.value.toPx()

        when (value) {
            is TrackValue.Range -> {
                val rangeStart = valueRange.start
                val rangeEnd = valueRange.endInclusive
                // Both ends are clamped separately; with range 0..100, Range(-10, 40) is drawn as
                // 0..40.
                val valueStart = value.start.coerceIn(rangeStart, rangeEnd)
                val valueEnd = value.end.coerceIn(rangeStart, rangeEnd)
                drawTrack(
                    activeRangeStart = calcFraction(rangeStart, rangeEnd, valueStart),
                    activeRangeEnd = calcFraction(rangeStart, rangeEnd, valueEnd),
                    inactiveTrackColor = inactiveTrackColor,
                    activeTrackColor = activeTrackColor,
                    trackHeight = trackState.thickness.value.toPx(),
                    trackCapRadius = styleHolder.trackCapRadius,
                )
            }

            is TrackValue.Single -> {
                val rangeStart = valueRange.start
                val rangeEnd = valueRange.endInclusive
                // A single value always starts the active segment at the left edge; with range
                // 0..100, value 25 and a 300 px canvas, the active bar spans 0 to 75 px.
                val endCapped = value.value.coerceIn(rangeStart, rangeEnd)
                drawTrack(
                    activeRangeStart = 0f,
                    activeRangeEnd = calcFraction(rangeStart, rangeEnd, endCapped),
                    inactiveTrackColor = inactiveTrackColor,
                    activeTrackColor = activeTrackColor,
                    trackHeight = trackState.thickness.value.toPx(),
                    trackCapRadius = styleHolder.trackCapRadius,
                )
            }
        }
        // Drawn after the track so that interval colours cover the bar.
        drawIntervals(
            intervals = intervals,
            context = context,
            range = valueRange,
            trackHeight = customTrackThicknessPx,
            styleHolder = styleHolder,
        )
        // Drawn last so the dots sit above both the track and the intervals.
        drawTicks(
            tickFractions = ticksInRange,
            activeTickColor = activeTickColor,
            tickSize = styleHolder.dotTrackSize.toPx(),
            shadowParams = styleHolder.tickShadowParams
        )
    }
}

/**
 * The inactive bar is painted over the full width first, and the active bar then overlays it from
 * activeRangeStart * width to activeRangeEnd * width; both share the same vertical band and corner
 * radius.
 */
private fun DrawScope.drawTrack(
    activeRangeStart: Float,
    activeRangeEnd: Float,
    inactiveTrackColor: Color,
    activeTrackColor: Color,
    trackHeight: Float,
    trackCapRadius: Float,
) {
    val centerY = center.y
    // Centres the bar vertically; an 8 px canvas with a 4 px track gives a top of 2 px.
    val yOffset = centerY - trackHeight / 2
    drawRoundRect(
        color = inactiveTrackColor,
        topLeft = Offset(x = 0f, y = yOffset),
        size = Size(size.width, trackHeight),
        cornerRadius = CornerRadius(trackCapRadius, trackCapRadius)
    )

    drawRoundRect(
        color = activeTrackColor,
        topLeft = Offset(x = size.width * activeRangeStart, y = yOffset),
        size = Size(size.width * activeRangeEnd - size.width * activeRangeStart, trackHeight),
        cornerRadius = CornerRadius(trackCapRadius, trackCapRadius)
    )
}

/**
 * Draws one circle per fraction at x = width * fraction, centred vertically, with diameter
 * tickSize; fractions 0 and 1 put the dot centre on the canvas edge, so half of those dots lie
 * outside it.
 */
private fun DrawScope.drawTicks(
    tickFractions: FloatArray,
    activeTickColor: Color,
    tickSize: Float,
    shadowParams: SliderStyleHolder.TickShadowParams,
) {
    tickFractions.forEach { position ->
        val tickOffset = size.width * position
        // A new Paint is built for each tick so each circle gets the colour and shadow layer set
        // below.
        drawIntoCanvas { canvas ->
            val paint = Paint().apply {
                color = activeTickColor
                // The shadow goes through the Android framework Paint, because the Compose Paint
                // wrapper has no shadow setting of its own.
                asFrameworkPaint().setShadowLayer(
                    shadowParams.radius,
                    shadowParams.dX,
                    shadowParams.dY,
                    shadowParams.color
                )
            }
            canvas.drawCircle(
                center = Offset(
                    x = tickOffset,
                    y = center.y
                ),
                radius = tickSize / 2,
                paint = paint
            )
        }
    }
}

/** Evenly spaced tick positions in [0, 1], both ends included. */
private fun stepsToTickFractions(steps: Int): FloatArray = if (steps == 0) {
    floatArrayOf()
} else {
    // steps interior ticks plus both ends: steps = 1 gives 0, 0.5, 1.
    FloatArray(steps + 2) { it.toFloat() / (steps + 1) }
}

/**
 * Each interval's integer bounds become floats, are clamped into the range and are mapped to
 * fractions; the colour is resolved through the context on every draw.
 */
private fun DrawScope.drawIntervals(
    intervals: List<SliderInterval>,
    context: Context,
    range: ClosedFloatingPointRange<Float>,
    trackHeight: Float,
    styleHolder: SliderStyleHolder,
) {
    intervals.forEach { interval: SliderInterval ->
        val color = interval.color.getColor(context)
        val rangeStart = range.start
        val rangeEnd = range.endInclusive
        val valueStart = interval.start.toFloat().coerceIn(rangeStart, rangeEnd)
        val valueEnd = interval.end.toFloat().coerceIn(rangeStart, rangeEnd)

        val fractionStart = calcFraction(rangeStart, rangeEnd, valueStart)
        val fractionEnd = calcFraction(rangeStart, rangeEnd, valueEnd)

        val activeRangeStart = size.width * fractionStart
        val activeRangeEnd = size.width * fractionEnd

        val yOffset = center.y - trackHeight / 2
        // Empty, reversed and fully out-of-range intervals are skipped, since the last kind clamps
        // both ends to the same bound; with range 0..100, interval 60..100 on 300 px fills 180 to
        // 300 px.
        if (fractionStart < fractionEnd) {
            drawRoundRect(
                color = Color(color),
                topLeft = Offset(x = activeRangeStart, y = yOffset),
                size = Size(width = activeRangeEnd - activeRangeStart, height = trackHeight),
                cornerRadius = CornerRadius(styleHolder.trackCapRadius, styleHolder.trackCapRadius)
            )
        }
    }
}

/** Position of [pos] within the range as a fraction clamped to [0, 1]; an empty range gives 0. */
private fun calcFraction(rangeStart: Float, rangeEnd: Float, pos: Float): Float {
    // With range 0..100, pos 25 gives 0.25, and pos 150 gives 1.5, which the final clamp turns
    // into 1.
    val rangeLength = rangeEnd - rangeStart
    val clamped = when {
        rangeLength == 0f -> 0f
        else -> (pos - rangeStart) / rangeLength
    }
    return clamped.coerceIn(0f, 1f)
}

/**
 * Every preview uses valueRange 0f..0f, so calcFraction returns 0 for every value: the active
 * segment has zero width and only the inactive bar shows.
 */
@Preview(widthDp = 300)
@Composable
private fun TrackPreview() {
    SbisPreviewTheme {
        Track(
            styleHolder = SliderStyleHolder(LocalContext.current, LocalDensity.current),
            enabled = true,
            valueRange = 0f..0f,
            value = Single(0f),
            intervals = emptyList(),
            isTicksVisible = false,
            trackState = TrackState(),
            steps = 0,
        )
    }
}

/**
 * Same as the first preview but disabled, so all colours come from the disabled entries of
 * sliderColors.
 */
@Preview(widthDp = 300)
@Composable
private fun TrackDisabledPreview() {
    SbisPreviewTheme {
        Track(
            styleHolder = SliderStyleHolder(LocalContext.current, LocalDensity.current),
            enabled = false,
            valueRange = 0f..0f,
            value = Single(0f),
            intervals = emptyList(),
            isTicksVisible = false,
            trackState = TrackState(),
            steps = 0,
        )
    }
}

/**
 * With the empty 0f..0f range, both intervals clamp to 0..0, fail the start-before-end check in
 * drawIntervals and are not drawn.
 */
@Preview(widthDp = 300)
@Composable
private fun TrackWithIntervalsPreview() {
    SbisPreviewTheme {
        Track(
            styleHolder = SliderStyleHolder(LocalContext.current, LocalDensity.current),
            enabled = true,
            valueRange = 0f..0f,
            value = Single(0f),
            intervals = listOf(
                SliderInterval(
                    start = 0,
                    end = 40,
                    color = SbisColor.NotSpecified,
                ),
                SliderInterval(
                    start = 60,
                    end = 100,
                    color = SbisColor.Res(color.palette_color_green9),
                ),
            ),
            isTicksVisible = false,
            trackState = TrackState(),
            steps = 0,
        )
    }
}

/**
 * A Range value goes through the branch that clamps both ends, but with the empty range it still
 * collapses to zero width.
 */
@Preview(widthDp = 300)
@Composable
private fun RangeTrackPreview() {
    SbisPreviewTheme {
        Track(
            styleHolder = SliderStyleHolder(LocalContext.current, LocalDensity.current),
            enabled = true,
            valueRange = 0f..0f,
            value = Range(start = 0f, end = 0f),
            intervals = emptyList(),
            isTicksVisible = false,
            trackState = TrackState(),
            steps = 0,
        )
    }
}

/**
 * Combines the Range branch with intervals; under the 0f..0f range neither the active segment nor
 * the bands show.
 */
@Preview(widthDp = 300)
@Composable
private fun RangeTrackWithIntervalsPreview() {
    SbisPreviewTheme {
        Track(
            styleHolder = SliderStyleHolder(LocalContext.current, LocalDensity.current),
            enabled = true,
            valueRange = 0f..0f,
            value = Range(start = 0f, end = 0f),
            intervals = listOf(
                SliderInterval(
                    start = 0,
                    end = 40,
                    color = SbisColor.NotSpecified,
                ),
                SliderInterval(
                    start = 60,
                    end = 100,
                    color = SbisColor.Res(color.palette_color_green9),
                ),
            ),
            isTicksVisible = false,
            trackState = TrackState(),
            steps = 0,
        )
    }
}


/**
 * TrackThickness.M feeds both the TrackStyleHolder that sets the canvas height and the thickness
 * used to draw the bars.
 */
@Preview(widthDp = 300)
@Composable
private fun ThickTrackPreview() {
    SbisPreviewTheme {
        Track(
            styleHolder = SliderStyleHolder(LocalContext.current, LocalDensity.current),
            enabled = true,
            valueRange = 0f..0f,
            value = Single(0f),
            intervals = emptyList(),
            isTicksVisible = false,
            trackState = TrackState(thickness = TrackThickness.M),
            steps = 0,
        )
    }
}
