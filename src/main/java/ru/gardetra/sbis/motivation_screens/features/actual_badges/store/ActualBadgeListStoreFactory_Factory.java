/*
 * Supplies ActualBadgeListStoreFactory instances through Dagger by combining an MVIKotlin
 * StoreFactory, an ActualBadgesFilter and an ActualBadgeListRepository. create keeps the three
 * Providers. get resolves them in constructor argument order and passes the results to
 * newInstance, which invokes the constructor.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListRepository;
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgesFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActualBadgeListStoreFactory_Factory implements Factory<ActualBadgeListStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ActualBadgesFilter> filterProvider;

  private final Provider<ActualBadgeListRepository> repositoryProvider;

  public ActualBadgeListStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ActualBadgesFilter> filterProvider,
      Provider<ActualBadgeListRepository> repositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.filterProvider = filterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Resolves all three Providers on every call and returns a new store factory. This class applies
  // no scoping, so a single shared instance needs an outside wrapper such as DoubleCheck.
  @Override
  public ActualBadgeListStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), filterProvider.get(), repositoryProvider.get());
  }

  public static ActualBadgeListStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<ActualBadgesFilter> filterProvider,
      Provider<ActualBadgeListRepository> repositoryProvider) {
    return new ActualBadgeListStoreFactory_Factory(storeFactoryProvider, filterProvider, repositoryProvider);
  }

  // Static, so the object can be built from ready instances without creating this factory.
  public static ActualBadgeListStoreFactory newInstance(StoreFactory storeFactory,
      ActualBadgesFilter filter, ActualBadgeListRepository repository) {
    return new ActualBadgeListStoreFactory(storeFactory, filter, repository);
  }
}
