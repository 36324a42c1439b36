/*
 * Creates a PivFundsEntityFactory around a provider of PivFundsEntity, so the factory can request
 * entity instances itself instead of receiving one fixed entity. Each get() builds a new
 * PivFundsEntityFactory.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class PivFundsEntityFactory_Factory implements Factory<PivFundsEntityFactory> {
  private final Provider<PivFundsEntity> entityProvider;

  public PivFundsEntityFactory_Factory(Provider<PivFundsEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public PivFundsEntityFactory get() {
    // The provider is forwarded without calling get(), so no entity exists until
    // PivFundsEntityFactory asks for one.
    return newInstance(entityProvider);
  }

  public static PivFundsEntityFactory_Factory create(Provider<PivFundsEntity> entityProvider) {
    return new PivFundsEntityFactory_Factory(entityProvider);
  }

  public static PivFundsEntityFactory newInstance(Provider<PivFundsEntity> entityProvider) {
    return new PivFundsEntityFactory(entityProvider);
  }
}
