/*
 * Dagger component that exposes EventManagerProvider, built from EventManagerModule with
 * dependencies taken from EventManagerServiceComponent.
 */
package ru.gardetra.sbis.platform_event_manager

import dagger.Component

import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider

/**
 * Компонент фичи менеджера событий платформы: публикует [EventManagerProvider].
 */
@Component(
    modules = [EventManagerModule::class],
    dependencies = [EventManagerServiceComponent::class]
)
interface EventManagerComponent : EventManagerProvider
