/*
 * Supplies BadgesUIFilterHelper objects for dependency injection: get() asks the held
 * ActualFilterParams provider for a value and passes it to newInstance, which calls the
 * constructor. get() keeps nothing between calls, so each call builds a new helper. The scope
 * named in ScopeMetadata is only recorded on this class and is not applied by this code.
 */
package ru.gardetra.sbis.motivation.badges.filter.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.motivation.badges.filter.di.BadgesListFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesUIFilterHelper_Factory implements Factory<BadgesUIFilterHelper> {
  private final Provider<ActualFilterParams> actualFilterParamsProvider;

  public BadgesUIFilterHelper_Factory(Provider<ActualFilterParams> actualFilterParamsProvider) {
    this.actualFilterParamsProvider = actualFilterParamsProvider;
  }

  @Override
  public BadgesUIFilterHelper get() {
    return newInstance(actualFilterParamsProvider.get());
  }

  public static BadgesUIFilterHelper_Factory create(
      Provider<ActualFilterParams> actualFilterParamsProvider) {
    return new BadgesUIFilterHelper_Factory(actualFilterParamsProvider);
  }

  public static BadgesUIFilterHelper newInstance(ActualFilterParams actualFilterParams) {
    return new BadgesUIFilterHelper(actualFilterParams);
  }
}
