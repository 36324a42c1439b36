/*
 * Validation intent for the first reward input. It picks the error type by reward kind and
 * publishes the new status for that field only.
 */
package ru.gardetra.sbis.achievements.feature.document.store

import ru.gardetra.sbis.achievements.feature.document.store.intent.IntentArgs
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.piv_card.generated.ErrorType

/**
 * Проверить валидность первой награды: основной или виртуальной монеты
 */
internal class ValidateFirstReward(
    override val hasFocus: Boolean
) : RewardValidateIntent() {

    override fun getErrorType(args: IntentArgs): ErrorType {
        // A virtual-coin first reward is checked as VIRTUAL_COIN_VALUE; otherwise, including when
        // there is no document, it is checked as MAIN_VALUE.
        return if (args.state.firstRewardIsVirtualCoin()) {
            ErrorType.VIRTUAL_COIN_VALUE
        } else {
            ErrorType.MAIN_VALUE
        }
    }

    override fun updateValidationStatus(args: IntentArgs, newStatus: ValidationStatus) {
        args.publishLabel(Label.UpdateInputFieldsValidationStatus(firstReward = newStatus))
    }
}
