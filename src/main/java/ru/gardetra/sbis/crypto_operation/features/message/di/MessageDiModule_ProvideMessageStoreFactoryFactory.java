/*
 * Supplies a MessageStoreFactory by calling MessageDiModule.provideMessageStoreFactory with a
 * StoreFactory taken from an injected Provider. The instance get() path and the static create and
 * provide helpers all go through the same null check, so the module method must not return null.
 */
package ru.gardetra.sbis.crypto_operation.features.message.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.message.mvi.MessageStoreFactory;

/**
 * The scope name is recorded only as metadata: get() caches nothing and calls the module again
 * each time.
 */
@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.message.di.MessageDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageDiModule_ProvideMessageStoreFactoryFactory implements Factory<MessageStoreFactory> {
  private final MessageDiModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  public MessageDiModule_ProvideMessageStoreFactoryFactory(MessageDiModule module,
      Provider<StoreFactory> storeFactoryProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public MessageStoreFactory get() {
    // Each call first pulls a StoreFactory from the Provider, then hands it to the static provide
    // method below.
    return provideMessageStoreFactory(module, storeFactoryProvider.get());
  }

  public static MessageDiModule_ProvideMessageStoreFactoryFactory create(MessageDiModule module,
      Provider<StoreFactory> storeFactoryProvider) {
    return new MessageDiModule_ProvideMessageStoreFactoryFactory(module, storeFactoryProvider);
  }

  public static MessageStoreFactory provideMessageStoreFactory(MessageDiModule instance,
      StoreFactory storeFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageStoreFactory(storeFactory));
  }
}
