/*
 * Creates MonthEntity objects from the month's DatePeriod and a MonthRepository. create() records
 * both providers, and get() resolves them on each call and passes them to the constructor in that
 * order. newInstance() does the same for callers that already hold the values.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.domain.boundary.MonthRepository;
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthEntity_Factory implements Factory<MonthEntity> {
  private final Provider<DatePeriod> monthProvider;

  private final Provider<MonthRepository> monthRepositoryProvider;

  public MonthEntity_Factory(Provider<DatePeriod> monthProvider,
      Provider<MonthRepository> monthRepositoryProvider) {
    this.monthProvider = monthProvider;
    this.monthRepositoryProvider = monthRepositoryProvider;
  }

  @Override
  public MonthEntity get() {
    // Month comes first and repository second, matching newInstance() and the constructor.
    return newInstance(monthProvider.get(), monthRepositoryProvider.get());
  }

  public static MonthEntity_Factory create(Provider<DatePeriod> monthProvider,
      Provider<MonthRepository> monthRepositoryProvider) {
    return new MonthEntity_Factory(monthProvider, monthRepositoryProvider);
  }

  public static MonthEntity newInstance(DatePeriod month, MonthRepository monthRepository) {
    return new MonthEntity(month, monthRepository);
  }
}
