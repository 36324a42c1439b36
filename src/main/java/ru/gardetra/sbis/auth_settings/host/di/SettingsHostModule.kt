/*
 * Supplies the host-level objects for the settings host fragment: a command runner and a router
 * built around the bound fragment, and providers for the auth, user and person-detail services.
 * Every method is HostScope, so within one component the router is given the same command runner
 * instance that the fragment would get.
 */
package ru.gardetra.sbis.auth_settings.host.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Модуль, который содержит зависимости для [SettingsHostFragment].
 */
@Module
internal class SettingsHostModule {

    /**
     * Роутер фрагмента [SettingsHostFragment].
     */
    @Provides
    @HostScope
    fun provideHostRouter(
        commandRunner: FragmentCommandRunner<SettingsHostFragment>,
        fragment: SettingsHostFragment,
        authDependency: AuthCommonDependency,
    ) = SettingsHostRouter(commandRunner, fragment, authDependency)

    /** @SelfDocumented */
    @Provides
    @HostScope
    fun provideFragmentCommandRunner(fragment: SettingsHostFragment): FragmentCommandRunner<SettingsHostFragment> =
        FragmentCommandRunner(fragment)

    /**
     * Passes the companion's instance getter to DependencyProvider as a method reference instead
     * of calling it here, so the service object is obtained through the provider's get.
     */
    @Provides
    @HostScope
    fun provideAuthService(): DependencyProvider<AuthService> = DependencyProvider.create(AuthService.Companion::instance)

    /**
     * Провайдер сервиса пользователей.
     */
    @Provides
    @HostScope
    fun provideUserService(): DependencyProvider<IUserService> = DependencyProvider.create(IUserService.Companion::instance)

    /**
     * Контроллер для получения информации о пользователях.
     */
    @Provides
    @HostScope
    fun providePersonDetailedController(): DependencyProvider<PersonDetailedController> =
        DependencyProvider.create(PersonDetailedController.Companion::instance)
}
