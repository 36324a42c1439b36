/*
 * Tracks certificates that still need registration, publishes them as list states and relays
 * registration outcomes. On creation it subscribes on the IO dispatcher to native events about
 * unregistered certificates and starts a refresh load. Both paths feed
 * handleCertificatesLoadingResult, which emits a Result state on sharedState and marks it synced
 * only for native events. Registration is opened through the router, and outcomes reported to
 * handleResult are emitted as RegistrationResultData; onCleared disables the subscription and
 * disposes the router.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.cryptography.generated.CertLists
import ru.gardetra.sbis.cryptography.generated.OnFoundUnregisteredCertificatesCallback
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.component.UnregisteredCertificatesComponent
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.RegistrationItem
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredCertificatesListRepository
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredListState
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.toCertificatesLoadingResult
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.presentation.UnregisteredCertificatesRouter
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationListener
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult
import ru.gardetra.sbis.platform.generated.Subscription

internal class UnregisteredCertificatesComponentImpl(
    private val router: UnregisteredCertificatesRouter,
    internal val certificatesListRepository: UnregisteredCertificatesListRepository
) : ViewModel(), UnregisteredCertificatesComponent, CertificateRegistrationListener {

    /**
     * Set from the IO coroutine once subscribing finishes, and stays null until then, so onCleared
     * may find nothing to disable.
     */
    private var subscription: Subscription? = null

    /**
     * No replay or buffer: a state emitted while nobody collects is dropped, and emit suspends
     * until current collectors take it.
     */
    private val _sharedState = MutableSharedFlow<UnregisteredListState>()
    override val sharedState: SharedFlow<UnregisteredListState> = _sharedState

    internal val _isRegisteredSuccessfully =
        MutableSharedFlow<UnregisteredCertificatesComponent.RegistrationResultData>()
    override fun isRegisteredSuccessfully(): SharedFlow<UnregisteredCertificatesComponent.RegistrationResultData> =
        _isRegisteredSuccessfully

    init {
        initSubscription()
        loadUnregisteredCertificates(isRefresh = true)
    }

    override fun handleResult(result: RegistrationResult) {
        viewModelScope.launch {
            when (result) {
                is RegistrationResult.Success -> {
                    // The thumbprint is null when the success result carries none.
                    _isRegisteredSuccessfully.emit(
                        UnregisteredCertificatesComponent.RegistrationResultData(
                            isSuccess = true,
                            thumbprint = result.thumbprint?.value
                        )
                    )
                }
                is RegistrationResult.Cancel,
                is RegistrationResult.Failure -> {
                    // Cancel and Failure produce the same value, so collectors cannot tell them
                    // apart.
                    _isRegisteredSuccessfully.emit(
                        UnregisteredCertificatesComponent.RegistrationResultData(
                            isSuccess = false
                        )
                    )
                }
            }
        }
    }

    override fun initRegistration(item: RegistrationItem) {
        router.showRegistrationScreen(item)
    }

    public override fun onCleared() {
        subscription?.disable()
        subscription = null
        router.dispose()
        super.onCleared()
    }

    override fun requestLocalCertificates() {
        loadUnregisteredCertificates(isRefresh = false)
    }

    /**
     * Returns the Job, but the init block discards it.
     */
    private fun initSubscription(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Events from the native side are handled on the main thread as already synced lists
            val callback = object : OnFoundUnregisteredCertificatesCallback() {
                override fun onEvent(certs: CertLists) {
                    viewModelScope.launch(Dispatchers.Main) {
                        handleCertificatesLoadingResult(certs.toCertificatesLoadingResult(), true)
                    }
                }
            }

            // The subscription is only stored after it is enabled, so onCleared can disable it
            // only from this point on.
            val sub = certificatesListRepository.subscribeOnUnregisteredCertificateEvent(callback).enabled
            subscription = sub
            // If the ViewModel was cleared while subscribing, onCleared has already run with a
            // null field, so the new subscription is disabled here instead.
            if (!isActive) {
                sub.disable()
            }
        }
    }

    /**
     * The init block passes true to call refresh(), and requestLocalCertificates passes false to
     * call list().
     */
    private fun loadUnregisteredCertificates(isRefresh: Boolean) {
        viewModelScope.launch {
            val result = if (isRefresh) {
                certificatesListRepository.refresh()
            } else {
                certificatesListRepository.list()
            }

            handleCertificatesLoadingResult(result)
        }
    }

    /**
     * isSynced defaults to false for repository loads, and only native events pass true.
     */
    internal fun handleCertificatesLoadingResult(
        result: CertificatesLoadingResult,
        isSynced: Boolean = false
    ) {
        when (result) {
            is CertificatesLoadingResult.Success -> {
                updateState(result.certificates, isSynced)
            }
            is CertificatesLoadingResult.Failure -> {
                // A failure becomes an empty CertificatesByAvailability rather than an error
                // state, so collectors see an empty list.
                updateState(null, isSynced)
            }
        }
    }

    private fun updateState(
        certificates: CertificatesByAvailability?,
        isSynced: Boolean
    ) {
        // A coroutine is launched because emit suspends and the handler is called from
        // non-suspending code.
        viewModelScope.launch {
            _sharedState.emit(
                UnregisteredListState.Result(
                    isSynced = isSynced,
                    certificates = certificates ?: CertificatesByAvailability()
                )
            )
        }
    }
}
