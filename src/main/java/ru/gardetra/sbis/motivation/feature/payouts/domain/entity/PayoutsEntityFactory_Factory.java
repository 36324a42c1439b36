/*
 * Supplies a PayoutsEntityFactory that keeps the PayoutEntity provider rather than a single
 * entity, so it can create payout entities itself on demand.
 */
package ru.gardetra.sbis.motivation.feature.payouts.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayoutsEntityFactory_Factory implements Factory<PayoutsEntityFactory> {
  private final Provider<PayoutEntity> entityProvider;

  public PayoutsEntityFactory_Factory(Provider<PayoutEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public PayoutsEntityFactory get() {
    // No PayoutEntity is built here because the provider is passed through as is. Each get()
    // returns a new factory object.
    return newInstance(entityProvider);
  }

  public static PayoutsEntityFactory_Factory create(Provider<PayoutEntity> entityProvider) {
    return new PayoutsEntityFactory_Factory(entityProvider);
  }

  public static PayoutsEntityFactory newInstance(Provider<PayoutEntity> entityProvider) {
    return new PayoutsEntityFactory(entityProvider);
  }
}
