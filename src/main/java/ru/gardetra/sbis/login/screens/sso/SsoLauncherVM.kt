/*
 * Gets an MSAL feature off the main thread, logs it out, then hands it once to observers through a
 * single-fire event set on the main thread.
 */
package ru.gardetra.sbis.login.screens.sso

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature

class SsoLauncherVM(
    private val msalProvider: MsalFeature.Provider?
) : ViewModel() {

    val onMsalReady = SingleLiveEvent<MsalFeature>()

    var inviteKey: String? = null

    fun prepareMsal() {
        viewModelScope.launch(Dispatchers.Default) {
            // A null provider or a null feature ends the coroutine quietly, so onMsalReady never
            // fires.
            val msalFeature = msalProvider?.getMsalFeature() ?: return@launch
            msalFeature.logout()
            withContext(Dispatchers.Main) {
                onMsalReady.value = msalFeature
            }
        }
    }

}
