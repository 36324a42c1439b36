/*
 * Builds the social-network registration procedure VM for a ViewModelProvider from the injected
 * host router and registration repository. That VM keeps socialMediaData between its OAuth
 * request, data-filling and confirmation steps, so those steps only share data when they reach the
 * same instance.
 */
package ru.gardetra.sbis.login.registration.domain.procedure.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure

/**
 * Фабрика VM сценария регистрации через соцсеть.
 *
 * @property router роутер хоста
 * @property repository репозиторий регистрации
 */
internal class RegSocialProcedureFactory @Inject constructor(
    private val router: HostRouter,
    private val repository: RegistrationRepository
) : ViewModelProvider.Factory {

    /**
     * The cast is safe in practice because only the matching branch returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(c: Class<VM>): VM =
        when (c) {
            // Exact Class equality is required; any other class throws.
            RegistrationPhysicSocialProcedure::class.java -> RegistrationPhysicSocialProcedure(
                router,
                repository
            )
            else -> throw IllegalArgumentException("Unsupported ViewModel type $c")
        } as VM
}
