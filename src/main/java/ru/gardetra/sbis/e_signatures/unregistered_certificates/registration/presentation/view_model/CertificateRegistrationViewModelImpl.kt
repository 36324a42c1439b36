/*
 * Drives certificate registration as a small state machine. UI events and the entered PIN fill one
 * shared RegistrationData and call register(). register() runs the interactor in viewModelScope
 * and turns its result into the next StateEvent on registrationEvent. Success leads to Completion.
 * An organization or password request asks the user for input, and the answer comes back through
 * onUiEvent or onCodeEntered, which retries with the data gathered so far. Other errors show a
 * message and then Cancellation. isProgressVisible goes up on each attempt and is lowered only
 * when user input is requested.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.OrganizationFilter
import ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.domain.OurOrgSelectionResult
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationInteractor
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationResult
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationEvent

/**
 * Реализация [CertificateRegistrationViewModel]
 *
 * @param interactor Интерактор модуля регистрации сертификатов
 */
internal class CertificateRegistrationViewModelImpl(
        private val interactor: CertificateRegistrationInteractor
) : ViewModel(), CertificateRegistrationViewModel {

    /**
     * The first state asks the screen to show the certificate list, which the user picks from
     * before any registration runs.
     */
    private val _registrationEvent = MutableStateFlow<RegistrationEvent.StateEvent>(RegistrationEvent.StateEvent.CertificatesListRequest)
    private val _isProgressVisible = MutableStateFlow(false)

    override val registrationEvent: StateFlow<RegistrationEvent.StateEvent> = _registrationEvent
    override val isProgressVisible: StateFlow<Boolean> = _isProgressVisible

    /**
     * Any failure makes the PIN pane clear the entered code.
     */
    override fun needCleanCode(e: Throwable): Boolean = true

    /**
     * A PIN both supplies the password and turns signing on, then registration is retried with
     * everything collected earlier.
     */
    override fun onCodeEntered(code: String) {
        data.password = code
        data.hasSigning = true
        register()
    }

    /**
     * A single mutable instance is shared by every handler. Its fields accumulate across retries
     * and are never reset, so a later attempt reuses the earlier organization and password.
     */
    private val data = RegistrationData()

    override fun onUiEvent(event: RegistrationEvent.UiEvent) {
        when (event) {
            is RegistrationEvent.UiEvent.CertificateItemClick -> onCertificateClicked(event.certificate)
            is RegistrationEvent.UiEvent.OrganizationSelectionResult -> onOrganizationSelectionResult(event.result)
            is RegistrationEvent.UiEvent.PinCodeCancel -> onPinCodePaneCanceled()
            is RegistrationEvent.UiEvent.BackButtonClick -> onBackPressed()
        }
    }

    private fun cancelRegistration() {
        _registrationEvent.value = RegistrationEvent.StateEvent.Cancellation
    }

    private fun completeRegistration() {
        _registrationEvent.value = RegistrationEvent.StateEvent.Completion
    }

    private fun onBackPressed() {
        _registrationEvent.value = RegistrationEvent.StateEvent.Cancellation
    }

    private fun onCertificateClicked(certificate: Certificate?) {
        data.certificate = certificate
        register()
    }

    /**
     * A null result or any other subtype is ignored, leaving the state unchanged.
     */
    private fun onOrganizationSelectionResult(result: OurOrgSelectionResult?) {
        if (result is OurOrgSelectionResult.Success) {
            data.organizationId = result.organizationId
            register()
        } else if (result is OurOrgSelectionResult.Cancel) {
            onBackPressed()
        }
    }

    private fun onPinCodePaneCanceled() {
        // requestPassword sets isPasswordRequired. If the password is mandatory, cancelling the
        // PIN pane ends registration. If it is optional, registration is retried with signing off.
        if (data.isPasswordRequired == true) {
            cancelRegistration()
        } else {
            data.hasSigning = false
            register()
        }
    }

    private fun register() {
        _registrationEvent.value = RegistrationEvent.StateEvent.Registration
        _isProgressVisible.value = true

        viewModelScope.launch {
            // A missing certificate and a null interactor reply are both treated as a common
            // error, so the when below always gets a result.
            val result = data.certificate?.let { certificate ->
                interactor.register(
                        certificate = certificate,
                        organizationId = data.organizationId,
                        hasSigning = data.hasSigning,
                        password = data.password
                ) ?: CertificateRegistrationResult.Error.Common()
            } ?: CertificateRegistrationResult.Error.Common()

            when (result) {
                is CertificateRegistrationResult.Success -> {
                    completeRegistration()
                }
                is CertificateRegistrationResult.Error.OrganizationRequest -> {
                    // The first organization request opens the organization list. If an
                    // organization was already chosen and is requested again, registration fails
                    // with an error and is cancelled.
                    if (data.organizationId == null)
                        requestOrganizationsList(result.filter)
                    else {
                        showErrorMessage()
                        // The state flow keeps only the latest value, so the screen takes the
                        // error before it is replaced by the cancellation.
                        yield()
                        cancelRegistration()
                    }
                }
                is CertificateRegistrationResult.Error.PasswordRequest -> {
                    // isOptional decides what cancelling the PIN pane later does; see
                    // onPinCodePaneCanceled.
                    requestPassword(result.isOptional)
                }
                is CertificateRegistrationResult.Error.Common -> {
                    // The message may be null; ErrorMessage then carries null.
                    showErrorMessage(result.message)
                    yield()
                    cancelRegistration()
                }
            }
        }
    }

    private fun requestOrganizationsList(filter: OrganizationFilter) {
        _registrationEvent.value = RegistrationEvent.StateEvent.OrganizationsListRequest(filter)
        // Progress is hidden because the flow now waits for the user to pick an organization.
        _isProgressVisible.value = false
    }

    private fun requestPassword(isOptional: Boolean) {
        // Example: isOptional = true stores false, so cancelling the PIN pane still registers
        // without signing.
        data.isPasswordRequired = !isOptional
        _registrationEvent.value = RegistrationEvent.StateEvent.PasswordRequest
        _isProgressVisible.value = false
    }

    private fun showErrorMessage(message: String? = null) {
        _registrationEvent.value = RegistrationEvent.StateEvent.ErrorMessage(message)
    }

}
