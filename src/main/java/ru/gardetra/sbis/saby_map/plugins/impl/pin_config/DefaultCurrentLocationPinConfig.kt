/*
 * A function object that returns the same drawable pin config, at priority LEVEL_2, for every
 * location.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.pin_config

import android.location.Location
import androidx.annotation.DrawableRes
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Конфигурация пина текущего местоположения: картинка [pinDrawableRes] над остальными пинами.
 */
class DefaultCurrentLocationPinConfig(
    @DrawableRes private val pinDrawableRes: Int = R.drawable.saby_map_plugins_current_location_pin
) : (Location) -> SabyMapPinConfig {

    /**
     * The location argument is ignored; only pinDrawableRes, fixed at construction, shapes the
     * result.
     */
    override fun invoke(location: Location): SabyMapPinConfig =
        SabyMapPinConfig.Drawable(pinDrawableRes, DrawablePinPriorityLevel.LEVEL_2)
}
