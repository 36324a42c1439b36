/*
 * Decides at app launch whether to show the authorization host or the lock screen. The coordinator
 * is expected to call isNeedToShow first, which asks the interactor for an event and caches it.
 * getScreen then builds the fragment from that cached event: the lock fragment for OnLock,
 * otherwise the host fragment carrying the event. Logout and lock-all signals from the interactor
 * restart the coordinator.
 */
package ru.gardetra.sbis.login.step

import androidx.fragment.app.Fragment

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.decl.steps.AuthOrLockLaunchStep
import ru.gardetra.sbis.login.common.contract.AuthHostParams
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.service.AuthInteractor
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

class AuthOrLockStep(
    private val interactor: AuthInteractor?,
    loginInterface: LoginInterface,
    private val lockFeature: LockScreenFeature?,
) : AuthOrLockLaunchStep {

    override val id: AppLaunchStep.Id = AppLaunchStep.Id("AuthOrLockStepInt")
    /**
     * Both sources are reduced to Unit. Without an interactor each side is an empty flow, so no
     * restart is ever signalled.
     */
    override val restartCoordinatorFlow: Flow<Unit> = merge(
        interactor?.observeLogout() ?: emptyFlow(),
        interactor?.observeLockAll() ?: emptyFlow()
    ).map { }

    /**
     * Holds the last non-null event from isNeedToShow and starts as Empty, so getScreen falls back
     * to the host fragment.
     */
    private val cachedEvent = AtomicReference<ServiceEvent>(ServiceEvent.Empty)

    override fun <T : Fragment> getScreen(): T where T : ScreenConfiguration {
        val screenParams = cachedEvent.get()
        return when (screenParams) {
            is ServiceEvent.OnLock -> lockFeature!!.getLockFragment(screenParams.users)
            else -> HostFragment.create(AuthHostParams(ev = screenParams))
        } as T
    }

    override suspend fun isNeedToShow(): Boolean {
        val event = interactor?.getIsNeedToShowEvent()
        if (event != null) {
            cachedEvent.set(event)
        }
        // A null event, as with no interactor, is not OnLogin, so the step is shown and the
        // earlier cached event is kept.
        return event !is ServiceEvent.OnLogin
    }
}
