/*
 * A kept data holder with one mutable flag, substituteDescription, which defaults to false.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
data class EventFilterParams(
    var substituteDescription: Boolean = false,
)
