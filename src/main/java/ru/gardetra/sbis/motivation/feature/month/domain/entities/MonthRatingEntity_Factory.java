/*
 * Supplies MonthRatingEntity objects built from a ResourceProvider. create() wraps the provider,
 * and get() constructs a new entity each time through newInstance().
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthRatingEntity_Factory implements Factory<MonthRatingEntity> {
  private final Provider<ResourceProvider> resourcesProvider;

  public MonthRatingEntity_Factory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MonthRatingEntity get() {
    // This entity is also a dependency of RatingOpenCloseCommand_Factory, which resolves it once
    // for each command it builds.
    return newInstance(resourcesProvider.get());
  }

  public static MonthRatingEntity_Factory create(Provider<ResourceProvider> resourcesProvider) {
    return new MonthRatingEntity_Factory(resourcesProvider);
  }

  public static MonthRatingEntity newInstance(ResourceProvider resources) {
    return new MonthRatingEntity(resources);
  }
}
