/*
 * Creates MonthPagerEntity objects around a MonthRepository from an injected provider, recorded
 * under MonthFragmentScope. create() stores the provider, and each get() builds a new entity from
 * the repository the provider returns.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.domain.boundary.MonthRepository;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthPagerEntity_Factory implements Factory<MonthPagerEntity> {
  private final Provider<MonthRepository> monthRepositoryProvider;

  public MonthPagerEntity_Factory(Provider<MonthRepository> monthRepositoryProvider) {
    this.monthRepositoryProvider = monthRepositoryProvider;
  }

  @Override
  public MonthPagerEntity get() {
    // Whether several entities share one repository depends on the repository's binding, not on
    // this factory.
    return newInstance(monthRepositoryProvider.get());
  }

  public static MonthPagerEntity_Factory create(
      Provider<MonthRepository> monthRepositoryProvider) {
    return new MonthPagerEntity_Factory(monthRepositoryProvider);
  }

  public static MonthPagerEntity newInstance(MonthRepository monthRepository) {
    return new MonthPagerEntity(monthRepository);
  }
}
