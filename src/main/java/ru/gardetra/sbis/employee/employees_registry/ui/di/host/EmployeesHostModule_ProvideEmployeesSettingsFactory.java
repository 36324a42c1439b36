/*
 * Builds EmployeesSettings from shared preferences, the app RxBus and the login interface by
 * resolving each provider in that order and calling EmployeesHostModule.provideEmployeesSettings.
 * The factory caches nothing itself. DaggerEmployeesHostComponent wraps it in DoubleCheck, so
 * settings are built once per component and shared with the interactor.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.di.host;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.di.host.EmployeesHostScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesHostModule_ProvideEmployeesSettingsFactory implements Factory<EmployeesSettings> {
  private final EmployeesHostModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public EmployeesHostModule_ProvideEmployeesSettingsFactory(EmployeesHostModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RxBus> rxBusProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.rxBusProvider = rxBusProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public EmployeesSettings get() {
    // Each call resolves all three providers. In the host component these reach into the common
    // singleton component and the registry dependency, and the DoubleCheck wrapper there limits
    // this to the first request.
    return provideEmployeesSettings(module, sharedPreferencesProvider.get(), rxBusProvider.get(), loginInterfaceProvider.get());
  }

  public static EmployeesHostModule_ProvideEmployeesSettingsFactory create(EmployeesHostModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<RxBus> rxBusProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new EmployeesHostModule_ProvideEmployeesSettingsFactory(module, sharedPreferencesProvider, rxBusProvider, loginInterfaceProvider);
  }

  public static EmployeesSettings provideEmployeesSettings(EmployeesHostModule instance,
      SharedPreferences spEmployees, RxBus rxBus, LoginInterface loginInterface) {
    // A null from the module method is rejected here with a NullPointerException, so code that
    // receives EmployeesSettings never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeesSettings(spEmployees, rxBus, loginInterface));
  }
}
