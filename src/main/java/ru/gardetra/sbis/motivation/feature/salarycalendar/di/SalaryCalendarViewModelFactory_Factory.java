/*
 * Builds a SalaryCalendarViewModelFactory by constructor injection from six inputs. Five are
 * resolved to instances on each get(): the interactor, entity factory, RxBus, ViewModelStoreOwner
 * and router command event. The PlainListVM provider is passed through unresolved, so the created
 * factory decides when, and how many times, list view models are produced. No scope applies and
 * get() always runs new, so each call yields a distinct factory.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.SingleLiveEvent;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntity;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntityFactory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarRouterCommand;

/**
 * The Named qualifier metadata records that at least one constructor parameter is qualified. The
 * empty ScopeMetadata means the class has no scope annotation.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class SalaryCalendarViewModelFactory_Factory implements Factory<SalaryCalendarViewModelFactory> {
  private final Provider<SalaryCalendarInteractor> interactorProvider;

  private final Provider<SalaryCalendarEntityFactory> entityFactoryProvider;

  /**
   * The only input handed on as a Provider, not an instance. Each call the created factory makes
   * to it may produce a separate PlainListVM.
   */
  private final Provider<PlainListVM<SalaryCalendarEntity>> plainListVMProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  /**
   * Same element type as the binding supplied by
   * SalaryCalendarModule_ProvideRouterCommandRunnerFactory.
   */
  private final Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerRunnerProvider;

  public SalaryCalendarViewModelFactory_Factory(Provider<SalaryCalendarInteractor> interactorProvider,
      Provider<SalaryCalendarEntityFactory> entityFactoryProvider,
      Provider<PlainListVM<SalaryCalendarEntity>> plainListVMProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerRunnerProvider) {
    this.interactorProvider = interactorProvider;
    this.entityFactoryProvider = entityFactoryProvider;
    this.plainListVMProvider = plainListVMProvider;
    this.rxBusProvider = rxBusProvider;
    this.storeOwnerProvider = storeOwnerProvider;
    this.routerRunnerProvider = routerRunnerProvider;
  }

  @Override
  public SalaryCalendarViewModelFactory get() {
    // The arguments resolve left to right: interactor, entity factory, bus, store owner, then
    // router event. If an early one throws, the later providers are not touched.
    // plainListVMProvider is deliberately left unresolved.
    return newInstance(interactorProvider.get(), entityFactoryProvider.get(), plainListVMProvider, rxBusProvider.get(), storeOwnerProvider.get(), routerRunnerProvider.get());
  }

  public static SalaryCalendarViewModelFactory_Factory create(
      Provider<SalaryCalendarInteractor> interactorProvider,
      Provider<SalaryCalendarEntityFactory> entityFactoryProvider,
      Provider<PlainListVM<SalaryCalendarEntity>> plainListVMProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerRunnerProvider) {
    return new SalaryCalendarViewModelFactory_Factory(interactorProvider, entityFactoryProvider, plainListVMProvider, rxBusProvider, storeOwnerProvider, routerRunnerProvider);
  }

  /**
   * Static entry point the component can call with instances it already holds. It performs no null
   * checks, unlike the module-backed sibling factories.
   */
  public static SalaryCalendarViewModelFactory newInstance(SalaryCalendarInteractor interactor,
      SalaryCalendarEntityFactory entityFactory,
      Provider<PlainListVM<SalaryCalendarEntity>> plainListVMProvider, RxBus rxBus,
      ViewModelStoreOwner storeOwner, SingleLiveEvent<SalaryCalendarRouterCommand> routerRunner) {
    return new SalaryCalendarViewModelFactory(interactor, entityFactory, plainListVMProvider, rxBus, storeOwner, routerRunner);
  }
}
