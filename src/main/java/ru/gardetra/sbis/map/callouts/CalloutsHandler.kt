package ru.gardetra.sbis.map.callouts

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import ru.gardetra.sbis.map.entity.SbisMapCalloutDescription
import ru.gardetra.sbis.map.structure.CustomProperty

/**
 * Class for control callouts.
 */
internal class CalloutsHandler(
    /**
     * Function to draw a callout on the map. Must be called after every change with complete callout list.
     */
    private val drawCalloutList: (calloutFeatureList: List<Feature>) -> Unit
) {

    /**
     * Keyed by description, so adding an already present description replaces its feature instead
     * of drawing a second callout.
     */
    private val calloutMap = mutableMapOf<SbisMapCalloutDescription, Feature>()

    private fun drawCalloutList() {
        // The full current set is passed every time, because the draw function expects the
        // complete list rather than a change.
        val calloutFeatureList = calloutMap.values.toList()
        drawCalloutList(calloutFeatureList)
    }

    fun add(description: SbisMapCalloutDescription, coordinate: Point, icon: String) {
        // Запоминаем каллаут. Перерисовываем слой каллаутов
        val properties = JsonObject().also {
            it.addProperty(CustomProperty.CALLOUTS_ICON.toString(), icon)
        }
        val feature = Feature.fromGeometry(Point.fromLngLat(coordinate.longitude(), coordinate.latitude()), properties)
        calloutMap[description] = feature
        drawCalloutList()
    }

    fun remove(description: SbisMapCalloutDescription) {
        // Удаляем из запомненых каллаутов. Перерисовываем слой каллаутов.
        calloutMap.remove(description)
        // Redraws even when the description was not stored, leaving the drawn set unchanged.
        drawCalloutList()
    }
}
