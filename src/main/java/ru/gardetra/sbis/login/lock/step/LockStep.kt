/*
 * Decides whether the lock-screen launch step runs and builds its dialog. Only isNeedToShow fills
 * cachedUsers, and getScreen hands that list to the dialog, so getScreen before any isNeedToShow
 * call passes an empty list.
 */
package ru.gardetra.sbis.login.lock.step

import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicReference
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.decl.steps.LockLaunchStep
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment
import ru.gardetra.sbis.login.lock.host.domain.LockInteractor
import ru.gardetra.sbis.verification_decl.login.User

/**
 * @see LockLaunchStep
 */
internal class LockStep(
    private val lockInteractor: LockInteractor,
    private val isSingleUserModeProvider: () -> Boolean
) : LockLaunchStep {

    override val id: AppLaunchStep.Id = AppLaunchStep.Id("LockStep")

    val cachedUsers: AtomicReference<List<User>> = AtomicReference(emptyList())

    override fun <T> getScreen(): T where T : Fragment, T : ScreenConfiguration {
        @Suppress("UNCHECKED_CAST")
        return LockHostDialogFragment.create(cachedUsers.get()) as T
    }

    override suspend fun isNeedToShow(): Boolean {
        // Outside single-user mode the step is skipped without querying the interactor.
        if (!isSingleUserModeProvider()) return false

        val users = lockInteractor.hasUsersToLock()
        // A non-null list decides by emptiness alone. Only a null result falls back to
        // isNeedToLockUser(false).
        val isNeedToShow = users?.isNotEmpty() ?: lockInteractor.isNeedToLockUser(false)
        // A null result leaves the previous cache in place.
        if (users != null) cachedUsers.set(users)
        return isNeedToShow
    }
}
