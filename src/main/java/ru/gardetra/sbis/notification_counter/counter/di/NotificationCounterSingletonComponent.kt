package ru.gardetra.sbis.notification_counter.counter.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.notification_counter.counter.contract.NotificationCounterDependency

/**
 * DI-компонент модуля счетчиков уведомлений.
 */
@PerApp
@Component(modules = [NotificationCounterSingletonModule::class])
interface NotificationCounterSingletonComponent {

    /**
     * Фабрика счетчиков уведомлений.
     */
    fun getCounterProviderFactory(): NotificationCounterProviderFactory

    /**
     * Фабрика для [NotificationCounterSingletonComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать компонент с зависимостями [dependency].
         */
        fun create(@BindsInstance dependency: NotificationCounterDependency): NotificationCounterSingletonComponent
    }
}
