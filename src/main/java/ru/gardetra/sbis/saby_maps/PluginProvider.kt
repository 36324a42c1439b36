/*
 * Supplies a plugin of type T on demand through get.
 */
package ru.gardetra.sbis.saby_maps

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

interface PluginProvider<T : SabyMapsPlugin> {
    fun get(): T
}
