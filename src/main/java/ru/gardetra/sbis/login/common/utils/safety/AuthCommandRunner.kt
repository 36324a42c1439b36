package ru.gardetra.sbis.login.common.utils.safety

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant

/**
 * Command runner that follows the lifecycle of the fragment provided by [LifecycleAttendant].
 *
 * @param FRAGMENT type of the managed fragment.
 * @param attendant see [LifecycleAttendant].
 *
 * @see [LifecycleAttendant]
 */
class AuthCommandRunner<FRAGMENT : Fragment>(
    attendant: LifecycleAttendant<FRAGMENT>,
) : BaseCommandRunner<FRAGMENT>() {

    init {
        attendant.bind { manageBy(it) }
    }

    private fun manageBy(fragment: FRAGMENT) {
        // The bind callback may run more than once. This guard keeps a second observer off the
        // same lifecycle.
        if (hasLifecycleHandler) return

        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                resume(fragment, fragment.childFragmentManager)
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            // Removing the observer and clearing the flag lets the next fragment instance from the
            // attendant be managed.
            override fun onDestroy(owner: LifecycleOwner) {
                fragment.lifecycle.removeObserver(this)
                hasLifecycleHandler = false
            }
        })
        hasLifecycleHandler = true
    }
}
