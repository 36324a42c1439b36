/*
 * Lets a plugin factory request other plugins by type. createProvider records an unbound reference
 * and returns it, and the composite factory binds each recorded reference once all plugins are
 * created.
 */
package ru.gardetra.sbis.saby_maps

import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.SabyMapsPluginFactory
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

abstract class SabyMapsPluginFactoryWithDeps : SabyMapsPluginFactory {

    private val _dependencies = mutableListOf<PluginDependencyRef<*>>()
    internal val dependencies: List<PluginDependencyRef<*>> get() = _dependencies

    fun <T : SabyMapsPlugin> createProvider(type: Class<T>): PluginProvider<T> {
        val ref = PluginDependencyRef(type)
        _dependencies += ref
        return ref
    }
}
