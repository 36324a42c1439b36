/*
 * Sets up the recovery host view once, in its constructor. It can paint a brand gradient
 * background, titles the toolbar and turns back-arrow taps into ClickOnBack events. It overrides
 * no rendering, so Model updates change nothing on screen.
 */
package ru.gardetra.sbis.login.screens.recovery.host.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.drawables.SbisLinearGradientDrawable
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.databinding.AuthRecoveryFragmentBinding
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostView.Event
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostView.Model

/**
 * Реализация [RecoveryHostView]
 */
internal class RecoveryHostViewImpl(
    binding: AuthRecoveryFragmentBinding,
    uiConfig: GeneralAuthUiConfig
) : BaseMviView<Model, Event>(), RecoveryHostView {

    init {
        val context = binding.root.context

        // The gradient is set only when isGradientEnabled is true; otherwise authGradient keeps
        // the background from its layout.
        if (uiConfig.isGradientEnabled) {
            binding.authGradient.background = SbisLinearGradientDrawable.createBrandGradient(context)
        }

        binding.authRecoveryToolbar.apply {
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.auth_forgot_password_full))
            // The view itself does not navigate: dispatch only sends ClickOnBack to whatever is
            // subscribed to this view's events.
            setBackClickListener {
                dispatch(Event.ClickOnBack)
            }
        }
    }
}
