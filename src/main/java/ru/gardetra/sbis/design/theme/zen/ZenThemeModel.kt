package ru.gardetra.sbis.design.theme.zen

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Модель Zen-темы.
 *
 * @property elementsColors цвета элементов, отображаемых поверх фона темы.
 * @property dominantColor доминирующий цвет (цвет фона).
 * @property complimentaryColor комплементарный к [dominantColor] цвет.
 */
@Parcelize
data class ZenThemeModel(
    val elementsColors: ZenThemeElementsColors,
    @ColorInt val dominantColor: Int,
    @ColorInt val complimentaryColor: Int
) : Parcelable
