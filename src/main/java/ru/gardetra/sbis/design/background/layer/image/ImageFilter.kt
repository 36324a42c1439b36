package ru.gardetra.sbis.design.background.layer.image

import android.os.Parcelable

import androidx.annotation.FloatRange
import androidx.annotation.IntRange

import kotlinx.parcelize.Parcelize

/**
 * Фильтры для изображения.
 *
 * @property opacity         Уровень прозрачности изображения. Значение от 0 до 1.
 * @property blur            Радиус размытия изображения. Чем больше радиус, тем сильнее размытие.
 * @property contrast        Уровень контраста изображения. Значение от 0 до 2.
 * @property hueRotate       Уровень поворота оттенка изображения. Значение от -50 до 50.
 * @property saturate        Уровень насыщенности изображения. Значение от 0 до 2.
 */
@Parcelize
data class ImageFilter(
    @FloatRange(from = 0.0, to = 1.0)
    val opacity: Float = 1.0f,
    @IntRange(from = 0, to = 25)
    val blur: Int = 0,
    @FloatRange(from = 0.0, to = 2.0)
    val contrast: Float = 1.0f,
    @FloatRange(from = -50.0, to = 50.0)
    val hueRotate: Float = 0.0f,
    @FloatRange(from = 0.0, to = 2.0)
    val saturate: Float = 1.0f,
) : Parcelable
