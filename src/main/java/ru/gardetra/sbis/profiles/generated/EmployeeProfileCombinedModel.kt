/*
 * Pairs a person model with its main-position model, both defaulted.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Kept from code shrinking and renaming.
 */
@Keep
data class EmployeeProfileCombinedModel(
    var person: PersonModel = PersonModel(),
    var mainPosition: PersonMainPositionModel = PersonMainPositionModel()
)
