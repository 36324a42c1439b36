package ru.gardetra.sbis.plugin_manager.resolver

import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Chooses the providers that a plugin receives for each of its dependencies.
 *
 * Every method gets the feature type [interfaceClass], the dependent plugin and the records of the
 * plugins that provide that type (an empty set when none does).
 */
interface FeatureResolver {

    /**
     * @return the single provider of a required feature; throws when there is none to choose.
     */
    fun resolveRequiredSingle(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature>

    /**
     * @return the single provider of an optional feature, or null.
     */
    fun resolveOptionalSingle(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature>?

    /**
     * @return all providers of a required feature; throws when there are none.
     */
    fun resolveRequiredMulti(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): Set<FeatureProvider<out Feature>>

    /**
     * @return all providers of an optional feature, or null when there are none.
     */
    fun resolveOptionalMulti(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): Set<FeatureProvider<out Feature>>?
}
