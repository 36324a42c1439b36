/*
 * Builds ConversationSettingsStoreFactory instances for Dagger. Each get() reads a StoreFactory
 * from its provider and passes it, along with a lazy handle on the StoreDependencies provider, to
 * the constructor. The static create method wires the two providers into a factory, and
 * newInstance builds the store factory directly from ready values.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationSettingsStoreFactory_Factory implements Factory<ConversationSettingsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<StoreDependencies> storeDependenciesProvider;

  public ConversationSettingsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<StoreDependencies> storeDependenciesProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.storeDependenciesProvider = storeDependenciesProvider;
  }

  @Override
  public ConversationSettingsStoreFactory get() {
    // DoubleCheck.lazy puts off calling storeDependenciesProvider until the Lazy is first read,
    // then hands back that same value on later reads. The StoreFactory, by contrast, is fetched
    // right away.
    return newInstance(storeFactoryProvider.get(), DoubleCheck.lazy(storeDependenciesProvider));
  }

  public static ConversationSettingsStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<StoreDependencies> storeDependenciesProvider) {
    return new ConversationSettingsStoreFactory_Factory(storeFactoryProvider, storeDependenciesProvider);
  }

  public static ConversationSettingsStoreFactory newInstance(StoreFactory storeFactory,
      Lazy<StoreDependencies> storeDependencies) {
    return new ConversationSettingsStoreFactory(storeFactory, storeDependencies);
  }
}
