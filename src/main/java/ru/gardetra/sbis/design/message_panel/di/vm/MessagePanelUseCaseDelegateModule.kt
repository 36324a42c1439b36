/*
 * Builds a MessagePanelUseCaseBuilder from the context and use-case component factory, then wraps
 * it in UseCaseDelegateImpl exposed as UseCaseDelegate. Both bindings share the view-model scope,
 * so one component caches one builder.
 */
package ru.gardetra.sbis.design.message_panel.di.vm

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegateImpl

/**
 * Модуль для предоставления зависимостей
 */
@Module
class MessagePanelUseCaseDelegateModule {

    @Provides
    @MessagePanelViewModelScope
    fun provideUseCaseBuilder(
        context: Context,
        factory: MessagePanelUseCaseComponent.Factory
    ): MessagePanelUseCaseBuilder {
        return MessagePanelUseCaseBuilder(context, factory)
    }

    /**
     * Takes the builder bound above, so Dagger runs provideUseCaseBuilder first and the delegate
     * receives that cached instance.
     */
    @Provides
    @MessagePanelViewModelScope
    fun providesUseCaseDelegate(builder: MessagePanelUseCaseBuilder): UseCaseDelegate =
        UseCaseDelegateImpl(builder)
}
