package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Тип разрешения на отслеживание местоположения.
 */
@Keep
enum class TrackingPermissionType
