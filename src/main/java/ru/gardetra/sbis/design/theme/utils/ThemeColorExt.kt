package ru.gardetra.sbis.design.theme.utils

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Получить цвет из атрибута темы [attr] контекста.
 */
@ColorInt
fun Context.getThemeColorInt(@AttrRes attr: Int): Int = getThemeColorInt(this, attr)
