/*
 * Builds MonthPagerVM objects for Dagger from three providers: a month pager entity, a month
 * command factory and a month pager interactor. Each get() call takes one value from every
 * provider and passes them to newInstance, which calls the view model constructor in that same
 * order. create wraps existing providers in a new factory. newInstance lets code build the view
 * model directly from ready values.
 */
package ru.gardetra.sbis.motivation.feature.month.view.vm.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.month.di.MonthCommandFactory;
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthPagerEntity;
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.host.MonthPagerInteractor;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthPagerVM_Factory implements Factory<MonthPagerVM> {
  private final Provider<MonthPagerEntity> monthPagerEntityProvider;

  private final Provider<MonthCommandFactory> commandFactoryProvider;

  private final Provider<MonthPagerInteractor> interactorProvider;

  public MonthPagerVM_Factory(Provider<MonthPagerEntity> monthPagerEntityProvider,
      Provider<MonthCommandFactory> commandFactoryProvider,
      Provider<MonthPagerInteractor> interactorProvider) {
    this.monthPagerEntityProvider = monthPagerEntityProvider;
    this.commandFactoryProvider = commandFactoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MonthPagerVM get() {
    // Nothing is cached here, so every get() queries all three providers again and returns a new
    // MonthPagerVM. Whether one instance is reused within the month fragment scope depends on how
    // callers wrap this factory.
    return newInstance(monthPagerEntityProvider.get(), commandFactoryProvider.get(), interactorProvider.get());
  }

  public static MonthPagerVM_Factory create(
      Provider<MonthPagerEntity> monthPagerEntityProvider,
      Provider<MonthCommandFactory> commandFactoryProvider,
      Provider<MonthPagerInteractor> interactorProvider) {
    return new MonthPagerVM_Factory(monthPagerEntityProvider, commandFactoryProvider, interactorProvider);
  }

  public static MonthPagerVM newInstance(MonthPagerEntity monthPagerEntity,
      MonthCommandFactory commandFactory, MonthPagerInteractor interactor) {
    return new MonthPagerVM(monthPagerEntity, commandFactory, interactor);
  }
}
