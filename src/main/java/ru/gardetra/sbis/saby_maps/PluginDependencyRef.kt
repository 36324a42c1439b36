/*
 * Holds a provider slot for one plugin type; get throws until bindTo has stored a plugin.
 */
package ru.gardetra.sbis.saby_maps

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

internal class PluginDependencyRef<T : SabyMapsPlugin>(val type: Class<T>) : PluginProvider<T> {
    private var bound: T? = null

    fun bindTo(plugin: T) {
        bound = plugin
    }

    override fun get(): T = checkNotNull(bound) { "Plugin ${type.simpleName} is not bound. " }
}
