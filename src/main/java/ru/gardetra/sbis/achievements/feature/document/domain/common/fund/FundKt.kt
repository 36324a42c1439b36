/*
 * Builds validation messages for money amounts that break a lower and/or upper bound, and maps the
 * generated fund interaction type onto the domain enum. The min/max helpers choose a one-bound or
 * two-bound string resource depending on which bound is null. Each bound is formatted with a
 * fractional part only when that part is nonzero. FundInteractType's message factories call these
 * helpers.
 */
@file:JvmName("FundKt")

package ru.gardetra.sbis.achievements.feature.document.domain.common.fund

import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.ValidationMessage
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.fractionalPartIsNotZero
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.formatAchievementMoney
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.piv_card.generated.FundInteractType as GeneratedFundInteractType

/**
 * Formatting example: 5.0 is shown without a fraction, while 5.5 keeps it.
 */
internal fun createMinValidationMessage(min: Double) =
    ValidationMessage.ResWithArgs(
        R.string.achievement_validation_value_from,
        arrayOf(formatAchievementMoney(min, min.fractionalPartIsNotZero()))
    )

private fun createBothBoundsValidationMessage(min: Double, max: Double): ValidationMessage.ResWithArgs {
    return ValidationMessage.ResWithArgs(
        R.string.achievement_validation_value_from_to,
        arrayOf(
            formatAchievementMoney(min, min.fractionalPartIsNotZero()),
            formatAchievementMoney(max, max.fractionalPartIsNotZero())
        )
    )
}

/**
 * A null max means there is no upper bound, so only the "from" message is built.
 */
internal fun createMinOrBothValidationMessage(min: Double, max: Double?): ValidationMessage {
    return if (max == null) {
        createMinValidationMessage(min)
    } else {
        createBothBoundsValidationMessage(min, max)
    }
}

/**
 * This mirrors the function above: a null min gives the "to" message, which carries only max.
 */
internal fun createMaxOrBothValidationMessage(min: Double?, max: Double): ValidationMessage {
    return if (min == null) {
        ValidationMessage.ResWithArgs(
            R.string.achievement_validation_value_to,
            arrayOf(formatAchievementMoney(max, max.fractionalPartIsNotZero()))
        )
    } else {
        createBothBoundsValidationMessage(min, max)
    }
}

@ExcludeFromCoverageGenerated
fun GeneratedFundInteractType.toDomain(): FundInteractType {
    // This when has no else branch, so a new generated constant needs its own branch here before
    // this compiles.
    return when (this) {
        GeneratedFundInteractType.REFILL -> FundInteractType.REFILL
        GeneratedFundInteractType.RECEIVE -> FundInteractType.RECEIVE
        GeneratedFundInteractType.PENALTY -> FundInteractType.PENALTY
        GeneratedFundInteractType.NO_FUND -> FundInteractType.NO_FUND
    }
}
