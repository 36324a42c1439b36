/*
 * Builds MonthBadgesRepository objects from a month DatePeriod, a Storage and a
 * RefreshStateEntity. get() reads all three providers on every call and hands the values to
 * newInstance, which calls the constructor in that same argument order.
 */
package ru.gardetra.sbis.motivation.feature.month.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity;
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod;

/**
 * The FragmentScope metadata only records the repository's scope. The factory itself builds a new
 * repository per get(), so caching must come from the code that wraps it.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MonthBadgesRepository_Factory implements Factory<MonthBadgesRepository> {
  /**
   * Supplies the month that the repository is built for. The provider is held rather than its
   * value, so each get() may see a different period.
   */
  private final Provider<DatePeriod> monthProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<RefreshStateEntity> refreshEntityProvider;

  public MonthBadgesRepository_Factory(Provider<DatePeriod> monthProvider,
      Provider<Storage> storageProvider, Provider<RefreshStateEntity> refreshEntityProvider) {
    this.monthProvider = monthProvider;
    this.storageProvider = storageProvider;
    this.refreshEntityProvider = refreshEntityProvider;
  }

  @Override
  public MonthBadgesRepository get() {
    // Arguments are read in the order month, storage, refresh entity. A provider that throws stops
    // construction before the later providers are read.
    return newInstance(monthProvider.get(), storageProvider.get(), refreshEntityProvider.get());
  }

  public static MonthBadgesRepository_Factory create(Provider<DatePeriod> monthProvider,
      Provider<Storage> storageProvider, Provider<RefreshStateEntity> refreshEntityProvider) {
    return new MonthBadgesRepository_Factory(monthProvider, storageProvider, refreshEntityProvider);
  }

  /**
   * Lets a caller that already holds the three values build the repository directly.
   */
  public static MonthBadgesRepository newInstance(DatePeriod month, Storage storage,
      RefreshStateEntity refreshEntity) {
    return new MonthBadgesRepository(month, storage, refreshEntity);
  }
}
