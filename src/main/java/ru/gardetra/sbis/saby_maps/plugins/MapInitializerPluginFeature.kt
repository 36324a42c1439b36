package ru.gardetra.sbis.saby_maps.plugins

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Фича, через которую приложение подменяет плагины инициализации карты.
 */
interface MapInitializerPluginFeature : Feature {

    /** Создать плагины инициализации карты. */
    fun create(): List<SabyMapsPlugin>
}
