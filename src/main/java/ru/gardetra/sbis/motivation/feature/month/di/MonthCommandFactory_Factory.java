/*
 * Builds MonthCommandFactory objects for injection. get() draws a MonthEntity, MonthToolbarEntity,
 * MonthPagerEntity and RxBus from its four providers and hands them to newInstance, which calls
 * the constructor. The providers are stored at construction, so one factory can be asked for any
 * number of instances. Each get() yields a new object rather than a cached one.
 */
package ru.gardetra.sbis.motivation.feature.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthPagerEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthToolbarEntity;

/**
 * Records MonthFragmentScope as the scope name and no qualifier. The class itself holds no
 * instance between calls, so any reuse within that scope has to come from whoever wraps this
 * factory.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MonthCommandFactory_Factory implements Factory<MonthCommandFactory> {
  private final Provider<MonthEntity> monthEntityProvider;

  private final Provider<MonthToolbarEntity> toolbarEntityProvider;

  private final Provider<MonthPagerEntity> monthPagerEntityProvider;

  private final Provider<RxBus> rxBusProvider;

  public MonthCommandFactory_Factory(Provider<MonthEntity> monthEntityProvider,
      Provider<MonthToolbarEntity> toolbarEntityProvider,
      Provider<MonthPagerEntity> monthPagerEntityProvider, Provider<RxBus> rxBusProvider) {
    this.monthEntityProvider = monthEntityProvider;
    this.toolbarEntityProvider = toolbarEntityProvider;
    this.monthPagerEntityProvider = monthPagerEntityProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MonthCommandFactory get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order. If any of them throws, nothing is built.
    return newInstance(monthEntityProvider.get(), toolbarEntityProvider.get(), monthPagerEntityProvider.get(), rxBusProvider.get());
  }

  public static MonthCommandFactory_Factory create(
      Provider<MonthEntity> monthEntityProvider, Provider<MonthToolbarEntity> toolbarEntityProvider,
      Provider<MonthPagerEntity> monthPagerEntityProvider, Provider<RxBus> rxBusProvider) {
    return new MonthCommandFactory_Factory(monthEntityProvider, toolbarEntityProvider, monthPagerEntityProvider, rxBusProvider);
  }

  public static MonthCommandFactory newInstance(MonthEntity monthEntity,
      MonthToolbarEntity toolbarEntity, MonthPagerEntity monthPagerEntity, RxBus rxBus) {
    return new MonthCommandFactory(monthEntity, toolbarEntity, monthPagerEntity, rxBus);
  }
}
