/*
 * Binds the registration-by-invite layout to the MVI contract. The init block styles the screen
 * once, turns phone edits and button taps into dispatched Events, and builds a renderer. The
 * renderer diffs each new Model so that progress and validation status are applied to the widgets
 * independently.
 */
package ru.gardetra.sbis.login.screens.invite.reg.ui

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.databinding.AuthInviteRegFragmentBinding
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.setup
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация для экрана регистрации по приглашению.
 *
 * @property binding биндинг экрана регистрации по приглашению
 * @property params параметры приглашения
 * @param uiConfig конфигурация внешнего вида экрана
 */
internal class RegInviteViewImpl(
    private val binding: AuthInviteRegFragmentBinding,
    private val params: InviteParams,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<RegInviteView.Model, RegInviteView.Event>(),
    RegInviteView {

    override val renderer: ViewRenderer<RegInviteView.Model>

    init {
        val context = binding.root.context
        // The brand gradient is set only when the config enables it; otherwise the layout's own
        // background stays.
        if (uiConfig.isGradientEnabled) {
            binding.authGradient.background =
                SbisLinearGradientDrawable.createBrandGradient(context)
        }
        binding.authHeader.setup(params)

        // Matches the Model's default status before any Model has been rendered.
        binding.authPhone.validationStatus = ValidationStatus.Default(" ")
        binding.authButton.icon = SbisButtonTextIcon(SabyIcon.Icon.moveCellRight)

        // Every text change dispatches the full new phone string, and the first lambda argument is
        // ignored.
        binding.authPhone.onValueChanged = { _, phone ->
            dispatch(RegInviteView.Event.OnPhoneChanged(phone))
        }

        binding.authButton.setOnClickListener {
            dispatch(RegInviteView.Event.OnContinueClicked)
        }

        // diff calls each setter on the first render, and afterwards only when that field differs
        // from the previous Model.
        renderer = diff {
            diff(get = RegInviteView.Model::isInProgress, set = ::processProgress)
            diff(get = RegInviteView.Model::phoneValidationStatus, set = {
                binding.authPhone.validationStatus = it
            })
        }
    }

    /**
     * While true, the phone field is read-only and the button shows progress; false makes the
     * field editable again and the button enabled.
     */
    private fun processProgress(isActive: Boolean) = binding.run {
        authPhone.readOnly = isActive
        authButton.state =
            if (isActive) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
    }

}
