/*
 * Builds the individual-registration procedure VM for a ViewModelProvider from three injected
 * dependencies: the host router, the registration repository and the validation repository.
 * Requests for any other class end in IllegalArgumentException.
 */
package ru.gardetra.sbis.login.registration.domain.procedure.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicProcedure

/**
 * Фабрика VM сценария регистрации физика.
 *
 * @property router роутер хоста
 * @property repository репозиторий регистрации
 * @property validationRepository репозиторий валидации
 */
internal class RegPhysicProcedureFactory @Inject constructor(
    private val router: HostRouter,
    private val repository: RegistrationRepository,
    private val validationRepository: ValidationRepository
) : ViewModelProvider.Factory {

    /**
     * The cast to VM is unchecked but holds, since only the RegistrationPhysicProcedure branch
     * returns a value and it matches the requested class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(c: Class<VM>): VM =
        when (c) {
            // Arguments are passed positionally as router, registration repository, then
            // validation repository.
            RegistrationPhysicProcedure::class.java -> RegistrationPhysicProcedure(
                router,
                repository,
                validationRepository
            )
            else -> throw IllegalArgumentException("Unsupported ViewModel type $c")
        } as VM
}
