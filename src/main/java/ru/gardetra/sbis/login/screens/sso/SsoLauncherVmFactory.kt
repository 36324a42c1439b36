/*
 * Builds SsoLauncherVM for a ViewModelProvider from an injected, possibly null MSAL provider; the
 * requested class is ignored and that view model is always returned.
 */
package ru.gardetra.sbis.login.screens.sso

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature

class SsoLauncherVmFactory @Inject constructor(
    private val msalProvider: MsalFeature.Provider?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SsoLauncherVM(msalProvider) as T
    }

}
