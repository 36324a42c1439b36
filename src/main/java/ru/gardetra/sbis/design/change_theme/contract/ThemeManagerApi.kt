package ru.gardetra.sbis.design.change_theme.contract

import android.app.Activity

import ru.gardetra.sbis.design.change_theme.resources.ThemeResourcesTransformer
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API для управления темой.
 */
interface ThemeManagerApi : Feature {

    /**
     * Возвращает список всех доступных тем.
     */
    val appThemes: List<Theme>

    /**
     * Трансформер ресурсов темы.
     */
    val resourcesTransformer: ThemeResourcesTransformer

    /**
     * Возвращает текущую тему.
     */
    fun getCurrentTheme(): Theme

    /**
     * Применение темы.
     */
    fun applyRuntimeTheme(activity: Activity, theme: Theme)
}
