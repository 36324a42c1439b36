/*
 * Pairs a regulation name with its type, defaulting to an empty name and ENCOURAGEMENT.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
public data class PivRegulationViewModel(
    var name: String = "",
    var type: PivRegulationType = PivRegulationType.ENCOURAGEMENT
)
