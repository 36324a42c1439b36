/*
 * Installs MessagePanelViewModelComponent as a subcomponent, making its Factory injectable, and
 * wraps it as the panel's ViewModelProvider.Factory.
 */
package ru.gardetra.sbis.design.message_panel.di.vm

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModelFactory

/**
 * Модуль для предоставления фабрики вью модели
 */
@Module(
    subcomponents = [
        MessagePanelViewModelComponent::class
    ]
)
class MessagePanelViewModelFactoryModule {

    /**
     * Unscoped: each injection creates a new MessagePanelViewModelFactory.
     */
    @Provides
    fun provideViewModelFactory(factory: MessagePanelViewModelComponent.Factory): ViewModelProvider.Factory {
        return MessagePanelViewModelFactory(factory)
    }
}
