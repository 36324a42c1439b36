/*
 * Binds the password-recovery input layout to an MVI view. The login field is prefilled from the
 * given user info. Password and login edits, and the recovery button click, are dispatched as
 * events. Incoming models are pushed back into the fields. The diff renderer writes each
 * validation status, and the minimum password length, to its widget when that value differs from
 * the previously rendered model. The hint first shows a default length from resources and is
 * rebuilt whenever the model's length changes.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryInputFieldBinding
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputView.Event
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputView.Model

/**
 * Default view implementation of input password screen.
 */
internal class InputViewImpl(
    private val binding: AuthRecoveryInputFieldBinding,
    private val userInfo: UserInfo
) : BaseMviView<InputView.Model, InputView.Event>(), InputView {

    init {
        with(binding) {
            authRecoveryInputLogin.value = userInfo.login
            authRecoveryButton.setOnClickListener {
                handleRecoveryClick(binding)
            }
            authRecoveryInputPassword.onValueChanged = { _, string ->
                dispatch(Event.PasswordFieldChanged(string))
            }
            authRecoveryInputLogin.onValueChanged = { _, string ->
                dispatch(Event.LoginFieldChanged(string))
            }
            // Placeholder hint built from the default length resource, shown until the renderer
            // applies the model's minPassLength.
            authRecoveryHint.text = root.context.getString(
                R.string.auth_common_password_hint_bottom,
                root.context.resources.getInteger(R.integer.auth_common_default_pass_length).toString()
            )
        }
    }

    /**
     * Reads all three fields at click time. An unchanged login is sent as null, so the store
     * receives a new login only if it was edited. For example, original "ivanov" left as is gives
     * null, while "petrov" gives "petrov".
     */
    private fun handleRecoveryClick(binding: AuthRecoveryInputFieldBinding) {
        dispatch(
            Event.RecoveryClicked(
                newLogin = binding.authRecoveryInputLogin.value.toString().takeIf {
                    it != userInfo.login
                },
                newPassword = binding.authRecoveryInputPassword.value.toString(),
                repeatPassword = binding.authRecoveryInputRepeat.value.toString(),
                userId = userInfo.id
            )
        )
    }

    override val renderer: ViewRenderer<InputView.Model> = diff {
        diff(get = Model::loginValidationStatus, set = ::processLoginValidationStatus)
        diff(get = Model::passValidationStatus, set = ::processValidationStatus)
        diff(get = Model::repeatPassValidationStatus, set = ::processRepeatValidationStatus)
        diff(get = Model::minPassLength, set = ::processMinPassLength)
    }

    private fun processLoginValidationStatus(validationStatus: ValidationStatus) {
        binding.authRecoveryInputLogin.validationStatus = validationStatus
    }

    private fun processValidationStatus(validationStatus: ValidationStatus) {
        binding.authRecoveryInputPassword.validationStatus = validationStatus
    }

    /**
     * Reformats the same hint string with the model's length, so a length of 8 inserts "8".
     */
    private fun processMinPassLength(length: Int) {
        binding.authRecoveryHint.text = binding.authRecoveryHint.resources.getString(
            R.string.auth_common_password_hint_bottom,
            length.toString()
        )
    }

    private fun processRepeatValidationStatus(validationStatus: ValidationStatus) {
        binding.authRecoveryInputRepeat.validationStatus = validationStatus
    }
}
