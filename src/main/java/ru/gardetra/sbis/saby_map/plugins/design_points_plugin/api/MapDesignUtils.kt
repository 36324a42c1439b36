package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector

/**
 * Дефолтное значение для создания конфига пина
 */
fun createDefaultPinConfig(
    title: String,
): MapDesignPointConfigSelector {
    // The title is shown as counter text on the pin.
    val iconConfig = MapDesignPointConfig.Icon.Counter(text = MapDesignPointConfig.Text(title))
    val pinAppearance = MapDesignPointConfig.PinAppearance(DEFAULT_PIN_REGULAR_COLOR)

    // Built from a single config, unlike the selectable variants below, which pass a second one
    // for the selected state.
    return MapDesignPointConfigSelector(
        MapDesignPointConfig(iconConfig, pinAppearance)
    )
}

/**
 * Дефолтное значение для создания конфига пина с выделением
 */
fun createDefaultSelectablePinConfig(
    title: String,
): MapDesignPointConfigSelector {
    val iconRegularConfig = MapDesignPointConfig.Icon.Counter(text = MapDesignPointConfig.Text(title))
    val pinRegularAppearance = MapDesignPointConfig.PinAppearance(DEFAULT_PIN_REGULAR_COLOR)

    val regularConfig = MapDesignPointConfig(iconRegularConfig, pinRegularAppearance)

    // The selected state gets a counter with empty text instead of the title, so the two states
    // differ in text as well as colour.
    val iconSelectedConfig = MapDesignPointConfig.Icon.Counter(text = MapDesignPointConfig.Text(""))
    val pinSelectedAppearance = MapDesignPointConfig.PinAppearance(DEFAULT_PIN_SELECTED_COLOR)

    val selectedConfig = MapDesignPointConfig(iconSelectedConfig, pinSelectedAppearance)

    // The regular config is passed first and the selected one second, so they are told apart by
    // position only.
    return MapDesignPointConfigSelector(regularConfig, selectedConfig)
}

/**
 * Дефолтное значение для создания конфига пина с выделением
 */
fun createDefaultSelectablePinConfigImage(
    @DrawableRes image: Int,
): MapDesignPointConfigSelector {
    val iconRegularConfig = MapDesignPointConfig.Icon.Drawable(image)
    val pinRegularAppearance = MapDesignPointConfig.PinAppearance(DEFAULT_PIN_REGULAR_COLOR)

    val regularConfig = MapDesignPointConfig(iconRegularConfig, pinRegularAppearance)

    // The same drawable is used in both states, so only the pin colour can tell them apart. With
    // the default colour constants, both states use the same theme attribute.
    val iconSelectedConfig = MapDesignPointConfig.Icon.Drawable(image)
    val pinSelectedAppearance = MapDesignPointConfig.PinAppearance(DEFAULT_PIN_SELECTED_COLOR)

    val selectedConfig = MapDesignPointConfig(iconSelectedConfig, pinSelectedAppearance)

    return MapDesignPointConfigSelector(regularConfig, selectedConfig)
}

/**
 * Дефолтное значение цвета для регулярных пинов
 */
val DEFAULT_PIN_REGULAR_COLOR: SbisColor.Attr = SbisColor.Attr(R.attr.linkIconColor)

/**
 * Дефолтное значение цвета для выделенных пинов
 */
val DEFAULT_PIN_SELECTED_COLOR: SbisColor.Attr = SbisColor.Attr(R.attr.linkIconColor)

/**
 * Дефолтное значение ширины линии отрисовки маршрута
 */
const val DEFAULT_ROUTE_LINE_WIDTH: Float = 3.0f

/**
 * Дефолтное значение цвета для отрисовки кластеров
 */
val DEFAULT_CLUSTER_FILL_COLOR: SbisColor.Attr = SbisColor.Attr(R.attr.linkIconColor)
/**
 * Дефолтное значение внешнего цвета для отрисовки кластеров
 */
val DEFAULT_CLUSTER_BORDER_COLOR: SbisColor.Attr = SbisColor.Attr(R.attr.contrastIconColor)

/**
 * Дефолтное значение внутреннего цвета для отрисовки кластеров
 */
val DEFAULT_CLUSTER_COUNTER_COLOR: SbisColor.Attr = SbisColor.Attr(R.attr.contrastTextColor)

/**
 * Дефолтное значение цвета для отрисовки маршрута на машине
 */
val DEFAULT_ROUTE_CAR_COLOR : SbisColor.Attr = SbisColor.Attr(R.attr.linkIconColor)

/**
 * Дефолтное значение цвета для отрисовки маршрута пешком
 */
val DEFAULT_ROUTE_WALK_COLOR: SbisColor.Attr = SbisColor.Attr(R.attr.linkIconColor)
