/*
 * Shows toast messages for the security list screen through a CommandRunner tied to the list
 * fragment's lifecycle, which is resumed with the fragment on resume and paused on pause.
 */
package ru.gardetra.sbis.auth_settings.list.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.mvvm.fragment.CommandRunner

@SecurityFragmentScope
class SecurityRouter @Inject internal constructor(
    securityListFragment: SecurityListFragment
) : CommandRunner() {
    init {
        // The observer is registered when the router is constructed, so it receives that
        // fragment's later lifecycle events.
        securityListFragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun register() {
                // Passes the fragment and its child fragment manager to the runner on each resume.
                resume(securityListFragment, securityListFragment.childFragmentManager)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun unregister() {
                // Pairs with the resume call on each pause.
                pause()
            }
        })
    }

    /**
     * Shows the fixed network-error string resource; the manager argument goes unused.
     */
    fun showNoNetworkToast() {
        runCommandSticky { fragment, manager ->
            SbisPopupNotification.pushToast(
                fragment.requireContext(),
                R.string.as_security_list_network_error
            )
        }
    }

    /**
     * Same as above, with text supplied by the caller.
     */
    fun showToast(message: String) {
        runCommandSticky { fragment, manager ->
            SbisPopupNotification.pushToast(
                fragment.requireContext(),
                message
            )
        }
    }
}
