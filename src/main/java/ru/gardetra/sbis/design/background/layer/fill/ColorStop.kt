package ru.gardetra.sbis.design.background.layer.fill

import android.os.Parcelable
import androidx.annotation.FloatRange
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Точка градиента.
 *
 * @param color цвет точки градиента.
 * @param position позиция точки градиента в диапазоне [0..1].
 */
@Parcelize
data class ColorStop(val color: SbisColor, @FloatRange(from = 0.0, to = 1.0) val position: Float) : Parcelable
