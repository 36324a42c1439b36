/*
 * Validation intent for the second reward input, which is always checked as a virtual coin value.
 */
package ru.gardetra.sbis.achievements.feature.document.store

import ru.gardetra.sbis.achievements.feature.document.store.intent.IntentArgs
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.piv_card.generated.ErrorType

/**
 * Проверить валидность второй награды: виртуальной монеты
 */
internal class ValidateSecondReward(
    override val hasFocus: Boolean
) : RewardValidateIntent() {

    /**
     * Unlike the first reward, the error type here does not depend on the state.
     */
    override fun getErrorType(args: IntentArgs) = ErrorType.VIRTUAL_COIN_VALUE

    override fun updateValidationStatus(args: IntentArgs, newStatus: ValidationStatus) {
        // Sets only secondReward, just as ValidateFirstReward sets only firstReward.
        args.publishLabel(Label.UpdateInputFieldsValidationStatus(secondReward = newStatus))
    }
}
