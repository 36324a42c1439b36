package ru.gardetra.sbis.discovery_feature

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича исследования (автообнаружения) станций.
 */
interface DiscoveryFeature : Feature {

    /**
     * Экраны и виджеты исследования.
     */
    fun uiFeature(): DiscoveryUiFeature
}
