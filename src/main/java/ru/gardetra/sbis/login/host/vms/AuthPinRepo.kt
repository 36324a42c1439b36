/*
 * Acts as the login host's pin-code repository: a ViewModel that passes each retry and each
 * entered code to the EntryPinCase currently held in case, along with the auth, registration and
 * invite procedures and the optional interactor. A case has to be assigned before onRetry or
 * onCodeEntered is called, or safeThrow runs instead. Two predicates sort errors by type for the
 * pin-code screen.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.utils.extentions.savedLiveData
import ru.gardetra.sbis.login.service.AuthInteractor
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

internal class AuthPinRepo @Inject constructor(
    private val authProcedure: AuthProcedure,
    private val regProcedure: RegistrationProcedure,
    private val inviteProcedure: InviteProcedure,
    private val interactor: AuthInteractor?,
    handle: SavedStateHandle
) : ViewModel(), PinCodeRepository<AuthPinResult> {

    /**
     * Starts as null and is bound through the SavedStateHandle; whoever drives the pin screen must
     * set it first.
     */
    val case: MutableLiveData<EntryPinCase> by handle.savedLiveData<EntryPinCase>(null)

    override fun onRetry() {
        case.value?.onRetry(authProcedure, regProcedure, inviteProcedure, interactor)
            ?: safeThrow(IllegalStateException("EntryPinCase have to be set, now is null"))
    }

    override fun onCodeEntered(digits: String): AuthPinResult = case.value?.onCodeEntered(
        digits = digits,
        authProcedure = authProcedure,
        regProcedure = regProcedure,
        inviteProcedure = inviteProcedure,
        interactor = interactor
    ) ?: run {
        // If safeThrow returns, Completed is still given back so the caller always gets a result.
        safeThrow(IllegalStateException("EntryPinCase have to be set, now is null, Completed returned"))
        AuthPinResult.Completed
    }

    /**
     * Only a wrong code asks the screen to clear the digits.
     */
    override fun needCleanCode(error: Throwable): Boolean = error is CodeIncorrectError

    override fun needCloseAndDisplayOnDialogOnError(error: Throwable): Boolean = error is ExceptionWithUserMessage
}
