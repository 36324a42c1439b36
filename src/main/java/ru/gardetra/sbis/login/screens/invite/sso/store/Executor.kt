/*
 * Runs the logic of the invite SSO store. At startup it looks up the SSO provider named in the
 * invite params and dispatches it, which fills State.provider. A click publishes
 * ShowAgreementPanel, consent publishes LaunchSsoFor, and an SSO result is passed to the auth
 * procedure. Suspending work goes through safeRun, which turns failures into Error labels.
 */
package ru.gardetra.sbis.login.screens.invite.sso.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository
import timber.log.Timber

/**
 * Executor стора авторизации по SSO для приглашения.
 */
internal class Executor @Inject constructor(
    private val params: InviteParams,
    private val procedure: AuthProcedure,
    private val ssoRepository: SsoRepository,
) : CoroutineExecutor<InviteSsoStore.Intent, Unit, InviteSsoStore.State, Msg, InviteSsoStore.Label>() {

    /**
     * Launches the action in the executor scope; any failure other than cancellation is logged and
     * published as Label.Error for the UI.
     */
    private fun safeRun(action: suspend () -> Unit) {
        scope.launch {
            try {
                action()
            } catch (error: Throwable) {
                when (error) {
                    is CancellationException -> throw error
                    else -> {
                        Timber.i(error)
                        publish(InviteSsoStore.Label.Error(error))
                    }
                }
            }
        }
    }

    override fun executeAction(action: Unit, getState: () -> InviteSsoStore.State) {
        safeRun {
            // A null ssoInfo throws here, and safeRun publishes that as Label.Error.
            val searchStr = params.ssoInfo!!.providerName
            val provider = ssoRepository.findProviderByServiceName(searchStr)
            if (provider != null) {
                dispatch(Msg.Initialize(provider))
            } else {
                // With no provider found, State.provider stays null, so a later AgreementGiven
                // does nothing.
                Timber.e("Provider was not found for params = $params with searchStr = $searchStr")
            }
        }
    }

    override fun executeIntent(intent: InviteSsoStore.Intent, getState: () -> InviteSsoStore.State) {
        when (intent) {
            InviteSsoStore.Intent.OnAuthClicked -> {
                publish(InviteSsoStore.Label.ShowAgreementPanel)
            }
            InviteSsoStore.Intent.AgreementGiven -> {
                // Without a provider, consent is dropped and no label is published.
                getState().provider?.let { provider ->
                    publish(InviteSsoStore.Label.LaunchSsoFor(provider, params.inviteKey))
                }
            }
            is InviteSsoStore.Intent.OnSsoAuthorized -> {
                safeRun {
                    // Login failures also reach the UI as Label.Error through safeRun.
                    procedure.loginBySsoProvider(intent.result)
                }
            }
        }
    }
}
