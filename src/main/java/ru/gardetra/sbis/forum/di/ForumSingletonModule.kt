/*
 * Supplies the forums service to the component as an application-scoped provider that hands out an
 * already initialised service instance.
 */
package ru.gardetra.sbis.forum.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.forums.generated.ForumsService

/**
 * Dagger модуль синглтонов.
 */
@Module
class ForumSingletonModule {

    /**
     * Возвращает провайдер получения сервиса "ForumService".
     */
    @Provides
    @PerApp
    fun provideForumService(): DependencyProvider<ForumsService> =
        DependencyProvider.create {
            // initService runs inside the lambda on the instance the lambda returns, so whoever
            // gets the service from the provider receives it already initialised.
            ForumsService.instance().apply {
                initService("", false)
            }
        }
}
