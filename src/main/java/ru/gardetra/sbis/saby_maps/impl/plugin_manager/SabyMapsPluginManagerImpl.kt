package ru.gardetra.sbis.saby_maps.impl.plugin_manager

import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Several plugins may match T; the last one in list order wins, null if none.
 */
@PublishedApi
internal inline fun <reified T : SabyMapsPlugin> SabyMapsPluginManager.findApi(): T? =
    plugins.filterIsInstance<T>().lastOrNull()

@PublishedApi
internal inline fun <reified T : SabyMapsPlugin> SabyMapsPluginManager.forApi(
    body: (T) -> Unit
) {
    // Body is skipped when no plugin matches.
    findApi<T>()?.let(body)
}
