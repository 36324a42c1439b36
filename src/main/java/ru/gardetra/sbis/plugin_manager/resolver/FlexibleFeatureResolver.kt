package ru.gardetra.sbis.plugin_manager.resolver

import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Resolver whose single lookups are chosen by the given functions. Each function also gets the
 * default choice of [SimpleFeatureResolver] (the only provider, or null). Set lookups are those of
 * [SimpleFeatureResolver].
 *
 * @param requiredSingleProvider chooses the provider of a required feature.
 * @param optionalSingleProvider chooses the provider of an optional feature, or null.
 */
class FlexibleFeatureResolver(
    private val requiredSingleProvider: (
        Class<out Feature>,
        Plugin<*>,
        Set<PluginManager.Record<out Feature>>,
        (Class<out Feature>, Plugin<*>, Set<PluginManager.Record<out Feature>>) -> FeatureProvider<out Feature>?
    ) -> FeatureProvider<out Feature>,
    private val optionalSingleProvider: (
        Class<out Feature>,
        Plugin<*>,
        Set<PluginManager.Record<out Feature>>,
        (Class<out Feature>, Plugin<*>, Set<PluginManager.Record<out Feature>>) -> FeatureProvider<out Feature>?
    ) -> FeatureProvider<out Feature>?
) : SimpleFeatureResolver() {

    override fun resolveRequiredSingle(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature> =
        requiredSingleProvider(interfaceClass, dependencyPlugin, pluginRecords, ::selectSingle)

    override fun resolveOptionalSingle(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature>? =
        optionalSingleProvider(interfaceClass, dependencyPlugin, pluginRecords, ::selectSingle)
}
