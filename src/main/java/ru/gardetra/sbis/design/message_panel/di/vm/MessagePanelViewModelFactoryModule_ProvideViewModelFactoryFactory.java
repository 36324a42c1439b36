/*
 * Dagger factory that turns a MessagePanelViewModelComponent.Factory into a
 * ViewModelProvider.Factory by calling MessagePanelViewModelFactoryModule.provideViewModelFactory.
 * ViewModelProvider.Factory is the type that MessagePanelViewStoreModule.provideViewModel passes
 * to ViewModelProvider. ViewModelProvider calls that factory only when its store holds no view
 * model of the requested class.
 */
package ru.gardetra.sbis.design.message_panel.di.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

/**
 * Unscoped, so every get asks the module for a new ViewModelProvider.Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final MessagePanelViewModelFactoryModule module;

  // Supplies the subcomponent factory whose components expose the view model in
  // MessagePanelViewModelScope.
  private final Provider<MessagePanelViewModelComponent.Factory> factoryProvider;

  public MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory(MessagePanelViewModelFactoryModule module, Provider<MessagePanelViewModelComponent.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, factoryProvider.get());
  }

  public static MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory create(MessagePanelViewModelFactoryModule module, Provider<MessagePanelViewModelComponent.Factory> factoryProvider) {
    return new MessagePanelViewModelFactoryModule_ProvideViewModelFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(MessagePanelViewModelFactoryModule instance, MessagePanelViewModelComponent.Factory factory) {
    // A null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(factory));
  }
}
