package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Header for a type list, carrying a regulation type that defaults to ENCOURAGEMENT.
 */
@Keep
data class TypeHeader(
    var type: RegulationType = RegulationType.ENCOURAGEMENT
)
