/*
 * Builds the lock host's view model for a ViewModelProvider. It passes along the injected session
 * interactor, auth service provider and dispatchers, plus two flags: the single-user mode flag
 * bound by IsSingleUserMode, and whether the host activity was launched with a wrapped content
 * Intent.
 */
package ru.gardetra.sbis.login.lock.host.di

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment

/**
 * The fragment is injected only to reach its activity's launch intent when create runs.
 * requireActivity throws IllegalStateException if the fragment is not attached to an activity at
 * that moment.
 */
internal class LockHostVmFactory @Inject constructor(
    @IsSingleUserMode
    private val isSingleUserMode: Boolean,
    private val sessionInteractor: SessionInteractor,
    private val authServiceProvider: DependencyProvider<AuthService>,
    private val dispatchers: DispatcherProvider,
    private val fragment: LockHostDialogFragment,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: create always builds LockHostVM, whatever modelClass is.
     * isOnContent is true when the host intent holds the content's Intent under EXTRA_INTENT.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
        LockHostVM(
            sessionInteractor = sessionInteractor,
            authServiceProvider = authServiceProvider,
            dispatchers = dispatchers,
            isSingleUserMode = isSingleUserMode,
            isOnContent = fragment.requireActivity().intent?.extras?.getParcelableUniversally<Intent>(
                Intent.EXTRA_INTENT
            ) != null
        ) as VIEW_MODEL
}
