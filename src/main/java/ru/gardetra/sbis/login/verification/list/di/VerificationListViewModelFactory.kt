/*
 * Builds the contact-list view model for the verification screen from the injected repository,
 * host router and confirmation type, and rejects any other requested class.
 */
package ru.gardetra.sbis.login.verification.list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.verification.host.data.VerificationRepository
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter
import ru.gardetra.sbis.login.verification.list.presentation.VerificationListViewModel
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Фабрика для создания вьюмодели "списка подтверждений пользователя без верификации"
 */
internal class VerificationListViewModelFactory @Inject constructor(
    private val repository: VerificationRepository,
    private val hostRouter: VerificationHostRouter,
    private val confirmationType: ConfirmationType,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, but the only branch that returns builds exactly the class it
     * matched.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // Matching uses class equality, so a subclass or superclass of this view model falls
            // through to the exception.
            VerificationListViewModel::class.java -> VerificationListViewModel(
                repository = repository,
                hostRouter = hostRouter,
                confirmationType = confirmationType,
            )
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        } as T
}
