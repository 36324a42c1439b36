/*
 * Builds MonthPagerInteractor objects for Dagger from three providers: a MonthEntity, a
 * MonthConfigurationEntity and an RxBus. The constructor and create() only store the providers, so
 * nothing is resolved until get() runs. Each get() call asks every provider for a value and passes
 * the three to newInstance, which calls the interactor's constructor. The factory keeps no
 * instance of its own, and the MonthFragmentScope named in the scope metadata is recorded for
 * Dagger rather than enforced here.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.interactor.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthEntity;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthPagerInteractor_Factory implements Factory<MonthPagerInteractor> {
  // Held as a provider rather than a value, so the entity is looked up again on each get() call.
  private final Provider<MonthEntity> monthEntityProvider;

  private final Provider<MonthConfigurationEntity> monthConfigurationEntityProvider;

  private final Provider<RxBus> busProvider;

  public MonthPagerInteractor_Factory(Provider<MonthEntity> monthEntityProvider,
      Provider<MonthConfigurationEntity> monthConfigurationEntityProvider,
      Provider<RxBus> busProvider) {
    this.monthEntityProvider = monthEntityProvider;
    this.monthConfigurationEntityProvider = monthConfigurationEntityProvider;
    this.busProvider = busProvider;
  }

  @Override
  public MonthPagerInteractor get() {
    // Java evaluates arguments left to right, so the entity provider is called first, then the
    // configuration provider, then the bus. A provider that throws stops construction before the
    // later ones run.
    return newInstance(monthEntityProvider.get(), monthConfigurationEntityProvider.get(), busProvider.get());
  }

  public static MonthPagerInteractor_Factory create(Provider<MonthEntity> monthEntityProvider,
      Provider<MonthConfigurationEntity> monthConfigurationEntityProvider,
      Provider<RxBus> busProvider) {
    return new MonthPagerInteractor_Factory(monthEntityProvider, monthConfigurationEntityProvider, busProvider);
  }

  public static MonthPagerInteractor newInstance(MonthEntity monthEntity,
      MonthConfigurationEntity monthConfigurationEntity, RxBus bus) {
    return new MonthPagerInteractor(monthEntity, monthConfigurationEntity, bus);
  }
}
