/*
 * Publishes the theme-picker provider as its only API feature and takes the app's theme manager as
 * an optional dependency. The dependency callback stores the provider in themeManagerProvider.
 * ChangeThemeFragment reads that field to choose between applying a theme at runtime and saving it
 * before recreating the activity.
 */
package ru.gardetra.sbis.design.change_theme

import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.design.change_theme.contract.ThemeManagerApi
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин смены темы: предоставляет экран выбора темы.
 */
object ChangeThemePlugin : BasePlugin<Unit>() {

    /** Менеджер тем приложения, применяющий выбранную тему; без него тема сохраняется и активность пересоздаётся. */
    internal var themeManagerProvider: FeatureProvider<ThemeManagerApi>? = null

    override val customizationOptions = Unit

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ThemeChangeFragmentProvider::class.java) { ThemeChangeFragmentProviderImpl }
    )

    /**
     * Because the dependency is optional, themeManagerProvider may stay null.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optional(ThemeManagerApi::class.java) { themeManagerProvider = it }
        .build()
}
