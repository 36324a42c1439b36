/*
 * Paging anchor for incentive lists; it carries no data beyond a nullable Unit placeholder.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
@SuppressWarnings("unused")
data class IncentiveAnchor(
    val dummy: Unit? = null
)
