/*
 * Returns a fixed set of four map plugins (camera position, visible inset, points and clustered
 * points) with no settings and no links between them. The class holds no state, so every instance
 * builds the same set.
 */
package ru.gardetra.sbis.map_panel.edo_doc.saby_map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.saby_map.plugins.api.CommonPluginsFactory
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

@Parcelize
class PointsPlugins : SabyMapsFragmentFactory.SabyMapsPluginFactory, Parcelable {

    override fun create(): List<SabyMapsPlugin> {
        return listOf(
            CommonPluginsFactory.createMapCameraPositionPlugin(),
            CommonPluginsFactory.createMapVisibleInsetPlugin(),
            CommonPluginsFactory.createMapPointsPlugin(),
            CommonPluginsFactory.createMapClusteredPointsPlugin()
        )
    }
}
