package ru.gardetra.sbis.login.verification.host.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.reactivex.subjects.Subject

import javax.inject.Inject

import ru.gardetra.sbis.login.verification.host.data.VerificationRepository
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostViewModel
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent

/**
 * View Model Factory for the [VerificationHostViewModel].
 *
 * @param repository       Repository that manages the verification data and logic.
 * @param hostRouter       Router that manages the navigation within the host module.
 * @param newContactEvent  Subject that emits an event when a new contact is verified.
 */
internal class VerificationHostViewModelFactory @Inject constructor(
    private val repository: VerificationRepository,
    private val hostRouter: VerificationHostRouter,
    private val newContactEvent: Subject<ContactVerifiedEvent>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because the require check admits only VerificationHostViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // Any other class fails with IllegalArgumentException rather than returning a wrong type.
        require(modelClass == VerificationHostViewModel::class.java) {
            "Unsupported ViewModel type $modelClass"
        }
        // The same subject passed in here is the one VerificationFeature exposes. Events sent by
        // this ViewModel therefore reach outside observers.
        return VerificationHostViewModel(
            repository,
            hostRouter,
            newContactEvent,
        ) as VM
    }
}
