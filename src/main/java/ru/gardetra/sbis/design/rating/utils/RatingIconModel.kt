package ru.gardetra.sbis.design.rating.utils

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель иконки (для звезд)
 */
internal class RatingIconModel(val icon: SabyFontIcon, val color: Int)
