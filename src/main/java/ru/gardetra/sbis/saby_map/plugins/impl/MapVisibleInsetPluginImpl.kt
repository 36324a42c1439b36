/*
 * Passes visible-inset changes unchanged to the map's UI item container, with every side nullable
 * and the uiOnly flag forwarded as given.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapVisibleInsetPlugin

internal class MapVisibleInsetPluginImpl : MapVisibleInsetPlugin, BasePlugin() {

    override fun updateVisibleInsets(left: Int?, top: Int?, right: Int?, bottom: Int?, uiOnly: Boolean) {
        forMap {
            uiItemContainer.updateVisibleInsets(
                left = left,
                top = top,
                right = right,
                bottom = bottom,
                uiOnly = uiOnly
            )
        }
    }
}
