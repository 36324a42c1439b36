/*
 * Carries no data; the Unit field exists because data classes need a parameter.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep data class IncentivesButtonViewModel (
    val dummy: Unit? = null
)
