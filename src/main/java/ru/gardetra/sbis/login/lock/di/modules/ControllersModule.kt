/*
 * Dagger module that exposes four generated services (ILockScreen, IUserService, UserExtController
 * and AuthService) as DependencyProvider wrappers. Each wrapper is built from a lambda that calls
 * the service's static instance() accessor.
 */
package ru.gardetra.sbis.login.lock.di.modules

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.UserExtController

@Module
class ControllersModule {

    /** @SelfDocumented */
    @PerApp
    @Provides
    fun provideLockService(): DependencyProvider<ILockScreen> = DependencyProvider.create { ILockScreen.instance() }

    /** @SelfDocumented */
    @PerApp
    @Provides
    fun provideIUserService(): DependencyProvider<IUserService> = DependencyProvider.create { IUserService.instance() }

    /** @SelfDocumented */
    @PerApp
    @Provides
    fun provideUserExtController(): DependencyProvider<UserExtController> = DependencyProvider.create { UserExtController.instance() }

    /** @SelfDocumented */
    @PerApp
    @Provides
    fun provideAuthService(): DependencyProvider<AuthService> = DependencyProvider.create { AuthService.instance() }
}
