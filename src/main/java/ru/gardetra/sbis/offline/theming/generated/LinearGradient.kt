package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Свойство для применения линейного градиента.
 */
@Keep
@Parcelize
data class LinearGradient(
    /** Угол наклона. */
    var angle: Double = 0.0,
    /** Цвета в градиенте. */
    var colorStops: ArrayList<ColorStop> = ArrayList()
) : Parcelable
