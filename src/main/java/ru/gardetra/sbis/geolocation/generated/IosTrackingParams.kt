package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Параметры отслеживания для iOS.
 */
@Keep
class IosTrackingParams
