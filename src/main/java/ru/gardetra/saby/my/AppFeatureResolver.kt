/*
 * Decides which provider a dependent plugin gets for a feature interface by forwarding all four
 * resolve calls to one FlexibleFeatureResolver. Only the single-provider cases are customised
 * here. Both route through selectFeatureProvider, and the required case insists on a non-null
 * result. Multi-provider lookups get no lambdas in this object.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_manager.resolver.FlexibleFeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Резолвер фич плагин менеджера для компонентов из зависимых модулей.
 */
object AppFeatureResolver : FeatureResolver {

    /**
     * The lambdas receive (class, dependency, records, default) and reorder them to match
     * selectFeatureProvider's parameter order. In the required case, !! turns a null selection
     * into a NullPointerException instead of returning nothing.
     */
    private val delegate = FlexibleFeatureResolver(
        requiredSingleProvider = { clazz, dependency, interfaceRecords, defaultProvider ->
            selectFeatureProvider(interfaceRecords, dependency, clazz, defaultProvider)!!
        },
        optionalSingleProvider = { clazz, dependency, interfaceRecords, defaultProvider ->
            selectFeatureProvider(interfaceRecords, dependency, clazz, defaultProvider)
        }
    )

    /**
     * May return null when the selection yields no provider.
     */
    override fun resolveOptionalSingle(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature>? {
        return delegate.resolveOptionalSingle(interfaceClass, dependencyPlugin, pluginRecords)
    }

    override fun resolveRequiredSingle(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): FeatureProvider<out Feature> {
        return delegate.resolveRequiredSingle(interfaceClass, dependencyPlugin, pluginRecords)
    }

    /**
     * Multi lookups are forwarded with the same arguments. The result is a set of providers, or
     * null in the optional case.
     */
    override fun resolveOptionalMulti(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): Set<FeatureProvider<out Feature>>? {
        return delegate.resolveOptionalMulti(interfaceClass, dependencyPlugin, pluginRecords)
    }

    override fun resolveRequiredMulti(
        interfaceClass: Class<out Feature>,
        dependencyPlugin: Plugin<*>,
        pluginRecords: Set<PluginManager.Record<out Feature>>
    ): Set<FeatureProvider<out Feature>> {
        return delegate.resolveRequiredMulti(interfaceClass, dependencyPlugin, pluginRecords)
    }
}
