package ru.gardetra.sbis.login.screens.sso.panel.presentation

import androidx.annotation.StringRes
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Navigation events handled by [SsoRouter].
 */
internal sealed interface SsoRouterEvent {
    /**
     * Triggered to close panel. Leads to [SsoRouter.closePanel]
     */
    data object ClosePanel : SsoRouterEvent

    /**
     * Sends result to the parent fragment with navigation to the entry tab.
     * Leads to [SsoRouter.openEntryTab]
     */
    data object OpenEntryTab : SsoRouterEvent

    /**
     * Sends result to the parent fragment with navigation to the registration tab.
     * Leads to [SsoRouter.openRegTab]
     */
    data object OpenRegTab : SsoRouterEvent

    /**
     * Shows error dialog with specific message (and, if needed, specific title). Leads to [SsoRouter.showErrorDialog]
     */
    data class ShowErrorDialog(
        val message: String,
        val forcedTitle: String? = null
    ) : SsoRouterEvent

    /**
     * Shows fake registration prohibited error. Leads to [SsoRouter.showRegProhibitedError]
     */
    data object ShowRegProhibitedError : SsoRouterEvent

    /**
     * Shows toast with corresponding msg. Leads to [SsoRouter.showToast]
     */
    data class ShowToast(@StringRes val msgId: Int) : SsoRouterEvent

    /**
     * Sends social network auth result to the parent fragment. Leads to [SsoRouter.socnetSucceeded]
     */
    data class SocnetSucceeded(val response: SocialAuthData) : SsoRouterEvent

    /**
     * Sends SSO result to the parent fragment. Leads to [SsoRouter.ssoSucceeded]
     */
    data class SsoSucceeded(val response: SsoResult) : SsoRouterEvent

}
