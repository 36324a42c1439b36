package ru.gardetra.sbis.design.theme.res

import androidx.annotation.ColorInt

/**
 * Создать [SbisColor] по значению цвета [color].
 */
fun createColor(@ColorInt color: Int): SbisColor = SbisColor.Int(color)

/**
 * Создать [SbisColor] по значению этого цвета.
 */
@JvmName("createColorExt")
fun @receiver:ColorInt Int.createColor(): SbisColor = SbisColor.Int(this)
