/*
 * Carries only a nullable Unit property, so all default instances compare equal as data classes.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

@Keep
data class StatusFilter (
    val dummy: Unit? = null
)
