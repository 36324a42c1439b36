/*
 * Registers the maps module with the plugin framework. It exposes the static snapshot API,
 * declares NetworkUtils as required and MapInitializerPluginFeature as optional, and after
 * initialization may prewarm the snapshot component.
 */
package ru.gardetra.sbis.saby_maps

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SabyMapStaticSnapshotApi
import ru.gardetra.sbis.saby_maps.impl.snapshot.SabyMapSnapshotComponent
import ru.gardetra.sbis.saby_maps.impl.snapshot.SabyMapStaticSnapshotApiImpl
import ru.gardetra.sbis.saby_maps.plugins.MapInitializerPluginFeature

/**
 * [BasePlugin] для upper-layer.
 */
object SabyMapPlugin : BasePlugin<SabyMapPlugin.CustomizationOptions>() {

    /**
     * Set by the require callback in dependency; because it is lateinit, reading it before that
     * callback runs throws.
     */
    internal lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>

    /**
     * Stays null when the optional callback never supplies a provider, so readers must handle
     * null.
     */
    internal var mapInitializerPluginProvider: FeatureProvider<MapInitializerPluginFeature>? = null

    /**
     * This lambda creates the snapshot API implementation from the plugin's application.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SabyMapStaticSnapshotApi::class.java) { SabyMapStaticSnapshotApiImpl(application) },
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(NetworkUtils::class.java) { networkUtilsProvider = it }
        .optional(MapInitializerPluginFeature::class.java) { mapInitializerPluginProvider = it }
        .build()

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Prewarming runs only if autoPrewarmSnapshot was set to true; its default is false.
     */
    override fun doAfterInitialize() {
        if (customizationOptions.autoPrewarmSnapshot) {
            SabyMapSnapshotComponent.prewarm(application)
        }
    }

    /**
     * Опции кастомизации.
     */
    class CustomizationOptions(
        /**
         * Отключить отображение карт/снимка на устройствах с x86(_64) архитектурой.
         * По умолчанию true
         */
        var disableForX86Emulator: Boolean = true,
        /**
         * Опция для включения автоматического прогрева снимка карт после инициализации плагина [SabyMapPlugin].
         *
         * По умолчанию false.
         */
        var autoPrewarmSnapshot: Boolean = false
    )
}
