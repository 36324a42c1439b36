package ru.gardetra.sbis.design.change_theme.contract

import androidx.annotation.StyleRes

/**
 * Активность со своей темой: после стилей темы приложения к ней применяется [themeRes].
 */
interface SelfThemedActivity {

    /** Стиль активности, применяемый поверх темы приложения. */
    @get:StyleRes
    val themeRes: Int
}
