/*
 * Dagger component that holds a DependencyProvider of EventManagerService supplied from outside
 * and hands it to dependent components.
 */
package ru.gardetra.sbis.platform_event_manager

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.EventManagerService

/**
 * Компонент, отдающий поставщика платформенного [EventManagerService].
 */
@Component
interface EventManagerServiceComponent {

    /** Поставщик сервиса событий платформы. */
    fun getEventManagerService(): DependencyProvider<EventManagerService>

    @Component.Builder
    interface Builder {

        // The instance is bound exactly as given; build fails if this method was never called.
        @BindsInstance
        fun withEventManagerService(withEventManagerService: DependencyProvider<EventManagerService>): Builder

        fun build(): EventManagerServiceComponent
    }
}
