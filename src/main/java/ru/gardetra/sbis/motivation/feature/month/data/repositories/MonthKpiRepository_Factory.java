/*
 * Builds MonthKpiRepository objects from a month DatePeriod, a Storage and a RefreshStateEntity.
 * The three providers are kept as fields and read anew in each get(), then passed on to the
 * constructor through newInstance.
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
 * Records a FragmentScope on the repository class. This factory does not cache, so one repository
 * per fragment holds only when a scoping wrapper sits around it.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MonthKpiRepository_Factory implements Factory<MonthKpiRepository> {
  /**
   * Holding the provider instead of a DatePeriod means the month is resolved at each get(), not
   * when the factory is created.
   */
  private final Provider<DatePeriod> monthProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<RefreshStateEntity> refreshEntityProvider;

  public MonthKpiRepository_Factory(Provider<DatePeriod> monthProvider,
      Provider<Storage> storageProvider, Provider<RefreshStateEntity> refreshEntityProvider) {
    this.monthProvider = monthProvider;
    this.storageProvider = storageProvider;
    this.refreshEntityProvider = refreshEntityProvider;
  }

  @Override
  public MonthKpiRepository get() {
    // Providers are read in the order month, storage, refresh entity. If an earlier one throws,
    // the later ones are never called.
    return newInstance(monthProvider.get(), storageProvider.get(), refreshEntityProvider.get());
  }

  public static MonthKpiRepository_Factory create(Provider<DatePeriod> monthProvider,
      Provider<Storage> storageProvider, Provider<RefreshStateEntity> refreshEntityProvider) {
    return new MonthKpiRepository_Factory(monthProvider, storageProvider, refreshEntityProvider);
  }

  /**
   * Static path that builds the repository from values the caller already has, skipping the
   * providers.
   */
  public static MonthKpiRepository newInstance(DatePeriod month, Storage storage,
      RefreshStateEntity refreshEntity) {
    return new MonthKpiRepository(month, storage, refreshEntity);
  }
}
