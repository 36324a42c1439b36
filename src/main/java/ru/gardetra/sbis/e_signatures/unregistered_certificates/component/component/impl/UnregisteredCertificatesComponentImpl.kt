/*
 * Serves as a ViewModel-scoped component that, when a feature flag is on, loads certificates
 * needing registration, listens for events about them, and publishes either one clickable list
 * item or an empty state through a shared flow. The init coroutine first checks the flag on the IO
 * dispatcher. If it is on, init attaches a headless support fragment, subscribes to events and
 * triggers a refresh; if it is off, init only emits the empty state. Every loading result, success
 * or failure, re-emits UI state. Registration outcomes arrive through handleResult and are
 * forwarded as true or false on isRegisteredSuccessfully, and onCleared disables the event
 * subscription.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.component.impl

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.common.util.fragmentManager
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.component.UnregisteredCertificatesComponent
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data.UnregisteredItem
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data.UnregisteredItemListState
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.domain.toCertificatesLoadingResult
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation.UnregisteredCertificatesSupportFragment
import ru.gardetra.sbis.e_signatures.unregistered_certificates.di.CertificateRegistrationDiComponent
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationListener
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.RegistrationActivityResult
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.cryptography.generated.CertLists
import ru.gardetra.sbis.cryptography.generated.OnFoundUnregisteredCertificatesCallback
import timber.log.Timber

private const val REGISTRATION_FEATURE_NAME = "certcopy"

private const val REGISTRATION_FEATURE_VALUE = "1_ANDROID_REGISTRATION"

private const val UNREGISTERED_CERTIFICATES_SUPPORT_FRAGMENT_TAG = "UNREGISTERED_CERTIFICATES_SUPPORT_FRAGMENT_TAG"

// Feature key and the value that enables certificate registration on Android
private const val CERTIFICATE_COPYING_AND_REGISTRATION = "certcopy"
private const val REGISTRATION_ENABLED_PARAM = "1_ANDROID_REGISTRATION"

internal class UnregisteredCertificatesComponentImpl(
    owner: ViewModelStoreOwner
) :
        UnregisteredCertificatesComponent,
        CertificateRegistrationListener,
        ViewModel() {

    /**
     * The repository, router, feature settings and injector all come from the plugin-wide
     * registration DI component, not from the constructor.
     */
    private val diComponent: CertificateRegistrationDiComponent = ESignsPlugin.registrationDiComponent

    /**
     * Holds the last successful result; a failed reload leaves it unchanged. It is read by the
     * click handler and by the UI-state builder.
     */
    private var certificates: CertificatesByAvailability? = null
    /**
     * Written on the IO dispatcher in initSubscription and read on the main thread in onCleared.
     */
    @Volatile
    private var subscription: Subscription? = null

    /**
     * These flows have no replay and no buffer, so a value emitted while nothing is collecting is
     * dropped, and a collector that subscribes later never sees it.
     */
    private val _state = MutableSharedFlow<UnregisteredItemListState>()
    override val state: SharedFlow<UnregisteredItemListState> = _state

    private val _isRegisteredSuccessfully = MutableSharedFlow<Boolean>()
    override val isRegisteredSuccessfully: SharedFlow<Boolean> = _isRegisteredSuccessfully

    /**
     * Stays false until the feature check in init finishes, so requestCertificates calls made
     * before that load nothing.
     */
    private var isEnabled = false

    init {
        viewModelScope.launch {
            // Must finish before subscribing or loading, because both event handling and loading
            // are gated on this flag.
            isEnabled = isFeatureEnabled()
            if (isEnabled) {
                val fm = owner.fragmentManager
                fm.initSupportFragment()
                initSubscription()
                // The first load uses refresh on the repository; later requestCertificates calls
                // use list.
                loadUnregisteredCertificates(isRefresh = true)
            } else {
                updateUnregisteredItemUiState()
            }
        }
    }

    override fun requestCertificates() {
        loadUnregisteredCertificates(isRefresh = false)
    }

    /**
     * Subscribes on the IO dispatcher and stores the subscription so that onCleared can disable
     * it.
     */
    private fun initSubscription(): Job = viewModelScope.launch(Dispatchers.IO) {
        subscription = diComponent.certificatesListRepository.subscribeOnUnregisteredCertificateEvent(
            object : OnFoundUnregisteredCertificatesCallback() {
                override fun onEvent(lists: CertLists) {
                    if (!isEnabled) return
                    // Moves to the main dispatcher so that certificates and state are updated on
                    // the same thread as in loadUnregisteredCertificates.
                    viewModelScope.launch(Dispatchers.Main) {
                        handleCertificatesLoadingResult(lists.toCertificatesLoadingResult())
                    }
                }
            }).apply {
                enable()
            }
        // If the scope was cancelled during the subscribe call, onCleared may have seen a null
        // field, so the new subscription is disabled here.
        if (!isActive) subscription?.disable()
    }

    /**
     * Reuses an existing fragment under the tag only if it is an
     * UnregisteredCertificatesSupportFragment; if there is none, or another type holds the tag, a
     * new one is added with an asynchronous commit.
     */
    private fun FragmentManager.initSupportFragment() = findFragmentByTag(UNREGISTERED_CERTIFICATES_SUPPORT_FRAGMENT_TAG)
            ?.let { fragment ->
                if (fragment is UnregisteredCertificatesSupportFragment) {
                    fragment
                } else {
                    null
                }
            }
            ?: beginTransaction()
                .add(UnregisteredCertificatesSupportFragment(), UNREGISTERED_CERTIFICATES_SUPPORT_FRAGMENT_TAG)
                .commit()

    /**
     * The feature counts as enabled only when the returned value contains the registration
     * parameter; any exception is logged and treated as disabled.
     */
    private suspend fun isFeatureEnabled() = withContext(Dispatchers.IO) {
        try {
            diComponent
                    .manageFeaturesFeature
                    .getManageFeature(CERTIFICATE_COPYING_AND_REGISTRATION)
                    .contains(REGISTRATION_ENABLED_PARAM)
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    private fun loadUnregisteredCertificates(isRefresh: Boolean) {
        viewModelScope.launch {
            val isFeatureEnabled = isEnabled
            if (isFeatureEnabled) {
                val result = if (isRefresh.not()) {
                    diComponent.certificatesListRepository.list()
                } else {
                    diComponent.certificatesListRepository.refresh()
                }
                handleCertificatesLoadingResult(result)
            }
        }
    }

    /**
     * A failure only logs and keeps the previous certificates, but the UI state is still
     * re-emitted.
     */
    private fun handleCertificatesLoadingResult(result: CertificatesLoadingResult) {
        when (result) {
            is CertificatesLoadingResult.Success -> {
                certificates = result.certificates
            }
            is CertificatesLoadingResult.Failure -> {
                Timber.d("Cannot load certificates ${result.error}")
            }
        }
        updateUnregisteredItemUiState()
    }

    /**
     * Opens the registration screen with the current certificates; a null or empty set goes to
     * safeThrow instead.
     */
    private fun onUnregisteredItemClick() {
        if (certificates?.isNotEmpty() == true) {
            diComponent.router.showRegistrationScreen(certificates ?: return)
        } else {
            safeThrow(
                    IllegalStateException("certificates is empty: $certificates")
            )
        }
    }

    private fun updateUnregisteredItemUiState() {
        viewModelScope.launch {
            // Example: a loaded set with two available certificates and the feature on yields one
            // list item, whatever the count; no available certificates, or the feature off, yields
            // NoCertificates.
            val hasCertificates = certificates?.available?.isNotEmpty() == true && isEnabled
            val data = if (hasCertificates) {
                UnregisteredItemListState.CertificatesList(
                        isVisible = true,
                        data = Plain(listOf(UnregisteredItem(::onUnregisteredItemClick)))
                )
            } else {
                UnregisteredItemListState.NoCertificates(isVisible = true)
            }
            _state.emit(data)
        }
    }

    /**
     * Success maps to true and Cancel to false, emitted in viewModelScope, so only collectors
     * active at that moment receive it.
     */
    override fun handleResult(result: RegistrationActivityResult) {
        viewModelScope.launch {
            when (result) {
                is RegistrationActivityResult.Success -> {
                    _isRegisteredSuccessfully.emit(true)
                }
                is RegistrationActivityResult.Cancel -> {
                    _isRegisteredSuccessfully.emit(false)
                }
            }
        }
    }

    /**
     * Lets the support fragment obtain its dependencies through this component.
     */
    internal fun inject(fragment: UnregisteredCertificatesSupportFragment) {
        diComponent.inject(fragment)
    }

    override fun onCleared() {
        // Stops the event callback from posting into the scope after it is cleared.
        subscription?.disable()
        subscription = null
        super.onCleared()
    }

}
