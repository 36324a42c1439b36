/*
 * Binds the social-network registration layout to MVI. The init block turns widget input into
 * SocInputView events, and the renderer writes each new Model back into the widgets. Both input
 * fields send the same RegCredentialsChanged event with the current text of both fields, so the
 * consumer always gets the full pair.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import android.view.View

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.databinding.AuthRegistrationSocNetInputBinding

/**
 * @see SocInputView
 *
 * @param binding Binding, пропущенный через [LayoutInflater].
 * @param uiConfig Параметры UI.
 */
internal class SocInputViewImpl(
    private val binding: AuthRegistrationSocNetInputBinding,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<SocInputView.Model, SocInputView.Event>(), SocInputView {

    init {
        with(binding.root) {
            // The brand gradient is applied only when the UI config enables it; otherwise the
            // layout keeps its own background.
            if (uiConfig.isGradientEnabled) {
                binding.authGradient.background = SbisLinearGradientDrawable.createBrandGradient(context)
            }
            binding.authRegistrationToolbar.content =
                SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.auth_registration))
            binding.authRegistrationToolbar.setBackClickListener(::onNavigateBackClicked)
            // Matches the Model's default validation status, so the fields start out as a default
            // Model would show them.
            val defaultStatus = ValidationStatus.Default(" ")
            binding.authFio.validationStatus = defaultStatus
            binding.authPhoneOrEmail.validationStatus = defaultStatus
            // Reads both widgets instead of using the lambda arguments, so typing in the name
            // field still sends the current phone-or-email text.
            binding.authFio.onValueChanged = { _, _ ->
                dispatch(
                    SocInputView.Event.RegCredentialsChanged(
                        binding.authFio.value.toString(),
                        binding.authPhoneOrEmail.value.toString()
                    )
                )
            }
            binding.authPhoneOrEmail.onValueChanged = { _, _ ->
                dispatch(
                    SocInputView.Event.RegCredentialsChanged(
                        binding.authFio.value.toString(),
                        binding.authPhoneOrEmail.value.toString()
                    )
                )
            }
            // The handler reads both field values at click time, so the event carries what is on
            // screen when the button is pressed.
            binding.authRegContinue.setOnClickListener { onContinueClicked(binding) }
        }
    }

    /**
     * Each diff entry compares one Model property with the previous rendered Model and calls its
     * setter only when the value changed. The first render sets every property.
     */
    override val renderer: ViewRenderer<SocInputView.Model> = diff {
        diff(get = SocInputView.Model::isInProgress, set = ::processProgress)
        diff(get = SocInputView.Model::fioValue, set = { binding.authFio.value = it })
        diff(get = SocInputView.Model::phoneOrEmailValue, set = { binding.authPhoneOrEmail.value = it })
        diff(get = SocInputView.Model::fioValidationStatus, set = { binding.authFio.validationStatus = it })
        diff(
            get = SocInputView.Model::phoneOrEmailValidationStatus,
            set = { binding.authPhoneOrEmail.validationStatus = it }
        )
    }

    /** Показать/скрыть прогресс. */
    private fun processProgress(isInProgress: Boolean) {
        // Any false value maps to ENABLED, so this screen never puts the continue button into a
        // disabled state.
        binding.authRegContinue.state = if (isInProgress) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
    }

    /**
     * Обработчик нажатия на кнопку "Продолжить".
     */
    private fun onContinueClicked(binding: AuthRegistrationSocNetInputBinding) {
        val fio = binding.authFio.value.toString()
        val phoneOrEmail = binding.authPhoneOrEmail.value.toString()
        dispatch(SocInputView.Event.OnContinueClicked(fio, phoneOrEmail))
    }

    /**
     * Обработчик нажатия на кнопку возврата назад.
     */
    private fun onNavigateBackClicked(v: View) {
        dispatch(SocInputView.Event.OnNavigateBack)
    }
}
