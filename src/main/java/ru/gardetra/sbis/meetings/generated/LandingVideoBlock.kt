/*
 * Holds a nullable denied flag and a String-typed, nullable visible value.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class LandingVideoBlock (
var denied: Boolean? = null,
var visible: String? = null,
)
