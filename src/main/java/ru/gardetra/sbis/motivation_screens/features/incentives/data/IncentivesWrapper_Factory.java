/*
 * Creates IncentivesWrapper objects from an IncentiveCollectionProvider and an initial
 * IncentiveFilter, each taken from its own provider. get reads both providers and delegates to the
 * static newInstance, which only calls the constructor, while create builds the factory itself.
 * Nothing is cached here, so every get returns a new wrapper.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.IncentiveCollectionProvider;
import ru.gardetra.sbis.motivation.generated.IncentiveFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncentivesWrapper_Factory implements Factory<IncentivesWrapper> {
  private final Provider<IncentiveCollectionProvider> collectionProvider;

  private final Provider<IncentiveFilter> initFilterProvider;

  public IncentivesWrapper_Factory(Provider<IncentiveCollectionProvider> collectionProvider,
      Provider<IncentiveFilter> initFilterProvider) {
    this.collectionProvider = collectionProvider;
    this.initFilterProvider = initFilterProvider;
  }

  @Override
  public IncentivesWrapper get() {
    // In DaggerIncentiveComponent both providers are DoubleCheck-wrapped, so successive wrappers
    // share one collection provider and one initial filter even though each wrapper is new.
    return newInstance(collectionProvider.get(), initFilterProvider.get());
  }

  public static IncentivesWrapper_Factory create(
      Provider<IncentiveCollectionProvider> collectionProvider,
      Provider<IncentiveFilter> initFilterProvider) {
    return new IncentivesWrapper_Factory(collectionProvider, initFilterProvider);
  }

  public static IncentivesWrapper newInstance(IncentiveCollectionProvider collectionProvider,
      IncentiveFilter initFilter) {
    return new IncentivesWrapper(collectionProvider, initFilter);
  }
}
