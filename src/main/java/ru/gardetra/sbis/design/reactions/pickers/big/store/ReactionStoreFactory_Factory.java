/*
 * Builds a ReactionStoreFactory from a StoreFactory and a ReactionRepository taken from their
 * providers. The empty ScopeMetadata declares no scope, and get() keeps nothing. Every call
 * therefore resolves both providers and constructs a new ReactionStoreFactory.
 */
package ru.gardetra.sbis.design.reactions.pickers.big.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.reactions.pickers.common.ReactionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionStoreFactory_Factory implements Factory<ReactionStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ReactionRepository> reactionRepositoryProvider;

  public ReactionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ReactionRepository> reactionRepositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.reactionRepositoryProvider = reactionRepositoryProvider;
  }

  @Override
  public ReactionStoreFactory get() {
    // The store factory is resolved before the repository; newInstance does no null check, so a
    // null from either provider is passed straight to the constructor.
    return newInstance(storeFactoryProvider.get(), reactionRepositoryProvider.get());
  }

  public static ReactionStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ReactionRepository> reactionRepositoryProvider) {
    return new ReactionStoreFactory_Factory(storeFactoryProvider, reactionRepositoryProvider);
  }

  // Static form for callers that already hold both dependencies.
  public static ReactionStoreFactory newInstance(StoreFactory storeFactory,
      ReactionRepository reactionRepository) {
    return new ReactionStoreFactory(storeFactory, reactionRepository);
  }
}
