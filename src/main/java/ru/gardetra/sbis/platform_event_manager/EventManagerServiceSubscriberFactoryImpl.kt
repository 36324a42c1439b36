package ru.gardetra.sbis.platform_event_manager

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory

/**
 * Фабрика подписчиков на события поверх платформенного [EventManagerService].
 */
internal class EventManagerServiceSubscriberFactoryImpl(
    private val eventManagerServiceDependencyProvider: DependencyProvider<EventManagerService>
) : EventManagerServiceSubscriberFactory
