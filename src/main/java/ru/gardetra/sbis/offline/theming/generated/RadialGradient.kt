package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Свойство для применения радиального градиента.
 */
@Keep
@Parcelize
data class RadialGradient(
    /** Цвета в градиенте. */
    var colorStops: ArrayList<ColorStop> = ArrayList()
) : Parcelable
