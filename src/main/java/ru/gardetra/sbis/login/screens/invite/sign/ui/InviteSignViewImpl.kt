/*
 * Sets up the invite-sign screen once from an inflated binding: an optional brand gradient, the
 * invitee's username and the accept icon. The render model is Unit, so this view never receives
 * state after construction. It only turns the two button clicks into events through dispatch,
 * which the controller maps to store intents.
 */
package ru.gardetra.sbis.login.screens.invite.sign.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.databinding.AuthInviteSignFragmentBinding
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignView.Event
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [InviteSignView].
 *
 * @param binding       [AuthInviteSignFragmentBinding] для инфлейта view.
 * @param params        [InviteParams] для отображения данных в UI.
 * @param uiConfig      Конфиг UI модуля авторизации.
 */
internal class InviteSignViewImpl(
    binding: AuthInviteSignFragmentBinding,
    private val params: InviteParams,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<Unit, Event>(), InviteSignView {

    init {
        binding.root.context.apply {
            // Without the config flag the layout's own background stays unchanged.
            if (uiConfig.isGradientEnabled) {
                binding.authGradient.background = SbisLinearGradientDrawable.createBrandGradient(this)
            }
        }

        // Set only here, so the shown name never changes for the life of this view.
        binding.authSignUsername.text = params.username
        binding.authSignAcceptButton.setIcon(SabyIcon.Icon.moveCellRight)

        // Every click dispatches, so repeated taps send repeated events.
        binding.authSignAcceptButton.setOnClickListener {
            dispatch(Event.OnUserAccepted)
        }
        binding.authSignRejectButton.setOnClickListener {
            dispatch(Event.OnUserRejected)
        }
    }
}
