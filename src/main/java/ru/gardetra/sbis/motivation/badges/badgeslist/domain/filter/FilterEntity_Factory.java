/*
 * Creates FilterEntity objects from ActualFilterParams. The params are pulled from the provider on
 * every get() call rather than captured when the factory is built.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.domain.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FilterEntity_Factory implements Factory<FilterEntity> {
  private final Provider<ActualFilterParams> actualFilterParamsProvider;

  public FilterEntity_Factory(Provider<ActualFilterParams> actualFilterParamsProvider) {
    this.actualFilterParamsProvider = actualFilterParamsProvider;
  }

  @Override
  public FilterEntity get() {
    // Because the params are resolved here, each FilterEntity receives whatever instance the
    // provider returns at that moment; the static newInstance bypasses the provider entirely.
    return newInstance(actualFilterParamsProvider.get());
  }

  public static FilterEntity_Factory create(
      Provider<ActualFilterParams> actualFilterParamsProvider) {
    return new FilterEntity_Factory(actualFilterParamsProvider);
  }

  public static FilterEntity newInstance(ActualFilterParams actualFilterParams) {
    return new FilterEntity(actualFilterParams);
  }
}
