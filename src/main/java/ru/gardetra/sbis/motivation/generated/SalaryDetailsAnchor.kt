/*
 * Placeholder pagination anchor; instances built with no argument compare equal.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class SalaryDetailsAnchor(val dummy: Unit? = null)
