package ru.gardetra.sbis.saby_maps.plugins

import ru.gardetra.sbis.saby_maps.SabyMapPlugin
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Добавляет [MapInitializerPlugin] в начало списка плагинов, если его там ещё нет.
 */
internal fun List<SabyMapsPlugin>.addInitializerPlugin(get: () -> MapInitializerPlugin): List<SabyMapsPlugin> {
    // An existing initializer wins. Otherwise the provider's plugins, or get() if there is no
    // provider, go ahead of the list.
    return if (any { it is MapInitializerPlugin }) {
        this
    } else {
        (SabyMapPlugin.mapInitializerPluginProvider?.get()?.create()
            ?: listOf(get())).plus(this)
    }
}
