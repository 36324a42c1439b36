/*
 * A Dagger `Factory` that wraps the MVI `StoreFactory` it gets from its provider in a
 * `ReactionAuthorsStoreFactory`. It is the store-factory input that
 * `ReactionAuthorsController_Factory` asks for.
 */
package ru.gardetra.sbis.design.reactions.authors.host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new ReactionAuthorsStoreFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsStoreFactory_Factory implements Factory<ReactionAuthorsStoreFactory> {
  // This provider is read again on each `get`.
  private final Provider<StoreFactory> storeFactoryProvider;

  public ReactionAuthorsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public ReactionAuthorsStoreFactory get() {
    // Whether calls share one MVI `StoreFactory` depends on how the provider is scoped, not on
    // this class.
    return newInstance(storeFactoryProvider.get());
  }

  public static ReactionAuthorsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    // Only wraps the constructor.
    return new ReactionAuthorsStoreFactory_Factory(storeFactoryProvider);
  }

  public static ReactionAuthorsStoreFactory newInstance(StoreFactory storeFactory) {
    // Passes the MVI store factory straight into the constructor.
    return new ReactionAuthorsStoreFactory(storeFactory);
  }
}
