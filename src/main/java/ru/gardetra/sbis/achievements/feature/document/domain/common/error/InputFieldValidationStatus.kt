/*
 * Holds the validation status of the first and second reward input fields, each defaulting to
 * ValidationStatus.Default until another status is supplied.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.error

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

@ExcludeFromCoverageGenerated
data class InputFieldValidationStatus(
    val firstReward: ValidationStatus = ValidationStatus.Default(""),
    val secondReward: ValidationStatus = ValidationStatus.Default("")
)
