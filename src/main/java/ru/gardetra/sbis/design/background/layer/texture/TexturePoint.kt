package ru.gardetra.sbis.design.background.layer.texture

import android.os.Parcelable
import androidx.annotation.FloatRange
import kotlinx.parcelize.Parcelize

/**
 * Точка фокуса текстуры: доля свободного места по каждой оси, отводимая слева ([x]) и сверху ([y]).
 * `0` прижимает текстуру к началу оси, `1` - к концу, `0.5` - центрирует.
 */
@Parcelize
data class TexturePoint(
    @FloatRange(from = 0.0, to = 1.0)
    val x: Float,
    @FloatRange(from = 0.0, to = 1.0)
    val y: Float
) : Parcelable {

    companion object {

        /** Точка фокуса в центре. */
        fun center() = TexturePoint(0.5f, 0.5f)
    }
}
