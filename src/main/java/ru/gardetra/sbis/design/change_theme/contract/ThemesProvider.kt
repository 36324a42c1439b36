package ru.gardetra.sbis.design.change_theme.contract

import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик тем приложения.
 */
interface ThemesProvider : Feature {

    /** Доступные темы приложения. */
    val themes: List<Theme>
}
