package ru.gardetra.sbis.scanner.generated

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Класс координат
 *
 * @property x координата по оси X
 * @property y координата по оси Y
 */
@Keep
@Parcelize
data class CornerCoordinates(
    var x: Float = 0.0f,
    var y: Float = 0.0f,
) : Parcelable
