/*
 * Models a point icon as a drawable resource or text and converts it to the map design icon
 * config.
 */
package ru.gardetra.sbis.map_utils.utils

import androidx.annotation.DrawableRes

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig

/**
 * Represents point icon.
 */
sealed interface MapIcon {

    fun toConfig(): MapDesignPointConfig.Icon {
        // Text becomes a counter icon carrying that text.
        return when (this) {
            is Drawable -> MapDesignPointConfig.Icon.Drawable(res)
            is Text -> MapDesignPointConfig.Icon.Counter(text = MapDesignPointConfig.Text(text))
        }
    }

    data class Drawable(@DrawableRes val res: Int) : MapIcon

    data class Text(val text: String) : MapIcon
}
