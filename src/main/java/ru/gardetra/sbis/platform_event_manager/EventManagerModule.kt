/*
 * Dagger module that builds the event-manager subscriber factory by wrapping the injected
 * EventManagerService dependency provider in EventManagerServiceSubscriberFactoryImpl.
 */
package ru.gardetra.sbis.platform_event_manager

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory

@Module
class EventManagerModule {

    /**
     * The method is unscoped, so each injection point gets a new factory built around the provider
     * it is given.
     */
    @Provides
    fun provideEventManagerServiceSubscriberFactory(eventManagerServiceDependencyProvider: DependencyProvider<EventManagerService>): EventManagerServiceSubscriberFactory =
        EventManagerServiceSubscriberFactoryImpl(eventManagerServiceDependencyProvider)
}
