/*
 * Builds the company-registration procedure VM for a ViewModelProvider, passing it the injected
 * host router and registration repository. Any other requested class is rejected with
 * IllegalArgumentException.
 */
package ru.gardetra.sbis.login.registration.domain.procedure.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationCompanyProcedure

/**
 * Фабрика VM сценария регистрации компании.
 *
 * @property router роутер хоста
 * @property repository репозиторий регистрации
 */
internal class RegCompanyProcedureFactory @Inject constructor(
    private val router: HostRouter,
    private val repository: RegistrationRepository
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because the one branch that returns builds exactly the requested
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(c: Class<VM>): VM =
        when (c) {
            // Matching uses Class equality, so a subclass or superclass of
            // RegistrationCompanyProcedure falls to the else branch and throws.
            RegistrationCompanyProcedure::class.java -> RegistrationCompanyProcedure(
                router,
                repository
            )
            else -> throw IllegalArgumentException("Unsupported ViewModel type $c")
        } as VM
}
