/*
 * Binds the first recovery screen's layout to the MVI view contract. It puts the initial value
 * into the input field once, at construction, and turns each continue-button click into a
 * ContinueClick event.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.login.databinding.AuthRecoveryStartFieldBinding

/**
 * View первого экрана восстановления: поле [initLoginOrPhone] и кнопка продолжения.
 */
internal class RecoveryPasswordViewImpl(
    binding: AuthRecoveryStartFieldBinding,
    initLoginOrPhone: String?
) : BaseMviView<Unit, RecoveryPasswordView.Event>(), RecoveryPasswordView {

    init {
        with(binding) {
            initLoginOrPhone?.let { authRecoveryDataField.value = it }
            authRecoveryContinueButton.setOnClickListener {
                val source = authRecoveryDataField.value.toString().trim()
                // The text is trimmed first, so a click on an empty or space-only field dispatches
                // nothing.
                if (source.isNotEmpty()) dispatch(RecoveryPasswordView.Event.ContinueClick(source))
            }
        }
    }
}
