package ru.gardetra.sbis.design.change_theme.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана выбора темы.
 */
interface ThemeChangeFragmentProvider : Feature {

    /**
     * Экран выбора из тем [themes]; [defaultTheme] - тема, если выбранной ещё нет.
     */
    fun get(themes: List<Theme>, defaultTheme: Theme): Fragment
}
