/*
 * Mutable record of a feature's name, on state, data and flags.
 */
package ru.gardetra.sbis.feature_service.generated

import androidx.annotation.Keep

@Keep
data class FeatureState (
    var feature: String = "",
    var state: Boolean = false,
    var data: String? = null,
    var flags: String? = null
)
