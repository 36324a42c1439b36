/*
 * Builds a MessageDiComponent by handing a MessageDiComponent.Factory to the module's
 * provideMessageDi. The builder factory comes through a Provider and is resolved only inside
 * get(). Creating this Dagger Factory is therefore cheap, and every get() resolves the builder
 * again and calls the module once more.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.message.di.MessageDiComponent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@QualifierMetadata
@DaggerGenerated
public final class HostDiModule_ProvideMessageDiFactory implements Factory<MessageDiComponent> {
  private final HostDiModule module;

  /**
   * Held as a Provider rather than a resolved instance, so the builder is fetched only when a
   * MessageDiComponent is requested.
   */
  private final Provider<MessageDiComponent.Factory> factoryProvider;

  public HostDiModule_ProvideMessageDiFactory(HostDiModule module,
      Provider<MessageDiComponent.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MessageDiComponent get() {
    // The builder factory must be obtained first because the module needs it as an argument to
    // create the component.
    return provideMessageDi(module, factoryProvider.get());
  }

  public static HostDiModule_ProvideMessageDiFactory create(HostDiModule module,
      Provider<MessageDiComponent.Factory> factoryProvider) {
    return new HostDiModule_ProvideMessageDiFactory(module, factoryProvider);
  }

  public static MessageDiComponent provideMessageDi(HostDiModule instance,
      MessageDiComponent.Factory factory) {
    // A null component from the module triggers a NullPointerException here, so callers can rely
    // on a non-null MessageDiComponent.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDi(factory));
  }
}
