/*
 * Supplies the ViewModelProvider with the verification host view model. Dagger injects the
 * repositories, event subject, params, dispatchers, resource provider and contact policy into this
 * factory. create then passes them to the view model constructor in the same order.
 */
package ru.gardetra.sbis.login.verification.host.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.reactivex.subjects.Subject

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.verification.host.data.ConfirmationContactPolicy
import ru.gardetra.sbis.login.verification.host.data.ContactsRepository
import ru.gardetra.sbis.login.verification.host.data.VerifyHostRepository
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostViewModel
import ru.gardetra.sbis.login.verification.host.presentation.VerificationParams
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent

/**
 * View Model Factory for the [VerificationHostViewModel].
 *
 * @param repository       Repository of the user's contacts.
 * @param repositoryHost   Repository that requests and confirms the verification codes.
 * @param newContactEvent  Subject that emits an event when a new contact is verified.
 */
internal class VerificationHostViewModelFactory @Inject constructor(
    private val repository: ContactsRepository,
    private val repositoryHost: VerifyHostRepository,
    private val newContactEvent: Subject<ContactVerifiedEvent>,
    private val params: VerificationParams,
    private val dispatchers: DispatcherProvider,
    private val resProvider: ResourceProvider,
    private val contactPolicy: ConfirmationContactPolicy,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds only because the require below lets through nothing but
     * VerificationHostViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // A request for any other ViewModel class fails with IllegalArgumentException naming that
        // class, instead of returning a view model of the wrong type.
        require(modelClass == VerificationHostViewModel::class.java) {
            "Unsupported ViewModel type $modelClass"
        }
        // A new instance is built on each call, and every instance shares the same injected
        // dependencies held by this factory.
        return VerificationHostViewModel(
            repository,
            repositoryHost,
            newContactEvent,
            params,
            dispatchers,
            resProvider,
            contactPolicy,
        ) as VM
    }
}
