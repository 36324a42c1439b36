/*
 * Resolves each dependency by counting the candidate records. Single lookups go through
 * selectSingle, which returns a provider only when exactly one record exists, and set lookups
 * collect every record's provider. The required variants wrap the optional ones and turn a null
 * result into IllegalStateException. FlexibleFeatureResolver overrides the single lookups and
 * still passes selectSingle as their default.
 */
package ru.gardetra.sbis.plugin_manager.resolver

import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Default resolver: a single feature must have exactly one provider, a set takes every provider.
 * A required feature that can't be resolved so throws [IllegalStateException].
 */
open class SimpleFeatureResolver : FeatureResolver {

    /**
     * Zero candidates and two or more candidates both reach the throw. The message gives the count
     * and the providing plugin classes joined by ", ". For example, plugins A and B giving "2
     * registered plugins provide it: A, B".
     */
    override fun resolveRequiredSingle(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature> =
        selectSingle(interfaceClass, dependencyPlugin, pluginRecords)
            ?: throw IllegalStateException(
                "${dependencyPlugin.javaClass.name} requires ${interfaceClass.name}, " +
                    "but ${pluginRecords.size} registered plugins provide it: " +
                    pluginRecords.joinToString { it.plugin.javaClass.name }
            )

    /**
     * Returns null both when no plugin provides the feature and when several do, so the dependent
     * cannot tell these cases apart.
     */
    override fun resolveOptionalSingle(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature>? =
        selectSingle(interfaceClass, dependencyPlugin, pluginRecords)

    /**
     * Built on resolveOptionalMulti, whose only null result is an empty candidate set, so only
     * that case throws.
     */
    override fun resolveRequiredMulti(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): Set<FeatureProvider<out Feature>> =
        resolveOptionalMulti(interfaceClass, dependencyPlugin, pluginRecords)
            ?: throw IllegalStateException(
                "${dependencyPlugin.javaClass.name} requires ${interfaceClass.name}, but no registered plugin provides it"
            )

    /**
     * A LinkedHashSet keeps the providers in the records' iteration order. An empty result becomes
     * null rather than an empty set.
     */
    override fun resolveOptionalMulti(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): Set<FeatureProvider<out Feature>>? =
        pluginRecords.mapTo(LinkedHashSet()) { it.provider }.takeIf { it.isNotEmpty() }

    /**
     * @return the provider of the only record, or null when there are none or several.
     */
    @Suppress("UNUSED_PARAMETER")
    protected fun selectSingle(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature>? =
        pluginRecords.singleOrNull()?.provider
}
