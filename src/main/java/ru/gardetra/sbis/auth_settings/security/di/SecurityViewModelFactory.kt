/*
 * Builds SecurityViewModel from the injected router, repository, login interface and the two named
 * flags, and adds plugin-wide state that is read when create runs. The requested class is not
 * inspected: a SecurityViewModel is always built and cast to it.
 */
package ru.gardetra.sbis.auth_settings.security.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.security.data.AuthSecurityRepository
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityRouter
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel
import ru.gardetra.sbis.auth_settings.security.presentation.StringResolver
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Фабрика для создания [SecurityViewModel]
 *
 * @constructor Конструктор для создания фабрики
 */
class SecurityViewModelFactory @Inject constructor(
    private val router: SecurityRouter,
    @Named("ARG_WITH_CHANGE_PASSWORD") private val withPassword: Boolean,
    @Named("PARAM_WITH_QR") private val withQr: Boolean,
    private val loginInterface: LoginInterface,
    private val securityRepository: AuthSecurityRepository
) : ViewModelProvider.Factory {

    /**
     * The type provider, application, barcode provider and lock-screen flag are read from
     * AuthSettingsPlugin at this call, not at injection.
     */
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        // QR scanning is passed as true only when a barcode feature provider is registered and
        // withQr is true. For example, withQr = true with no provider gives false.
        @Suppress("UNCHECKED_CAST")
        return SecurityViewModel(
            AuthSettingsPlugin.typeProvider?.get(),
            securityRepository,
            loginInterface,
            router,
            object : StringResolver {
                // Strings resolve against the application context, so the resolver keeps no
                // reference to the fragment or activity.
                override fun resolve(value: SbisString): String {
                    return value.getString(AuthSettingsPlugin.application)
                }
            },
            withPassword,
            AuthSettingsPlugin.barcodeFeatureProvider != null && withQr,
            AuthSettingsPlugin.isLockScreenVisible
        ) as VIEW_MODEL
    }
}
