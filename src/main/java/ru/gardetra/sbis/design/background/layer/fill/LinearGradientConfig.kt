package ru.gardetra.sbis.design.background.layer.fill

import android.os.Parcelable
import androidx.annotation.FloatRange
import kotlinx.parcelize.Parcelize

/**
 * The angle range is only a lint annotation, so values outside 0..360 are not rejected here.
 */
@Parcelize
data class LinearGradientConfig(
    /** Угол начала линейного градиента в градусах. */
    @FloatRange(from = 0.0, to = 360.0)
    val angle: Float,
    /** Цвет точек градиента. */
    val colorStops: List<ColorStop>
) : Parcelable
