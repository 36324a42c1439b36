/*
 * Dagger factory that takes a Context and a MessagePanelUseCaseComponent.Factory from their
 * providers and passes them to MessagePanelUseCaseDelegateModule.provideUseCaseBuilder. Its scope
 * metadata names MessagePanelViewModelScope. The component, not this class, keeps a single builder
 * per scope instance, while this factory calls the module on every get.
 */
package ru.gardetra.sbis.design.message_panel.di.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent;
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder;

@ScopeMetadata("ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory implements Factory<MessagePanelUseCaseBuilder> {
  private final MessagePanelUseCaseDelegateModule module;

  private final Provider<Context> contextProvider;

  // MessagePanelUseCaseBuilder takes a factory of this type in its constructor. In createComponent
  // it calls create with a scenario and a view model.
  private final Provider<MessagePanelUseCaseComponent.Factory> factoryProvider;

  public MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory(MessagePanelUseCaseDelegateModule module, Provider<Context> contextProvider, Provider<MessagePanelUseCaseComponent.Factory> factoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MessagePanelUseCaseBuilder get() {
    // Both providers are read on each call, the context first.
    return provideUseCaseBuilder(module, contextProvider.get(), factoryProvider.get());
  }

  public static MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory create(MessagePanelUseCaseDelegateModule module, Provider<Context> contextProvider, Provider<MessagePanelUseCaseComponent.Factory> factoryProvider) {
    return new MessagePanelUseCaseDelegateModule_ProvideUseCaseBuilderFactory(module, contextProvider, factoryProvider);
  }

  public static MessagePanelUseCaseBuilder provideUseCaseBuilder(MessagePanelUseCaseDelegateModule instance, Context context, MessagePanelUseCaseComponent.Factory factory) {
    // A null from the module method stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseBuilder(context, factory));
  }
}
