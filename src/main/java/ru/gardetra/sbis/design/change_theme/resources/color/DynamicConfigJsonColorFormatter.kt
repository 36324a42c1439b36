/*
 * Turns JSON color entries into a resource-style name and an Int color value.
 */
package ru.gardetra.sbis.design.change_theme.resources.color

import android.graphics.Color
import org.json.JSONObject
import ru.gardetra.sbis.design.theme.utils.ColorNameFormatter
import ru.gardetra.sbis.design.theme.utils.ColorParser

/**
 * Форматирует цвета из json динамической конфигурации.
 */
public class DynamicConfigJsonColorFormatter : JsonColorFormatter {

    override fun formatName(colorName: String): String {
        return ColorNameFormatter.formatToResourcePattern(colorName)
    }

    /**
     * Booleans become 1 or 0 rather than a full color, strings go through ColorParser, and any
     * other type yields null.
     */
    override fun formatValue(colorValue: Any?): Int? {
        return when (colorValue) {
            is Boolean -> if (colorValue) 1 else 0
            is String -> ColorParser.parseHex(colorValue)
            is JSONObject -> try {
                // Missing components default to "0", so {"red":"255"} gives the opaque color
                // 0xFFFF0000.
                Color.rgb(
                    colorValue.optString("red", "0").toInt(),
                    colorValue.optString("green", "0").toInt(),
                    colorValue.optString("blue", "0").toInt()
                )
            } catch (e: NumberFormatException) {
                // A component that is not a decimal number, such as "ff", makes the whole value
                // null.
                null
            }
            else -> null
        }
    }
}
