/*
 * Provides the counter provider factory, built from the repository that the module's dependency
 * supplies.
 */
package ru.gardetra.sbis.notification_counter.counter.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.notification_counter.counter.NotificationCounterProviderFactoryImpl
import ru.gardetra.sbis.notification_counter.counter.contract.NotificationCounterDependency

/**
 * Модуль синглтонов счетчиков уведомлений.
 */
@Module
class NotificationCounterSingletonModule {

    /**
     * The PerApp scope gives one factory per component, so the repository is read from the
     * dependency once, when the factory is first provided.
     */
    @PerApp
    @Provides
    fun provideNotificationCounterProviderFactoryImpl(
        dependency: NotificationCounterDependency
    ): NotificationCounterProviderFactory =
        NotificationCounterProviderFactoryImpl(dependency.notificationCounterDataProvider.notificationCounterRepository)
}
