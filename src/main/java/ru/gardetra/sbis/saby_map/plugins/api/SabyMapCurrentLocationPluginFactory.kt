/*
 * Creates the current-location plugin through two create overloads. The first takes a drawable
 * resource and the accuracy circle's colors and stroke width, wraps them in the default pin and
 * accuracy configs, and hands them to the second overload. The second passes its arguments by
 * position to SabyMapCurrentLocationPluginImpl. Both overloads share the same defaults for the
 * permission, location-services and border color options.
 */
package ru.gardetra.sbis.saby_map.plugins.api

import android.app.Application
import android.location.Location
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.location_provider.LocationProvider
import ru.gardetra.sbis.location_provider.LocationProviderFactory
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.impl.SabyMapCurrentLocationPluginImpl
import ru.gardetra.sbis.saby_map.plugins.impl.pin_config.DefaultCurrentLocationAccuracyConfig
import ru.gardetra.sbis.saby_map.plugins.impl.pin_config.DefaultCurrentLocationPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

object SabyMapCurrentLocationPluginFactory {

    /**
     * The delegating call names its arguments and leaves out locationProviderCreator, so the
     * plugin from this overload always gets its location provider from
     * LocationProviderFactory::createLocationProvider. The return type is the one inferred from
     * the second overload.
     */
    fun create(
            @DrawableRes pinDrawableRes: Int,
            @ColorInt accuracyCircleColor: Int,
            @ColorInt accuracyCircleStrokeColor: Int,
            accuracyCircleStrokeWidth: Float,
            shouldRequestPermission: Boolean = true,
            requestPermissionWhenNotGranted: Boolean = false,
            requestEnableLocationServicesWhenDisabled: Boolean = false,
            borderColor: SbisColor? = null
    ) = create(
            currentLocationPinConfig = DefaultCurrentLocationPinConfig(pinDrawableRes),
            currentLocationAccuracyConfig = DefaultCurrentLocationAccuracyConfig(
                    accuracyCircleColor,
                    accuracyCircleStrokeColor,
                    accuracyCircleStrokeWidth
            ),
            shouldRequestPermission = shouldRequestPermission,
            requestPermissionWhenNotGranted = requestPermissionWhenNotGranted,
            requestEnableLocationServicesWhenDisabled = requestEnableLocationServicesWhenDisabled,
            borderColor = borderColor
    )

    /**
     * Pin and accuracy configs are functions from a Location to a SabyMapPinConfig, so the pin can
     * change with each location update. locationProviderCreator gets the application, an update
     * interval in milliseconds and a coroutine scope, and can be replaced to supply a different
     * LocationProvider. By default shouldRequestPermission is on, while
     * requestPermissionWhenNotGranted and requestEnableLocationServicesWhenDisabled are off.
     */
    fun create(
            currentLocationPinConfig: (Location) -> SabyMapPinConfig = DefaultCurrentLocationPinConfig(),
            currentLocationAccuracyConfig: (Location) -> SabyMapPinConfig = DefaultCurrentLocationAccuracyConfig(),
            locationProviderCreator: (
                    application: Application,
                    locationUpdateFrequencyMs: Long,
                    coroutineScope: CoroutineScope
            ) -> LocationProvider = LocationProviderFactory::createLocationProvider,
            shouldRequestPermission: Boolean = true,
            requestPermissionWhenNotGranted: Boolean = false,
            requestEnableLocationServicesWhenDisabled: Boolean = false,
            borderColor: SbisColor? = null
    ): SabyMapCurrentLocationPlugin = SabyMapCurrentLocationPluginImpl(
            currentLocationPinConfig,
            currentLocationAccuracyConfig,
            locationProviderCreator,
            shouldRequestPermission,
            requestPermissionWhenNotGranted,
            requestEnableLocationServicesWhenDisabled,
            borderColor
    )
}
