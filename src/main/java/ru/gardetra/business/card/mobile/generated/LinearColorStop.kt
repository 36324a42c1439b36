/*
 * Pairs a Color with an integer length percentage, which defaults to zero.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

@Keep
data class LinearColorStop(
    var color: Color = Color(),
    var lengthPercentage: Int = 0
)
