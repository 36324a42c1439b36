/*
 * Handles PIN entry when confirming a credential change. The entered digits are sent to
 * RegSessionMobile.changeMyData together with the login and new password held in the shared
 * ChangeCredsStore state. The store must already hold those values when the code is entered. Any
 * exception from the call reaches the PIN-code caller.
 */
package ru.gardetra.sbis.auth_settings.password.data

import android.content.res.Resources

import ru.gardetra.sbis.auth_register.generated.ChangeMyDataParams
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStore
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

internal class ChangeCredsPinRepo(
    val store: ChangeCredsStore,
    val resProvider: () -> Resources = {AuthSettingsPlugin.application.resources}
) : PinCodeRepository<Unit> {

    override fun onCodeEntered(digits: String) {
        // Empty input is rejected with a user-facing message before any network call is made.
        if (digits.isEmpty()) throw ExceptionWithUserMessage(resProvider.invoke().getString(R.string.auth_common_empty_field_error_v2))
        // The store state is read at the moment of entry, so the latest login and new password are
        // the ones used.
        changePass(digits, store.state)
    }

    private fun changePass(pin: String, state: ChangeCredsStore.State) {
        // The PIN goes in the third parameter, the same slot ChangeCredsRepository.changeMyData
        // fills with the old password.
        RegSessionMobile.instance().changeMyData(ChangeMyDataParams(state.login, state.newPassword, pin))
    }

    override fun needCleanCode(error: Throwable): Boolean {
        // Returns false for every error, whatever its type.
        return false
    }
}
