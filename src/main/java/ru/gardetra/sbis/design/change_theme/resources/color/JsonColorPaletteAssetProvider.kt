/*
 * Builds a ColorPaletteAsset from a JSON string on the given dispatcher. provide reads the
 * "Colors" object, or the root when there is none, and sends each key and value through the
 * formatter. Input that is empty, malformed, has no colors or has any value that cannot be parsed
 * yields null.
 */
package ru.gardetra.sbis.design.change_theme.resources.color

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.design.change_theme.resources.ColorPaletteAsset
import ru.gardetra.sbis.design.change_theme.resources.ContextResourcesAssetProvider
import timber.log.Timber

/**
 * [ContextResourcesAssetProvider], позволяет формировать [ColorPaletteAsset] из json.
 *
 * @param[json] входной json.
 * @param[dispatcher] диспатчер выполнения корутины.
 * @param[colorFormatter] класс форматирования цветов из жсона в зависимости от формата хранения цвета.
 */
public class JsonColorPaletteAssetProvider(
    private val json: String,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val colorFormatter: JsonColorFormatter  = DynamicConfigJsonColorFormatter()
) : ContextResourcesAssetProvider<ColorPaletteAsset> {
    
    override suspend fun provide(): ColorPaletteAsset? {
        // An empty string returns null without switching dispatchers; any other text that is not
        // valid JSON is caught below as a JSONException.
        return if (json.isNotEmpty()) withContext(dispatcher) {
            try {
                val colors = mutableListOf<ColorBundle>()
                // optJSONObject returns null when "Colors" is absent or is not an object, so
                // {"Colors":{...}} uses the inner block and a flat object uses the root.
                val jsonObject = JSONObject(json).let {
                    it.optJSONObject("Colors") ?: it
                }
    
                // Thrown so that an empty block ends in the same logged null as a parse error.
                if (jsonObject.length() == 0) {
                    throw JSONException(
                        "Json or block with colors is empty. Json: $json"
                    )
                }
                
                jsonObject.keys().forEach { colorName ->
                    val colorValue = jsonObject.get(colorName)
                    // One value that cannot be parsed aborts the loop, so a partial palette is
                    // never returned.
                    val formatValue = colorFormatter.formatValue(colorValue)
                        ?: throw (JSONException("Can't parse color: $colorName with value: $colorValue from json: $json"))
                    colors.add(ColorBundle(name = colorFormatter.formatName(colorName), color = formatValue))
                }
                
                ColorPaletteAsset(colors)
            } catch (e: JSONException) {
                // Only JSONException is caught; any other exception from the formatter propagates
                // to the caller.
                Timber.e("Error parsing JSON: ${e.message}")
                null
            }
        }
        else {
            null
        }
    }
}
