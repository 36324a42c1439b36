/*
 * Registers the navigation menu as a plugin that publishes no features and declares no
 * dependencies. Its only contribution is one options object that callers can change.
 */
package ru.gardetra.sbis.design.navigation

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.Dependency

/**
 * Плагин меню навигации.
 */
object NavigationPlugin : BasePlugin<NavigationPlugin.CustomizationOptions>() {

    /**
     * The set is empty, so other plugins can get no feature from this one.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder().build()

    /**
     * This single instance is created once and shared, so a change made through it is seen by
     * every reader.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Настройки меню навигации.
     *
     * @property areNavigationItemsExpandedByDefault развёрнуты ли по умолчанию разделы с вложенными разделами.
     */
    class CustomizationOptions internal constructor() {
        // Defaults to true, so sections with nested sections start expanded unless a caller sets
        // this to false.
        var areNavigationItemsExpandedByDefault: Boolean = true
    }
}
