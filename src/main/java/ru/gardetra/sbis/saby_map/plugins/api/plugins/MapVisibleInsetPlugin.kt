package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин для установки отступов от краев экрана до видимой области
 */
interface MapVisibleInsetPlugin: SabyMapsPlugin {
    /**
     * Every side defaults to null, so callers may name only the sides they set.
     */
    fun updateVisibleInsets(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
        uiOnly: Boolean = false
    )
}
