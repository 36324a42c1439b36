package ru.gardetra.sbis.saby_maps

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Пул плагинов карты.
 */
interface SabyMapsPluginManager {

    /** Зарегистрированные плагины в порядке регистрации. */
    val plugins: List<SabyMapsPlugin>
}
