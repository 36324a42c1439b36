/*
 * Lets ViewModelProvider build SecurityViewModel with the router, auth type resource stream,
 * change-password flag and interactor that Dagger injects into this factory.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment.Companion.ARG_WITH_CHANGE_PASSWORD
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel

/**
 * Фабрика, создающая модель вью для экрана безопасности.
 *
 */
internal class SecurityViewModelFactory @Inject constructor(
    private val router: SecurityRouter,
    @param:Named("auth_type_resource_source") private val authTypeResourceSource: Observable<Int>,
    @Named(ARG_WITH_CHANGE_PASSWORD) private val withPassword: Boolean,
    private val authDevicesInteractor: AuthDevicesInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a SecurityViewModel is always built. Because the cast is
     * unchecked, a request for any other class would receive a SecurityViewModel typed as T and
     * fail where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SecurityViewModel(
            authDevicesInteractor, router, authTypeResourceSource, withPassword
        ) as T
}
