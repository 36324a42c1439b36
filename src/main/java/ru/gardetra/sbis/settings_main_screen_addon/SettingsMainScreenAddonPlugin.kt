/*
 * Registers a plugin that offers no features and asks the plugin framework for two optional
 * features. When the framework supplies one, the matching callback stores its provider in a field.
 * A field stays null if its feature is absent. `createAddon` reads
 * `signaturesTotalCounterProvider` when it builds the default settings item.
 */
package ru.gardetra.sbis.settings_main_screen_addon

import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsActivityProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для аддона настроек в главном меню.
 */
object SettingsMainScreenAddonPlugin : BasePlugin<Unit>() {

    internal var signaturesTotalCounterProvider: FeatureProvider<SignaturesCounterProvider.Total>? = null

    internal var notificationSettingsActivityProvider: FeatureProvider<NotificationSettingsActivityProvider>? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf()

    /**
     * `lazy` defers building the dependency description until the framework first reads it. The
     * callbacks run only when a provider is resolved.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .optional(SignaturesCounterProvider.Total::class.java) {
                signaturesTotalCounterProvider = it
            }
            .optional(NotificationSettingsActivityProvider::class.java) {
                notificationSettingsActivityProvider = it
            }
            .build()
    }

    override val customizationOptions: Unit = Unit
}
