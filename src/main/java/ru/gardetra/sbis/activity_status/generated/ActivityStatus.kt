/*
 * Online or offline activity at work or at home, plus UNKNOWN.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

/**
 * Статус активности пользователя.
 */
@Keep
enum class ActivityStatus {
    ONLINE_WORK,
    OFFLINE_WORK,
    ONLINE_HOME,
    OFFLINE_HOME,
    UNKNOWN
}
