/*
 * Turns an ActivityOnMap into a selectable map point whose look depends on how many intervals the
 * activity holds. map picks one of three private builders. Each builder returns a normal config
 * and a selected config, and the selected one gives the pin the theme's marker colour. One
 * interval gets a picture or an empty counter with a time label, several get a counter with their
 * number, and none gets a common icon.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.util.getTimeString
import ru.gardetra.sbis.calendar.calendar_map.data.toGeoPoint
import ru.gardetra.sbis.calendar.generated.MapActivityInterval
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint

internal class MarkersUiMapperImpl : MarkersUiMapper {

    /**
     * The point id is the activity UUID as a string, and the whole ActivityOnMap travels in
     * userData under the key "ActivityOnMap". Example: three intervals give a counter showing "3",
     * one interval goes to the single-point builder, and an empty list falls to the default
     * builder.
     */
    override fun map(activityOnMap: ActivityOnMap): SelectablePoint {
        val data = activityOnMap.intervals
        val extraData: MutableMap<String, Any> = mutableMapOf()
        extraData["ActivityOnMap"] = activityOnMap
        return SelectablePoint(
            id = activityOnMap.uuid.toString(),
            geoPoint = activityOnMap.coordinates.toGeoPoint(),
            configSelector = when {
                data.size == 1 -> createSinglePointConfigSelector(data.first())
                data.size > 1 -> createMultiplePointConfigSelector(data.size)
                else -> createDefaultPointConfigSelector()
            },
            userData = extraData
        )
    }

    private fun createDefaultPointConfigSelector(): MapDesignPointConfigSelector {
        // Used only for an activity with no intervals; the selected variant changes nothing but
        // the pin colour.
        val normalPointConfig = MapDesignPointConfig(icon = MapDesignPointConfig.Icon.Common)
        val selectedPointConfig = normalPointConfig.copy(
            pinAppearance = MapDesignPointConfig.PinAppearance(
                color = SbisColor.Attr(R.attr.markerColor)
            )
        )

        return MapDesignPointConfigSelector(config = normalPointConfig, selected = selectedPointConfig)
    }

    private fun createMultiplePointConfigSelector(numberOfMarkers: Int): MapDesignPointConfigSelector {
        val normalPointConfig = MapDesignPointConfig(
            icon = MapDesignPointConfig.Icon.Counter(MapDesignPointConfig.Text(numberOfMarkers.toString()))
        )
        val selectedPointConfig = normalPointConfig.copy(
            pinAppearance = MapDesignPointConfig.PinAppearance(
                color = SbisColor.Attr(R.attr.markerColor)
            )
        )

        return MapDesignPointConfigSelector(config = normalPointConfig, selected = selectedPointConfig)
    }

    private fun createSinglePointConfigSelector(data: MapActivityInterval): MapDesignPointConfigSelector {
        // Only the first image counts: an uploaded one is shown by its thumbnail URL, one not yet
        // uploaded by its local path, and with no images avatarData stays null.
        val avatarData = data.images.firstOrNull()?.let {
            if (it.isUplodaded) {
                it.thumbnailUrl
            } else {
                it.localPath
            }
        }

        // This empty-text counter is both the icon used when there is no image and the second
        // argument of the URL icon.
        val emptyCounter = MapDesignPointConfig.Icon.Counter(MapDesignPointConfig.Text(""))
        val value = MapDesignPointConfig(
            icon = avatarData?.let { MapDesignPointConfig.Icon.Url(it, emptyCounter) } ?: emptyCounter,
            text = MapDesignPointConfig.Text(data.getTimeString())
        )
        // У выбранной метки подпись со временем не показывается
        val selectedValue = value.copy(
            pinAppearance = MapDesignPointConfig.PinAppearance(
                color = SbisColor.Attr(R.attr.markerColor)
            ),
            text = null
        )

        return MapDesignPointConfigSelector(config = value, selected = selectedValue)
    }
}
