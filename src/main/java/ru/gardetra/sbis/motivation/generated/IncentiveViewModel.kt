/*
 * Holds an incentive's name, badge URL, comment and an optional ValueVariant.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep data class IncentiveViewModel (
    var name: String = "",
    var badgeUrl: String = "",
    var comment: String = "",
    var value: ValueVariant? = null
)
