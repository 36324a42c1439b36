/*
 * Single-constant enum, LOW, which @Keep shields from shrinking and renaming.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Уровень интенсивности отслеживания.
 */
@Keep
enum class TrackingAggressionLevel {
    LOW
}
