/*
 * Declares the app-scoped Dagger graph for authorization, built from LoginSingletonModule on top
 * of BaseLoginSingletonComponent. It can only be obtained through the nested factory, whose bound
 * instances (application, AuthConfig, host AuthDependency, the AuthCoroutineScope-qualified scope
 * and AuthInterceptor) feed the module's providers. The exposed properties then hand out the
 * resulting per-app singletons.
 */
package ru.gardetra.sbis.login.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.AuthCrashlytics
import ru.gardetra.sbis.login.common.contract.AuthHostFragmentProvider
import ru.gardetra.sbis.login.common.di.AuthCoroutineScope
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.flashcall.FlashCallHandle
import ru.gardetra.sbis.login.service.AuthInteractor
import ru.gardetra.sbis.login.utils.AuthInitializer
import ru.gardetra.sbis.verification_decl.AuthInterceptor

@[PerApp Component(
        modules = [LoginSingletonModule::class]
)]
internal interface LoginSingletonComponent : BaseLoginSingletonComponent {
    val initializer: AuthInitializer

    val networkUtils: NetworkUtils

    val rootScreenProvider: AuthHostFragmentProvider

    val flashCallHandle: FlashCallHandle

    val dependency: AuthDependency
    val crashlytics: AuthCrashlytics
    val config: AuthConfig
    /**
     * Nullable because the module's provider is declared to return AuthInteractor?, so every
     * consumer has to handle null.
     */
    val interactor: AuthInteractor?

    @[Component.Factory]
    interface Factory {
        // All five arguments must be supplied, since each is bound directly into the graph.
        fun create(
                @[BindsInstance] application: Application,
                @[BindsInstance] authConfig: AuthConfig,
                @[BindsInstance] authDependency: AuthDependency,
                @[BindsInstance AuthCoroutineScope] scope: CoroutineScope,
                @[BindsInstance] authInterceptor: AuthInterceptor
        ): LoginSingletonComponent
    }
}
