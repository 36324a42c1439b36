/*
 * Supplies the verification host's dependencies at HostScope: wrappers for three service
 * controllers, the parameters read from the host fragment, and a command runner bound to that
 * fragment. The host fragment must already be bound in the graph, because two of the providers
 * take it as input.
 */
package ru.gardetra.sbis.login.verification.host.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.login.verification.host.presentation.VerificationParams
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Модуль хоста подтверждения контактов.
 */
@Module
internal class VerificationHostModule {

    /**
     * The module method does not call instance() itself; it hands the lookup to
     * DependencyProvider.create as a lambda. The two providers below follow the same pattern.
     */
    @HostScope
    @Provides
    fun providePersonDetailedController(): DependencyProvider<PersonDetailedController> =
        DependencyProvider.create { PersonDetailedController.instance() }

    @HostScope
    @Provides
    fun provideUserService(): DependencyProvider<IUserService> =
        DependencyProvider.create { IUserService.instance() }

    @HostScope
    @Provides
    fun provideAuthService(): DependencyProvider<AuthService> =
        DependencyProvider.create { AuthService.instance() }

    /**
     * Параметры модуля из аргументов фрагмента-хоста.
     */
    @HostScope
    @Provides
    fun provideParams(fragment: VerificationHostFragment): VerificationParams =
        VerificationParams(
            confirmationType = fragment.confirmationType,
            contact = fragment.contact,
            alertDialogMsg = fragment.alertDialogMsg,
            isSwitcherShown = fragment.isSwitcherShown
        )

    /**
     * One runner per host scope, built around the same fragment that provideParams reads its
     * arguments from.
     */
    @HostScope
    @Provides
    fun provideHostCommandRunner(
        fragment: VerificationHostFragment
    ): FragmentCommandRunner<VerificationHostFragment> = FragmentCommandRunner(fragment)
}
