/*
 * Dagger module that builds the lock screen fragment's dependencies, most of them scoped to
 * HostScope so one instance is shared per host component. The fragment is the root: it supplies
 * the Context, the command runner and the ViewModel owner, and Resources come from that Context.
 * AuthenticationService gets the single AuthService provider, and AuthenticationRepository is
 * built on top of that service.
 */
package ru.gardetra.sbis.login.lock.main.di

import android.app.Application
import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.lock.main.presentation.LockScreenHostRouter
import ru.gardetra.sbis.login.lock.main.presentation.view.LockScreenFragment
import ru.gardetra.sbis.login.lock.main.presentation.viewmodel.LockScreenFragmentContract
import ru.gardetra.sbis.login.lock.main.presentation.viewmodel.LockScreenViewModel
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

/**
 * Модуль для зависимостей фичи окна блокировки.
 */
@Module
class LockScreenFragmentModule {

    @Provides
    @HostScope
    fun provideAuthProcedureRepository(
        authProcedureService: AuthenticationService
    ): AuthenticationRepository {
        return AuthenticationRepository(authProcedureService)
    }

    /**
     * The provider is built from a lambda that calls AuthService.instance(); because it is
     * HostScope, every consumer in this graph gets the same provider object.
     */
    @Provides
    @HostScope
    fun provideAuthService(): DependencyProvider<AuthService> = DependencyProvider.create { AuthService.instance() }

    @Provides
    @HostScope
    fun provideAuthenticationService(
        application: Application,
        storage: Prefs,
        authService: DependencyProvider<AuthService>,
        socialAuthDataMapper: SocialAuthDataMapper
    ): AuthenticationService = AuthenticationService(
        application,
        storage,
        authService,
        socialAuthDataMapper
    )

    @Provides
    @HostScope
    fun provideCommandRunner(fragment: LockScreenFragment) =
        FragmentCommandRunner(fragment)

    /**
     * requireContext throws if the fragment is not attached, so this binding must be resolved only
     * after attachment.
     */
    @Provides
    @HostScope
    fun provideContext(
        fragment: LockScreenFragment
    ) = fragment.requireContext()

    /**
     * Not scoped, so each injection reads resources from the Context again; the !! throws if they
     * are null.
     */
    @Provides
    fun provideResources(
        context: Context
    ): Resources = context.resources!!

    @Provides
    @HostScope
    fun provideRouter(
        fragmentCommandRunner: FragmentCommandRunner<LockScreenFragment>,
        biometryController: BiometryController
    ) =
        LockScreenHostRouter(biometryController, fragmentCommandRunner)

    @Provides
    @HostScope
    fun validationRepository(
        mapper: PasswordLevelMapper
    ): ValidationRepository {
        return ValidationRepository(mapper)
    }

    /**
     * ViewModelProvider keyed on the fragment returns the ViewModel already stored for it, so the
     * factory runs only when none exists, such as on first creation, and not after a rotation that
     * keeps the store.
     */
    @Provides
    @HostScope
    fun viewModel(fragment: LockScreenFragment, factory: LockScreenViewModelFactory): LockScreenFragmentContract.ViewModel {
        return ViewModelProvider(fragment, factory)[LockScreenViewModel::class.java]
    }
}
