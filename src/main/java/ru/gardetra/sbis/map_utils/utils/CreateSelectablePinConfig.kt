package ru.gardetra.sbis.map_utils.utils

import androidx.annotation.DrawableRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.DEFAULT_PIN_REGULAR_COLOR

private const val IS_ACTIVE_ALPHA = 1f
private const val IS_NOT_ACTIVE_ALPHA = .5f

private val DEFAULT_PIN_SELECTED_COLOR = SbisColor.Attr(R.attr.linkIconColor)

/**
 * Default selected look is an empty counter on a pin tinted with the link icon color.
 */
private val defaultSelectedConfig = MapDesignPointConfig(
    icon = MapDesignPointConfig.Icon.Counter(MapDesignPointConfig.Text("")),
    pinAppearance = MapDesignPointConfig.PinAppearance(
        color = DEFAULT_PIN_SELECTED_COLOR,
    ),
)

/**
 * Returns map point configuration with selection support.
 *
 * @param res - resource
 * @param text - text that can be displayed
 * @param pinColor - point color
 * @param isActive - is point active. Inactive point has alpha.
 * @param selectedConfig - point configuration when selected
 */
fun createSelectablePinConfig(
    @DrawableRes res: Int? = null,
    text: String? = null,
    pinColor: SbisColor? = null,
    isActive: Boolean = true,
    selectedConfig: MapDesignPointConfig? = defaultSelectedConfig,
): MapDesignPointConfigSelector {
    // A drawable id is wrapped as a MapIcon so both overloads build through one function.
    val icon = res?.let { MapIcon.Drawable(it) }
    return createSelectablePinConfig(
        icon = icon,
        text = text,
        pinColor = pinColor,
        isActive = isActive,
        selectedConfig = selectedConfig,
    )
}

/**
 * Returns map point configuration with selection support.
 *
 * @param icon - icon
 * @param text - text that can be displayed
 * @param pinColor - point color
 * @param isActive - is point active. Inactive point has alpha.
 * @param selectedConfig - point configuration when selected
 */
fun createSelectablePinConfig(
    icon: MapIcon? = null,
    text: String? = null,
    pinColor: SbisColor? = null,
    isActive: Boolean = true,
    selectedConfig: MapDesignPointConfig? = defaultSelectedConfig,
): MapDesignPointConfigSelector {
    // Inactive pins are drawn at half opacity.
    val alpha = if (isActive) IS_ACTIVE_ALPHA else IS_NOT_ACTIVE_ALPHA

    // Icon and text give an icon with a label. Text alone uses an empty counter as the icon, with
    // the text as the label. Icon alone has no label. With neither, the common icon is used. Every
    // branch falls back to the regular pin color when pinColor is null.
    val pointConfig = when {
        icon != null && text != null -> MapDesignPointConfig(
            icon = icon.toConfig(),
            pinAppearance = MapDesignPointConfig.PinAppearance(pinColor ?: DEFAULT_PIN_REGULAR_COLOR, alpha),
            text = MapDesignPointConfig.Text(text)
        )
        icon == null && text != null -> MapDesignPointConfig(
            icon = MapDesignPointConfig.Icon.Counter(MapDesignPointConfig.Text("")),
            pinAppearance = MapDesignPointConfig.PinAppearance(pinColor ?: DEFAULT_PIN_REGULAR_COLOR, alpha),
            text = MapDesignPointConfig.Text(text)
        )
        icon != null && text == null -> MapDesignPointConfig(
            icon = icon.toConfig(),
            pinAppearance = MapDesignPointConfig.PinAppearance(pinColor ?: DEFAULT_PIN_REGULAR_COLOR, alpha),
        )
        else -> MapDesignPointConfig(
            icon = MapDesignPointConfig.Icon.Common,
            pinAppearance = MapDesignPointConfig.PinAppearance(pinColor ?: DEFAULT_PIN_REGULAR_COLOR, alpha),
        )
    }

    // A null selectedConfig passes only the unselected config to the selector.
    return when {
        selectedConfig != null -> MapDesignPointConfigSelector(pointConfig, selectedConfig)
        else -> MapDesignPointConfigSelector(pointConfig)
    }
}
