/*
 * Marks an operation as either calculating or cleaning, the two kinds enumerated.
 */
package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep

@Keep
enum class OperationType {
    CALCULATING,
    CLEANING
}
