/*
 * Builds the authorization Dagger component from plugin customization options: it maps them into
 * an AuthConfig, rejects an enabled proxy flag, then creates the graph through the generated
 * factory, all inside one tracing section.
 */
package ru.gardetra.sbis.login.di

import android.app.Application
import androidx.tracing.Trace
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.mainscreen.config.EntryScreenConfig
import ru.gardetra.sbis.verification_decl.AuthInterceptor

/**
 * Инициализатор DI компонента авторизации.
 */
internal class LoginSingletonComponentInitializer {

    fun createComponent(
        application: Application,
        options: AuthPlugin.CustomizationOptions,
        commonOptions: AuthCommonPlugin.CustomizationOptions,
        dependency: AuthDependency,
        scope: CoroutineScope,
        authInterceptor: AuthInterceptor
    ): LoginSingletonComponent {
        Trace.beginSection("LoginSingletonComponentInitializer#createComponent")
        try {
            // demoButtonVisible comes from the common plugin options and is true only when a demo
            // config is set; entryConfig falls back to the mode-derived screen config when the
            // options leave it null.
            val authConfig = AuthConfig(
                autoDiscoveryVisible = options.autoDiscoveryVisible,
                clearDebugModeOnLogout = options.clearDebugModeOnLogout,
                demoButtonVisible = commonOptions.demoConfig != null,
                addDeviceIdToRoot = options.addDeviceIdToRoot,
                regTypes = options.regTypes,
                uiConfig = options.uiConfig,
                mode = options.mode,
                entryConfig = options.entryConfig ?: EntryScreenConfig.fromMode(options.mode),
                isProxySetupEnabled = options.isProxySetupEnabled
            )
            // заранее вычисляем ленивое значение
            authConfig.isRegistrationAvailable
            // A config with proxy setup enabled fails here with IllegalArgumentException before
            // the graph is built, so the flag must stay false in this build.
            require(!authConfig.isProxySetupEnabled) { "You have to turn on the \"proxy\" binary feature in build.gradle" }
            return DaggerLoginSingletonComponent
                .factory()
                .create(application, authConfig, dependency, scope, authInterceptor)
        } finally {
            // Runs on success and on any exception above, so the trace section is always closed.
            Trace.endSection()
        }
    }
}
