/*
 * Pagination anchor for the salary list; its only field is a nullable Unit.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class SalaryListAnchor (
    val dummy: Unit? = null
)
