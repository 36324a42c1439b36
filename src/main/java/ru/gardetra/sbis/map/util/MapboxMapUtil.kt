package ru.gardetra.sbis.map.util

import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

internal object MapboxMapUtil {

    /** Добавляет в стиль ссылку на локальный файл шрифтов, если в стиле она не указана. */
    private fun addFontToStyle(stylesJson: String): String =
        if (stylesJson.indexOf("glyphs") != -1) {
            stylesJson
        } else {
            // Inserts the glyphs key right after the first brace, which opens the root object.
            stylesJson.replaceFirst("{", "{\"glyphs\":\"asset://font.pbf\",")
        }

    fun initStyle(map: MapboxMap, url: String, loaded: Style.OnStyleLoaded) {
        // The style loads twice: first from the URL to get its JSON, then from the patched JSON.
        // Only the second load calls loaded.
        map.setStyle(Style.Builder().fromUri(url)) { style ->
            val stylesJson = addFontToStyle(style.json)
            map.setStyle(Style.Builder().fromJson(stylesJson), loaded)
        }
    }
}
