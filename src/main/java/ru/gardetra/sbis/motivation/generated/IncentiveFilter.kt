/*
 * Filter for incentive lists that carries only a nullable Unit placeholder.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
@SuppressWarnings("unused")
data class IncentiveFilter(
    val dummy: Unit? = null
)
