/*
 * Creates KpiDetailsEntityFactory by passing it the KpiDetailsEntity provider without calling it,
 * so no entity is built when the factory itself is constructed.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity;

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
public final class KpiDetailsEntityFactory_Factory implements Factory<KpiDetailsEntityFactory> {
  private final Provider<KpiDetailsEntity> entityProvider;

  public KpiDetailsEntityFactory_Factory(Provider<KpiDetailsEntity> entityProvider) {
    this.entityProvider = entityProvider;
  }

  @Override
  public KpiDetailsEntityFactory get() {
    // get() resolves nothing. The same entityProvider reference is reused for every factory this
    // class returns, so each KpiDetailsEntity comes from whatever that provider yields when the
    // factory asks.
    return newInstance(entityProvider);
  }

  public static KpiDetailsEntityFactory_Factory create(Provider<KpiDetailsEntity> entityProvider) {
    return new KpiDetailsEntityFactory_Factory(entityProvider);
  }

  public static KpiDetailsEntityFactory newInstance(Provider<KpiDetailsEntity> entityProvider) {
    return new KpiDetailsEntityFactory(entityProvider);
  }
}
