package ru.gardetra.sbis.permission.di.internal

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.permission.generated.PermissionService

/**
 * Зависимости бизнес-логики прав доступа.
 */
@Module
class DependencyModule {

    /** Сервис прав доступа контроллера. */
    @Provides
    fun getPermissionService(): PermissionService = PermissionService.instance()
}
