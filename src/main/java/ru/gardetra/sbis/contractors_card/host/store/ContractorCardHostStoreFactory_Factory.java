/*
 * Builds ContractorCardHostStoreFactory objects. The two providers passed to create or the
 * constructor are kept. Each get pulls one StoreFactory and one ReviewFeature from them and hands
 * both to newInstance, which calls the constructor in that argument order.
 */
package ru.gardetra.sbis.contractors_card.host.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.review.decl.ReviewFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractorCardHostStoreFactory_Factory implements Factory<ContractorCardHostStoreFactory> {
  /**
   * Only the provider is stored, so nothing is fetched until get runs.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ReviewFeature> reviewFeatureProvider;

  public ContractorCardHostStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ReviewFeature> reviewFeatureProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.reviewFeatureProvider = reviewFeatureProvider;
  }

  @Override
  public ContractorCardHostStoreFactory get() {
    // Both providers are asked on every call, so whether two results share a StoreFactory or
    // ReviewFeature depends on those providers, not on this class.
    return newInstance(storeFactoryProvider.get(), reviewFeatureProvider.get());
  }

  public static ContractorCardHostStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<ReviewFeature> reviewFeatureProvider) {
    return new ContractorCardHostStoreFactory_Factory(storeFactoryProvider, reviewFeatureProvider);
  }

  public static ContractorCardHostStoreFactory newInstance(StoreFactory storeFactory,
      ReviewFeature reviewFeature) {
    return new ContractorCardHostStoreFactory(storeFactory, reviewFeature);
  }
}
