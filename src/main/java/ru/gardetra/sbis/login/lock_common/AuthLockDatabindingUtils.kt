/*
 * Data binding adapters connect layout attributes to the PIN label and legacy numeric keyboard:
 * the entered count fills the label, three click lambdas are stored on the keyboard, and a true
 * flag starts the label's error animation.
 */
package ru.gardetra.sbis.login.lock_common

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.login.lock_common.views.NumericKeyboardLegacy
import ru.gardetra.sbis.login.lock_common.views.PinLabelView

/**
 * Установить количество введённых символов
 */
@BindingAdapter("numberOfEnteredSymbols")
internal fun PinLabelView.numberOfEnteredSymbols(count: Int) {
    setFull(count)
}

/**
 * Установить действие по нажатие на цифровом клавиатуре
 */
@BindingAdapter(
    value = ["onTextClick", "onClearClick", "onDeleteClick"],
    requireAll = true
)
/**
 * requireAll is true, so binding applies this only when all three attributes are set together.
 */
internal fun NumericKeyboardLegacy.setListeners(
    onTextClick: (String) -> Unit,
    onClearClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    numericClickAction = onTextClick
    resetClickAction = onClearClick
    bottomRightButtonClickAction = onDeleteClick
}

@BindingAdapter(
    value = ["wrongPinCodeAnimationRequired", "animationFinishedCallback"],
    requireAll = false
)
internal fun PinLabelView.wrongPinCodeAnimationRequired(
    required: Boolean,
    animationFinishedCallback: (() -> Unit)?
) {
    // False does nothing, and a missing callback becomes an empty lambda, so showError always gets
    // one.
    if (required) this.showError(animationFinishedCallback ?: {})
}
