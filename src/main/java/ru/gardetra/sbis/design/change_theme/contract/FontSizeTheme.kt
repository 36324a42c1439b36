/*
 * Pairs each font size family with its style resource; storage persists the ordinal, so entry
 * order matters.
 */
package ru.gardetra.sbis.design.change_theme.contract

import androidx.annotation.StyleRes

import ru.gardetra.sbis.design_theme.R

/**
 * Определение семейства размеров шрифтов.
 */
@Suppress("MemberVisibilityCanBePrivate")
enum class FontSizeTheme(@StyleRes val themeId: Int) {
    DEFAULT(R.style.FontSizeDefaultTheme),
    FEATURE(R.style.FontSizeFeatureTheme)
}
