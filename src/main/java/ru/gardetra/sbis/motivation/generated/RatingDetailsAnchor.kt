/*
 * Pagination anchor for rating details, holding only an optional Unit placeholder.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class RatingDetailsAnchor(
val dummy: Unit? = null

)
