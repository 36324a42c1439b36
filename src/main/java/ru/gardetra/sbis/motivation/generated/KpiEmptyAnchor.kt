/*
 * Holds no data; its only field is a nullable Unit defaulting to null.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * All default-built instances are equal, since equality compares only dummy.
 */
@Keep
data class KpiEmptyAnchor (

    val dummy: Unit? = null
)
