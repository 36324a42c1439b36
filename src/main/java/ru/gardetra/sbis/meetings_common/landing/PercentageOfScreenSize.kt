package ru.gardetra.sbis.meetings_common.landing

import androidx.annotation.FloatRange

import kotlinx.parcelize.Parcelize

/**
 * Размер в рамках от 0 до 1 экрана.
 *
 * @property percentHeight Высота в долях от экрана.
 */
@Parcelize
data class PercentageOfScreenSize(
    @FloatRange(
        from = 0.0,
        to = 1.0
    ) val percentHeight: Float = 0.25f
) : BannerSize()
