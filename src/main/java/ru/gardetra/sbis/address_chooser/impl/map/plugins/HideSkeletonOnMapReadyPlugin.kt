/*
 * Plugin that, once the map view finishes loading, runs the base handling and then asks the map's
 * placeholder controller to hide the skeleton.
 */
package ru.gardetra.sbis.address_chooser.impl.map.plugins

import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin

/**
 * Плагин, скрывающий скелетон после завершения загрузки карты.
 */
class HideSkeletonOnMapReadyPlugin : BasePlugin() {

    override fun onMapViewDidFinishLoading() {
        super.onMapViewDidFinishLoading()
        forMap {
            placeholderController.hideSkeleton()
        }
    }
}
