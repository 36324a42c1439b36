/*
 * Exposes the security settings screens to other modules. Each getter builds a new fragment, and
 * loginOrPassChangeResults turns the host's fragment-result channel into a Flow that the host
 * collects to learn when a login or password change has finished.
 */
package ru.gardetra.sbis.auth_settings.contact

import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment
import ru.gardetra.sbis.auth_settings.list.SecurityListFacade
import ru.gardetra.sbis.auth_settings.password.ChangeCredsFragment
import ru.gardetra.sbis.verification_decl.AuthSettingsFeature
import ru.gardetra.sbis.verification_decl.auth.auth_device.AuthDevicesListFragmentProvider

internal class AuthSettingsFeatureImpl : AuthSettingsFeature, AuthDevicesListFragmentProvider {

    override fun getSecurityFragment(withNavigation: Boolean, withChangePassword: Boolean): Fragment =
        SettingsHostFragment.newInstance(withNavigation, withChangePassword)

    override fun getChangeLoginOrPasswordFragment(): Fragment = ChangeCredsFragment()
    /**
     * Throws NullPointerException if the facade returns null.
     */
    override fun getListFragment(): Fragment = SecurityListFacade.createFragment()!!
    /**
     * Listens on the host's child fragment manager, so only results set there under
     * CHANGE_LOGIN_PASS_RESULT arrive. The host's view must exist, because viewLifecycleOwner is
     * read when collection starts.
     */
    override fun loginOrPassChangeResults(host: Fragment): Flow<Unit> = callbackFlow {
        with(host.childFragmentManager) {
            setFragmentResultListener(ResultKeys.CHANGE_LOGIN_PASS_RESULT, host.viewLifecycleOwner) { _, _ ->
                trySend(Unit)
            }
            // Suspends until the collector cancels, then removes the listener so a later
            // collection can register again.
            awaitClose { clearFragmentResultListener(ResultKeys.CHANGE_LOGIN_PASS_RESULT) }
        }
    }

    object ResultKeys {
        const val CHANGE_LOGIN_PASS_RESULT = "CHANGE_LOGIN_PASS_RESULT"
    }
}
