/*
 * Builds ReactionAuthorsContentStoreFactory objects for Dagger. On every get() it takes the
 * MVIKotlin StoreFactory from a provider and passes it to the constructor. newInstance does the
 * construction alone, for callers that already hold a StoreFactory.
 */
package ru.gardetra.sbis.design.reactions.authors.content.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new ReactionAuthorsContentStoreFactory.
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
public final class ReactionAuthorsContentStoreFactory_Factory implements Factory<ReactionAuthorsContentStoreFactory> {
  // Whether the StoreFactory is shared is decided by the provider passed in, not by this class.
  private final Provider<StoreFactory> storeFactoryProvider;

  public ReactionAuthorsContentStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public ReactionAuthorsContentStoreFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static ReactionAuthorsContentStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new ReactionAuthorsContentStoreFactory_Factory(storeFactoryProvider);
  }

  public static ReactionAuthorsContentStoreFactory newInstance(StoreFactory storeFactory) {
    return new ReactionAuthorsContentStoreFactory(storeFactory);
  }
}
