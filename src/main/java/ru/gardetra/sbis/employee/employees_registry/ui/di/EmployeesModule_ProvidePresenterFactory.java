/*
 * Builds the employees-list presenter on request by pulling one value from each of eight providers
 * and handing them, with the EmployeesModule instance, to that module's providePresenter method.
 * The constructor and create() only store the providers, and nothing is resolved until get() runs,
 * so a provider whose own inputs are not ready yet can still be passed in. The static
 * providePresenter lets callers that already hold the eight values skip the providers entirely,
 * and both paths end in the same null check.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesContract;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesInteractor;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings;
import ru.gardetra.sbis.employee.employees_registry.utils.NetworkAvailability;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * The scope named here is metadata only. This class keeps no instance between calls, so reusing
 * one presenter within that scope depends on a caching wrapper around the factory.
 */
@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.di.EmployeesScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesModule_ProvidePresenterFactory implements Factory<EmployeesContract.Presenter> {
  /**
   * Module whose providePresenter method does the actual construction; it is kept so that every
   * get() can call it again.
   */
  private final EmployeesModule module;

  private final Provider<EmployeesInteractor> employeesInteractorProvider;

  private final Provider<EmployeesSettings> employeesSettingsProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<SelectionHelper<BaseItem<?>>> selectionHelperProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Only stores references and calls no provider, so the providers passed in do not need to be
   * usable yet.
   */
  public EmployeesModule_ProvidePresenterFactory(EmployeesModule module,
      Provider<EmployeesInteractor> employeesInteractorProvider,
      Provider<EmployeesSettings> employeesSettingsProvider,
      Provider<LoginInterface> loginInterfaceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<SelectionHelper<BaseItem<?>>> selectionHelperProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider, Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.employeesInteractorProvider = employeesInteractorProvider;
    this.employeesSettingsProvider = employeesSettingsProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.selectionHelperProvider = selectionHelperProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public EmployeesContract.Presenter get() {
    // Each call resolves all eight providers in argument order and then calls the module again.
    // Unless the caller caches the result, two get() calls therefore yield two presenters.
    return providePresenter(module, employeesInteractorProvider.get(), employeesSettingsProvider.get(), loginInterfaceProvider.get(), networkUtilsProvider.get(), selectionHelperProvider.get(), scrollHelperProvider.get(), networkAvailabilityProvider.get(), rxBusProvider.get());
  }

  public static EmployeesModule_ProvidePresenterFactory create(EmployeesModule module,
      Provider<EmployeesInteractor> employeesInteractorProvider,
      Provider<EmployeesSettings> employeesSettingsProvider,
      Provider<LoginInterface> loginInterfaceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<SelectionHelper<BaseItem<?>>> selectionHelperProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider, Provider<RxBus> rxBusProvider) {
    return new EmployeesModule_ProvidePresenterFactory(module, employeesInteractorProvider, employeesSettingsProvider, loginInterfaceProvider, networkUtilsProvider, selectionHelperProvider, scrollHelperProvider, networkAvailabilityProvider, rxBusProvider);
  }

  /**
   * Static entry point shared by get() and by code that already has all eight values.
   */
  public static EmployeesContract.Presenter providePresenter(EmployeesModule instance,
      EmployeesInteractor employeesInteractor, EmployeesSettings employeesSettings,
      LoginInterface loginInterface, NetworkUtils networkUtils,
      SelectionHelper<BaseItem<?>> selectionHelper, ScrollHelper scrollHelper,
      NetworkAvailability networkAvailability, RxBus rxBus) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(employeesInteractor, employeesSettings, loginInterface, networkUtils, selectionHelper, scrollHelper, networkAvailability, rxBus));
  }
}
