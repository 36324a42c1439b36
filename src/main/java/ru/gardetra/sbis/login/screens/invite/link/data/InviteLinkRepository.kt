/*
 * Accepts an invitation on the IO dispatcher. It first completes registration for the invitation's
 * resource id, which returns a token. When authorisation is needed, it signs in with that token
 * and then asks EntryPointGuard to restart the app. An SbisException from the sign-in propagates
 * to the caller, and the restart is then never reached.
 */
package ru.gardetra.sbis.login.screens.invite.link.data

import androidx.tracing.trace
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.auth_register.generated.InvitationRegistrationService

internal class InviteLinkRepository @Inject constructor(
    private val authService: DependencyProvider<AuthService>,
    private val dispatchers: DispatcherProvider
) {

    @Throws(SbisException::class)
    private fun loginByToken(token: String): UUID{
        // The trace call marks the call as a named tracing section. The returned UUID is not used
        // by acceptInvitation.
        return trace("InviteLinkRepository#loginByToken"){
            authService.get().authByInstallToken(token)
        }
    }

    private fun restartApp() {
        EntryPointGuard.restartApp(RESTART_REASON)
    }

    /** Принять приглашение */
    suspend fun acceptInvitation(
        resourceId: String?,
        isAuthNeeded: Boolean,
    ) = withContext(dispatchers.io) {
        // requireNotNull throws IllegalArgumentException for a null resourceId before any service
        // call is made.
        val token = InvitationRegistrationService.completeRegistrationByInvitation(
            requireNotNull(resourceId),
            null,
            null,
            null,
            null,
            null
        )
        // The token is used only in this branch. Sign-in comes before the restart, so a failed
        // sign-in leaves the app running.
        if (isAuthNeeded) {
            loginByToken(token)
            restartApp()
        }
    }

    private companion object {
        /**
         * The reason is passed to EntryPointGuard.restartApp on each restart triggered by this
         * class.
         */
        const val RESTART_REASON = "INVITE_NEED_RESTART_TO_REDRAW_ANOTHER_USER"
    }
}
