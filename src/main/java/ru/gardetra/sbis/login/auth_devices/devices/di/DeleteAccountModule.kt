/*
 * Dagger module that supplies a host-scoped DependencyProvider<IUserService>, built by
 * DependencyProvider.create from a lambda that calls IUserService.instance().
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Зависимости удаления учетной записи.
 */
@Module
internal class DeleteAccountModule {

    @Provides
    @HostScope
    fun provideUserService(): DependencyProvider<IUserService> =
        DependencyProvider.create { IUserService.instance() }
}
