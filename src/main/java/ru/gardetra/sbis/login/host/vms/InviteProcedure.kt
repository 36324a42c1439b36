/*
 * Drives a registration that starts from an invitation, as a ViewModel. startPhoneValidation
 * stores the invite params and phone, then asks the repository for a list of required operations.
 * goNext takes these operations one at a time. Each operation either emits an InviteEvent for the
 * UI or calls the repository. The UI answers through the public end, on and retry methods, and
 * most of these call goNext again. Registration ends by emitting the token from the repository.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.auth_register.generated.RegistrationOperation
import ru.gardetra.sbis.auth_register.generated.StartPhoneValidationResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.DataLostException
import ru.gardetra.sbis.login.host.data.RegCredentialsOutput
import ru.gardetra.sbis.login.screens.invite.InvitationHandle
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.reg.data.InviteRegRepository
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

class InviteProcedure(
    handle: InvitationHandle?,
    private val repository: InviteRegRepository,
    private val linkOpenerCtrl: OpenLinkController?,
) : ViewModel() {

    private val _events = MutableSharedFlow<InviteEvent>()
    val events: SharedFlow<InviteEvent> = _events.asSharedFlow()

    /**
     * Set once the sign screen has been answered, so completeRegistration does not show that
     * screen again.
     */
    private val isSignLinkProceeded = AtomicBoolean(false)

    /**
     * Holds whether the user accepted signing. onCleared reads it to open the sign link.
     */
    private val isOpenLinkAfterLoginNeeded = AtomicBoolean(false)

    private var params: InviteParams? = null

    val inviteParams: InviteParams
        get() = params.requireNotNull()

    private var credentials: RegCredentialsOutput? = null

    /**
     * Once the required-operations list is empty, goNext runs this step on every call.
     */
    private var terminalOperation: RegistrationOperation? = null

    private var emailResourceId: String? = null

    var phone: String? = null
        private set

    private var phoneResult: StartPhoneValidationResult? = null

    /**
     * Only EmbedInviteInUi events are forwarded, as ShowRegInviteScreen. With a null handle
     * nothing is collected.
     */
    init {
        handle?.inviteAppEvents?.filterIsInstance<InvitationHandle.InvitationUi.EmbedInviteInUi>()
            ?.onEach { _events.emit(InviteEvent.ShowRegInviteScreen(it)) }
            ?.launchIn(viewModelScope)
    }

    private suspend fun completeRegistration() {
        with(params.requireNotNull()) {
            // A pending, non-blank sign link stops registration here. onSignLinkProceeded sets the
            // flag and then calls this method again.
            if (!digitalSignLink.isNullOrBlank() && !isSignLinkProceeded.get()) {
                _events.emit(InviteEvent.ShowSignScreen(this))

                return
            }
        }

        // If no GET_PASSWORD step has run, credentials is null, and login and password are passed
        // as null.
        val token = repository.completeRegistrationByInvitation(
            resourceId = getResourceId().requireNotNull(),
            login = credentials?.login,
            password = credentials?.password
        )

        _events.emit(InviteEvent.AuthByToken(token.requireNotNull()))
    }

    /**
     * Once email validation has started, its resource id is used ahead of the phone one.
     */
    private fun getResourceId(): String? = emailResourceId ?: phoneResult?.resourceId

    private suspend fun goNext() {
        val terminalOperation = terminalOperation
        // removeFirstOrNull changes the list held in phoneResult, so each call uses up one step.
        // For example, with [VALIDATE_PHONE, CALL_COMPLETE_REGISTRATION] the first call emits
        // ValidatePhone and the second completes registration.
        val operation = phoneResult?.requiredOperations?.removeFirstOrNull()

        if (operation != null) {
            processStep(operation)
        } else if (terminalOperation != null) {
            processStep(terminalOperation)
        }
    }

    private suspend fun processStep(operation: RegistrationOperation) = when (operation) {
        RegistrationOperation.VALIDATE_PHONE -> _events.emit(InviteEvent.ValidatePhone)
        RegistrationOperation.VALIDATE_EMAIL -> startEmailValidation()
        RegistrationOperation.GET_PASSWORD -> _events.emit(InviteEvent.EnterCredentials)
        RegistrationOperation.CALL_COMPLETE_REGISTRATION -> completeRegistration()
        // Any other operation does nothing, so the flow waits for the next callback.
        RegistrationOperation.INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT -> _events.emit(InviteEvent.ShowAlreadyExistDialog)
        else -> {
        }
    }

    /**
     * Missing state is reported as DataLostException instead of a plain null error.
     */
    private fun <T : Any> T?.requireNotNull(): T = this ?: throw DataLostException()

    /**
     * The returned id takes priority over the phone resource id in getResourceId.
     */
    private suspend fun startEmailValidation() {
        emailResourceId = repository.startEmailValidation(
            inviteKey = params?.inviteKey.requireNotNull()
        )

        _events.emit(InviteEvent.ValidateEmail)
    }

    suspend fun endEmailValidation(digits: String) {
        repository.endEmailValidation(
            code = digits,
            resourceId = getResourceId().requireNotNull()
        )

        goNext()
    }

    suspend fun endPhoneValidation(digits: String) {
        repository.endPhoneValidation(
            code = digits,
            resourceId = phoneResult?.resourceId.requireNotNull()
        )

        goNext()
    }

    suspend fun onAlreadyExistConfirmed() {
        goNext()
    }

    override fun onCleared() {
        // The link opens only if the user accepted signing in onSignLinkProceeded.
        if (isOpenLinkAfterLoginNeeded.get()) {
            val digitalSignLink = params?.digitalSignLink
            if (!digitalSignLink.isNullOrBlank()) {
                linkOpenerCtrl?.processAndForget(digitalSignLink)
            }
        }
        super.onCleared()
    }

    suspend fun onCredentialsInserted(value: RegCredentialsOutput) {
        credentials = value
        goNext()
    }

    suspend fun onSignLinkProceeded(isSignAccepted: Boolean) {
        isOpenLinkAfterLoginNeeded.set(isSignAccepted)

        isSignLinkProceeded.set(true)

        completeRegistration()
    }

    /**
     * Only refreshes emailResourceId. It emits no event and does not advance the steps.
     */
    suspend fun retryEmailValidation() {
        val inviteKey = params?.inviteKey.requireNotNull()
        emailResourceId = repository.startEmailValidation(
            inviteKey = inviteKey
        )
    }

    suspend fun retryPhoneValidation() {
        val phone = phone
        val inviteKey = params?.inviteKey.requireNotNull()
        phone.requireNotNull()
        // Keeps the existing phoneResult and its remaining operations, and replaces only the
        // resource id. If phoneResult is null, the new id is dropped.
        phoneResult?.resourceId = repository.startPhoneValidation(
            inviteKey = inviteKey,
            phone = phone!!
        ).requireNotNull().resourceId
    }

    /**
     * Must run before the other public methods, because they need the params and phoneResult it
     * sets.
     */
    suspend fun startPhoneValidation(params: InviteParams, phone: String) {
        this.params = params
        this.phone = phone
        val inviteKey = params.inviteKey

        phoneResult = repository.startPhoneValidation(
            inviteKey = inviteKey,
            phone = phone
        )

        // Read before goNext removes anything, so it is the last operation of the full list.
        terminalOperation = phoneResult?.requiredOperations?.lastOrNull()

        goNext()
    }
}
