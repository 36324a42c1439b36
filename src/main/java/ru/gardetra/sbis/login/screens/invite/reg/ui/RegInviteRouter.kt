/*
 * Forwards the registration-by-invite screen's navigation requests (show the agreement panel, go
 * back) directly to the injected HostRouter.
 */
package ru.gardetra.sbis.login.screens.invite.reg.ui

import javax.inject.Inject
import ru.gardetra.sbis.login.host.HostRouter

/**
 * Навигация для экрана регистрации по приглашению.
 */
internal class RegInviteRouter @Inject constructor(
    private val hostRouter: HostRouter
) {

    fun showAgreementPanel() {
        hostRouter.showAgreementPanel()
    }

    fun navigateBack() {
        hostRouter.navigateBack()
    }
}
