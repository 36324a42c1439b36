package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/**
 * Реестр, к которому относится активность.
 */
@Keep
enum class ActivityRegistry {
    ACTIVITIES_AND_DOCUMENTS
}
