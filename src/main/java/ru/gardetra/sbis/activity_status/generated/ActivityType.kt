/*
 * Declares a single activity type, UNKNOWN.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

/**
 * Тип активности пользователя.
 */
@Keep
enum class ActivityType {
    UNKNOWN
}
