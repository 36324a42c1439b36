package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Политика использования сервисов Google при отслеживании.
 */
@Keep
enum class GoogleServicesPolicy {
    LOW
}
