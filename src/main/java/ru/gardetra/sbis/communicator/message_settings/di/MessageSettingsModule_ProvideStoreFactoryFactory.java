/*
 * Supplies the MVIKotlin StoreFactory from the module's provideStoreFactory, with the module as
 * its only dependency. Because it is a Factory, it is also a Provider<StoreFactory> of the kind
 * MessageSettingsStoreFactory_Factory takes.
 */
package ru.gardetra.sbis.communicator.message_settings.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.communicator.message_settings.di.MessageSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class MessageSettingsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MessageSettingsModule module;

  public MessageSettingsModule_ProvideStoreFactoryFactory(MessageSettingsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static MessageSettingsModule_ProvideStoreFactoryFactory create(
      MessageSettingsModule module) {
    return new MessageSettingsModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MessageSettingsModule instance) {
    // A null from the module fails here with a NullPointerException. Each get call repeats the
    // module call, since nothing is stored.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
