package ru.gardetra.sbis.design.utils

import android.os.Bundle
import androidx.annotation.StyleRes

/**
 * Ключ темы компонента в аргументах фрагмента.
 */
internal const val THEME_RES_ARG_KEY = "SBIS_THEME_RES"

/**
 * Записать в аргументы фрагмента тему компонента [themeRes], её применяет [ThemeContextBuilder].
 */
fun Bundle.setThemeRes(@StyleRes themeRes: Int) = putInt(THEME_RES_ARG_KEY, themeRes)
