/*
 * Creates MonthToolbarEntity objects from a MonthRepository, recorded under MonthFragmentScope
 * like the pager and month entities. create() stores the provider, and get() builds a new entity
 * from the repository the provider returns.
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
public final class MonthToolbarEntity_Factory implements Factory<MonthToolbarEntity> {
  private final Provider<MonthRepository> monthRepositoryProvider;

  public MonthToolbarEntity_Factory(Provider<MonthRepository> monthRepositoryProvider) {
    this.monthRepositoryProvider = monthRepositoryProvider;
  }

  @Override
  public MonthToolbarEntity get() {
    // No caching happens here, so the component decides whether the toolbar entity is reused.
    return newInstance(monthRepositoryProvider.get());
  }

  public static MonthToolbarEntity_Factory create(
      Provider<MonthRepository> monthRepositoryProvider) {
    return new MonthToolbarEntity_Factory(monthRepositoryProvider);
  }

  public static MonthToolbarEntity newInstance(MonthRepository monthRepository) {
    return new MonthToolbarEntity(monthRepository);
  }
}
