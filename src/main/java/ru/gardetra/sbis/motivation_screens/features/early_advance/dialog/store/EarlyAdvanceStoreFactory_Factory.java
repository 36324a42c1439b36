/*
 * Builds EarlyAdvanceStoreFactory instances by taking a StoreFactory and an EarlyAdvanceRepository
 * from two providers and passing them to the constructor. The class has no scope and caches
 * nothing, so each get call returns a new instance; any sharing comes from whatever wraps this
 * factory.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.data.EarlyAdvanceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EarlyAdvanceStoreFactory_Factory implements Factory<EarlyAdvanceStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<EarlyAdvanceRepository> repositoryProvider;

  public EarlyAdvanceStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<EarlyAdvanceRepository> repositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EarlyAdvanceStoreFactory get() {
    // Both providers are queried again on every call, store factory first and repository second,
    // so any side effects of their get methods repeat each time.
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get());
  }

  public static EarlyAdvanceStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<EarlyAdvanceRepository> repositoryProvider) {
    return new EarlyAdvanceStoreFactory_Factory(storeFactoryProvider, repositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static EarlyAdvanceStoreFactory newInstance(StoreFactory storeFactory,
      EarlyAdvanceRepository repository) {
    return new EarlyAdvanceStoreFactory(storeFactory, repository);
  }
}
