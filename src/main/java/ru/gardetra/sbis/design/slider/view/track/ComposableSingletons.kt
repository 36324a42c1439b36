/*
 * Holds six composable lambdas that each render Track over the value range 0f..100f with one fixed
 * set of arguments. Every lambda reads Context and Density from LocalContext and LocalDensity, so
 * it can only run inside a composition. It builds a new SliderStyleHolder from them before calling
 * Track. The lambdas differ only in the value, the interval list, and the boolean, integer and
 * TrackState arguments.
 */
package ru.gardetra.sbis.design.slider.view.track

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import ru.gardetra.sbis.design.slider.api.base.SliderInterval
import ru.gardetra.sbis.design.slider.api.base.TrackStyle
import ru.gardetra.sbis.design.slider.api.base.TrackThickness
import ru.gardetra.sbis.design.slider.api.compose.TrackState
import ru.gardetra.sbis.design.slider.view.SliderStyleHolder
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Набор превью трека с различными значениями, интервалами и стилями.
 */
internal object ComposableSingletons {
    /**
     * Single value 50 with the default TrackState, integer argument 10 and the last boolean true.
     */
    val lambda_1: @Composable () -> Unit = {
        val context: Context = LocalContext.current
        val density: Density = LocalDensity.current
        Track(Modifier, SliderStyleHolder(context, density), 0f..100f, TrackValue.Single(50f), true, listOf(), 10, true, TrackState())
    }
    /**
     * Same as lambda_1 except the last boolean is false and TrackState uses PRIMARY style with S
     * thickness.
     */
    val lambda_2: @Composable () -> Unit = {
        val context: Context = LocalContext.current
        val density: Density = LocalDensity.current
        Track(Modifier, SliderStyleHolder(context, density), 0f..100f, TrackValue.Single(50f), true, listOf(), 10, false, TrackState(TrackStyle.PRIMARY, TrackThickness.S))
    }
    /**
     * Range from 50 to 75 instead of a single value, with integer argument 0.
     */
    val lambda_3: @Composable () -> Unit = {
        val context: Context = LocalContext.current
        val density: Density = LocalDensity.current
        Track(Modifier, SliderStyleHolder(context, density), 0f..100f, TrackValue.Range(50f, 75f), true, listOf(), 0, false, TrackState())
    }
    /**
     * Single value 50 like lambda_1, but the boolean right after the value is false and the
     * integer is 0.
     */
    val lambda_4: @Composable () -> Unit = {
        val context: Context = LocalContext.current
        val density: Density = LocalDensity.current
        Track(Modifier, SliderStyleHolder(context, density), 0f..100f, TrackValue.Single(50f), false, listOf(), 0, false, TrackState())
    }
    /**
     * Two intervals, 20 to 40 and 60 to 80, each with its own colour, around a single value of 50.
     */
    val lambda_5: @Composable () -> Unit = {
        val intervals = listOf(SliderInterval(SbisColor.Int(-11751600), 20, 40), SliderInterval(SbisColor.Int(-26624), 60, 80))
        val context: Context = LocalContext.current
        val density: Density = LocalDensity.current
        Track(Modifier, SliderStyleHolder(context, density), 0f..100f, TrackValue.Single(50f), true, intervals, 0, false, TrackState())
    }
    /**
     * Same two intervals with a range of 50 to 90, whose end lies beyond the second interval's end
     * of 80.
     */
    val lambda_6: @Composable () -> Unit = {
        val intervals = listOf(SliderInterval(SbisColor.Int(-11751600), 20, 40), SliderInterval(SbisColor.Int(-26624), 60, 80))
        val context: Context = LocalContext.current
        val density: Density = LocalDensity.current
        Track(Modifier, SliderStyleHolder(context, density), 0f..100f, TrackValue.Range(50f, 90f), true, intervals, 0, false, TrackState())
    }
}
