/*
 * Declares a plugin singleton that offers no features of its own, holds addon customization
 * options, and requires a calendar fragment provider. The provider reaches the lateinit field only
 * through the require callback, so reading the field before that callback runs throws.
 */
package ru.gardetra.sbis.calendar_main_screen_addon

import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин аддона календаря в главном окне.
 */
object CalendarMainScreenAddonPlugin : BasePlugin<CalendarMainScreenAddonPlugin.CustomizationOptions>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * A single shared instance: createAddon reads its flag when the addon is built, so it must be
     * changed before that call.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Read by createAddon's fragment lambda whenever the addon requests a calendar fragment.
     */
    internal lateinit var calendarMainFragmentProvider: FeatureProvider<CalendarMainFragmentProvider>

    /**
     * Lazy, so the builder runs only once, on first access.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CalendarMainFragmentProvider::class.java) { calendarMainFragmentProvider = it }
            .build()
    }

    /**
     * Класс для кастомизации посредством плагина.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    class CustomizationOptions {

        /**
         * Признак доступности контента активности, передаётся в аддон календаря.
         */
        var activityContentAvailable: Boolean = true
    }
}
