/*
 * Its only property is a nullable Unit defaulting to null, so every instance carries no data.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class ChnppVacationDto(
    val dummy: Unit? = null
)
