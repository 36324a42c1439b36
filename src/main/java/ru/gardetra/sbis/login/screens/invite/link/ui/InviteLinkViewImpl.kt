/*
 * Binds the invite-link fragment layout to the MVI view. `init` sets up the gradient and header
 * once and wires the accept and reject buttons to dispatch events. It also builds a renderer that
 * reacts only to changes in the progress flag. Models come in through `renderer`, and user actions
 * go out through `dispatch`.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui

import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.databinding.AuthInviteLinkFragmentBinding
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkView.Event
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkView.Model
import ru.gardetra.sbis.login.screens.invite.setup

/**
 * Реализация представления экрана приглашения по ссылке.
 *
 * @param binding Биндинг представления.
 * @param params Параметры приглашения.
 * @param uiConfig Настройки оформления экрана.
 */
class InviteLinkViewImpl(
    private val binding: AuthInviteLinkFragmentBinding,
    private val params: InviteParams,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<Model, Event>(), InviteLinkView {
    /**
     * Assigned at the end of `init`, after the listeners are set.
     */
    override val renderer: ViewRenderer<Model>

    init {
        val context = binding.root.context

        // Without the flag, the layout's own background for `authGradient` is left unchanged.
        if (uiConfig.isGradientEnabled) {
            binding.authGradient.background =
                SbisLinearGradientDrawable.createBrandGradient(context)
        }

        binding.authHeader.setup(params = params)

        // Each tap dispatches exactly one event, and the clicked view is not used.
        binding.authLinkAcceptButton.setOnClickListener { onAcceptClicked(it) }
        binding.authLinkRejectButton.setOnClickListener { onRejectClicked(it) }

        // `diff` calls `processProgress` on the first render and afterwards only when
        // `isInProgress` differs from the previous model.
        renderer = diff {
            diff(
                get = Model::isInProgress,
                set = ::processProgress
            )
        }
    }

    private fun onAcceptClicked(view: View) {
        dispatch(Event.OnUserAccepted)
    }

    private fun onRejectClicked(view: View) {
        dispatch(Event.OnUserRejected)
    }

    /**
     * Only the accept button reflects progress: true gives IN_PROGRESS and false gives ENABLED.
     * The reject button's state is never changed here.
     */
    private fun processProgress(isInProgress: Boolean) {
        binding.authLinkAcceptButton.state = if (isInProgress) {
            SbisButtonState.IN_PROGRESS
        } else {
            SbisButtonState.ENABLED
        }
    }
}
